package app.callback

import android.content.Context
import app.encoding.KeyStoreConfig
import storage.StorageService

/** Where the app's key pairs live: the secure store of the given file and how keys are encoded. */
class KeyStoreHolder(context: Context, fileName: String) {
    val aliasStore = StorageService(context.applicationContext, fileName)
    val config = KeyStoreConfig()
}
