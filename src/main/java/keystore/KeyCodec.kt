package keystore

import app.encoding.KeyKind
import app.encoding.KeyStoreConfig
import java.security.Key
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/** Turns keys into stored text and back: public keys as X.509, private keys as PKCS#8, in Base64. */
object KeyCodec {
    fun decode(text: String, config: KeyStoreConfig, kind: KeyKind): Key? = runCatching {
        val bytes = Base64.getDecoder().decode(text)
        val factory = KeyFactory.getInstance(config.algorithm)
        if (kind == KeyKind.PRIVATE) factory.generatePrivate(PKCS8EncodedKeySpec(bytes))
        else factory.generatePublic(X509EncodedKeySpec(bytes))
    }.getOrNull()

    fun encode(key: Key, config: KeyStoreConfig): String? =
        key.encoded?.takeIf { key.algorithm == config.algorithm }?.let { Base64.getEncoder().encodeToString(it) }
}
