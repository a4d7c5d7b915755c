package wrapper

import java.security.PrivateKey

/** Holds the private key of a key pair. */
class PrivateKeyWrapper(val privateKey: PrivateKey)
