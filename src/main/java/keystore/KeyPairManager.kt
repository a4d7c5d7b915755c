/*
 * Supplies an RSA key pair kept in a key store and creates one the first time. Construction calls
 * getOrCreateKeyPair, which tries loadKeyPair and, when that yields null, generates a pair and
 * saves it with storeKeyPair. Both directions go through KeyCodec with the holder's config and
 * aliasStore. Any failure on this path ends as KeyGenerationException.
 */
package keystore

import app.delegate.DelegatingAdapter
import app.encoding.KeyKind
import errors.KeyReadException
import errors.KeyWriteException
import facade.KeyPairFacade
import app.callback.KeyStoreHolder
import keygen.KeyGenerationException
import model.KeyEntry
import wrapper.PrivateKeyWrapper
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey

class KeyPairManager(val keyStore: KeyStoreHolder, alias: String) {

    val facade = try {
        // The public key goes under alias + ".02" and the private key under alias + ".01", so
        // alias "k" gives "k.02" and "k.01".
        val keyPair = getOrCreateKeyPair(alias + ".02", alias + ".01")
        KeyPairFacade(
            DelegatingAdapter(keyPair.second),
            PrivateKeyWrapper(keyPair.first)
        )
    } catch (e: Exception) {
        throw KeyGenerationException()
    }

    fun getOrCreateKeyPair(publicAlias: String, privateAlias: String): Pair<PrivateKey, PublicKey> {
        try {
            // Reuse needs both entries to decode. If only one does, a new pair is generated and
            // both aliases are rewritten.
            loadKeyPair(privateAlias, publicAlias)?.let {
                return it
            }
            return KeyPairGenerator.getInstance("RSA").run {
                initialize(2048)
                generateKeyPair().run {
                    if (public == null || private == null) {
                        throw KeyGenerationException()
                    }
                    // The pair is saved before returning so that a later manager with the same
                    // alias loads this pair instead of making another.
                    storeKeyPair(this, privateAlias, publicAlias)
                    Pair(private!!, public!!)
                }
            }
        } catch (e: Exception) {
            throw KeyGenerationException()
        }
    }


    @Throws(KeyReadException::class)
    fun loadKeyPair(privateAlias: String, publicAlias: String): Pair<PrivateKey, PublicKey>? {
        val config = keyStore.config
        val store = keyStore.aliasStore
        // The safe cast turns a value of the wrong key type into null rather than throwing.
        val privateKey = store.read(privateAlias)?.let {
            KeyCodec.decode(it, config, KeyKind.PRIVATE)
        } as? PrivateKey
        val publicKey = store.read(publicAlias)?.let {
            KeyCodec.decode(it, config, KeyKind.PUBLIC)
        } as? PublicKey

        // Returns null when either entry is absent or does not come back as the expected key type.
        return publicKey?.let { pub -> privateKey?.let { it to pub } }
    }

    @Throws(KeyWriteException::class)
    fun storeKeyPair(keyPair: KeyPair, privateAlias: String, publicAlias: String) {
        val key = keyPair.private
        val store = keyStore.aliasStore
        val config = keyStore.config

        // Each entry is written only when KeyCodec.encode yields a value.
        KeyCodec.encode(key, config)?.let {
            store.write(KeyEntry(privateAlias, it))
        }

        val publicKey = keyPair.public
        // If only one encode yields a value, loadKeyPair later returns null and a fresh pair
        // replaces both entries.
        KeyCodec.encode(publicKey, config)?.let {
            store.write(KeyEntry(publicAlias, it))
        }
    }


}
