package facade

import app.delegate.DelegatingAdapter
import wrapper.PrivateKeyWrapper

/** The two halves of a stored key pair, as the crypto extensions use them. */
class KeyPairFacade(val publicKey: DelegatingAdapter, val privateKeyWrapper: PrivateKeyWrapper)
