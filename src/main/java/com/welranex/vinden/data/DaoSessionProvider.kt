/*
 * Keeps one process-wide DaoSessionClient in a companion object; init must run before session,
 * which forwards to that client.
 */
package com.welranex.vinden.data

import android.content.Context
import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.data.dao.DaoSession

/**
 * Global provider for the active DaoSession instance.
 */
class DaoSessionProvider private constructor() {

    companion object {
        private var client: DaoSessionClient? = null

        @JvmStatic
        fun init(context: Context) {
            // Only the first init creates the client; later calls keep it, whatever context they
            // pass.
            if (client == null) {
                client = DaoSessionClient(context.applicationContext)
            }
        }

        @JvmStatic
        fun session(): DaoSession {
            if (client == null) {
                throw IllegalStateException("DaoSessionProvider not initialized. Call init(context) first.")
            }
            return client!!.session()
        }
    }
}
