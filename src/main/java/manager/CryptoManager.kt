package manager

import app.callback.KeyStoreHolder
import facade.KeyPairFacade

/** A key pair together with the store it was loaded from. */
class CryptoManager(val keyPairFacade: KeyPairFacade, val keyStore: KeyStoreHolder)
