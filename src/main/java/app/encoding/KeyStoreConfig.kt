package app.encoding

/** How stored keys are encoded: the key algorithm; keys are kept as Base64 of their X.509/PKCS#8 form. */
class KeyStoreConfig(val algorithm: String = "RSA")

enum class KeyKind { PRIVATE, PUBLIC }
