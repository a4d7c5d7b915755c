/*
 * Keeps one process-wide manager that owns the database helper and hands out greenDAO sessions;
 * each get call opens a new session and records it as the current one for clearSession.
 */
package com.welranex.vinden.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoMaster;
import com.welranex.vinden.data.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class ConnectionManager {
    public static final String SCHEMA_NAME = "VindenApp";
    private static ConnectionManager sManager;

    private DaoSession mCurrentSession;

    private DatabaseAppHelper mHelper;

    private ConnectionManager(Context context) {
        mHelper = new DatabaseAppHelper(context, SCHEMA_NAME);
    }

    public static ConnectionManager get(Context context) {
        // Only the context from the first call builds the helper; contexts passed to later calls
        // are ignored.
        if (sManager == null) {
            sManager = new ConnectionManager(context);
        }

        return sManager;
    }

    public void clearSession(){
        // Clears only the session from the latest get call; a get call must come first, since the
        // field starts null.
        mCurrentSession.clear();
    }

    public DaoSession getReadSession() {
        Database db = mHelper.getReadableDb();
        DaoSession daoSession = new DaoMaster(db).newSession();
        mCurrentSession = daoSession;
        return daoSession;
    }

    public DaoSession getWriteSession() {
        Database db = mHelper.getWritableDb();
        DaoSession daoSession = new DaoMaster(db).newSession();
        mCurrentSession = daoSession;
        return daoSession;
    }

}
