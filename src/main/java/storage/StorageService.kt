package storage

import android.content.Context
import com.welranex.vinden.helper.SecureDataModel
import model.KeyEntry

/**
 * The app's one secure store: a private preferences file whose name comes from NativeKeysHelper.
 * Preferences (AppPreferences, DataStorageWrapper), SessionManager and the key store
 * (KeyStoreHolder.aliasStore) all read and write through it.
 */
class StorageService(context: Context, fileName: String) {
    private val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun read(key: String): String? = prefs.getString(key, null)

    fun get(key: String): Any? = read(key)

    fun save(model: SecureDataModel) {
        prefs.edit().putString(model.key, model.value).apply()
    }

    fun put(model: SecureDataModel) = save(model)

    fun write(entry: KeyEntry) {
        prefs.edit().putString(entry.alias, entry.value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
