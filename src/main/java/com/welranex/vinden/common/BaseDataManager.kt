/*
 * Abstract base for data managers that keeps one encrypted current user and one encrypted current
 * wallet in the local DAO store, and posts a no-connection event on the default EventBus. The
 * replace methods wipe the whole table inside a transaction, then store the entity encrypted with
 * its own user id. The getters read every row, take the last one and decrypt it with that same id.
 * After a replace call the table holds a single row, so the getters return exactly what was last
 * stored.
 */
package com.welranex.vinden.common

import android.content.Context
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.dao.UserDao
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.network.gateway.userdata.IUserDataDataManagerInterface
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway
import org.greenrobot.eventbus.EventBus

abstract class BaseDataManager(
    private val daoSession: DaoSession,
    private val context: Context
) : IUserDataDataManagerInterface {
    /**
     * Exposed to Java callers as a plain public field, so subclasses or callers can overwrite the
     * tag.
     */
    @JvmField
    var TAG_MANAGER: String = "DataManager"

    /**
     * Returns itself, so code written against the interface can reach these shared helpers.
     */
    override val baseDataManager: BaseDataManager
        get() = this

    /**
     * There is no gateway at this level, so this is null unless a subclass overrides it.
     */
    override val iUserDataGateway: IUserDataGateway?
        get() = null

    fun postNoInternetConnection(data: Any) {
        val taskCompletedEvent =
            TaskCompletedEvent(TaskType.NO_INTERNET_CONNECTION, data)
        // Subscribers receive the NO_INTERNET_CONNECTION task type together with the given
        // payload.
        EventBus.getDefault().post(taskCompletedEvent)
    }

    fun getCurrentUser(): User? {
        try {
            var currentUser: User? = null
            val allUser = daoSession.userDao.queryBuilder().list()
            if (!allUser.isEmpty()) {
                // Takes the last row in query order; after insertOrReplaceCurrentUser that is the
                // only row.
                currentUser = allUser[allUser.size - 1]
                // Decrypts with the row's own userId, matching the id that
                // insertOrReplaceCurrentUser used to encrypt it.
                currentUser = currentUser!!.decryptEntity(context, currentUser.userId)
            }
            return currentUser
        } catch (ex: Exception) {
            // Any failure, in the query or in decryption, yields null, just as an empty table
            // does.
            return null
        }
    }

    fun getCurrentWallet(): Wallet? {
        try {
            var currentwallet: Wallet? = null

            val allWallet = daoSession.walletDao.queryBuilder().list()

            if (!allWallet.isEmpty()) {
                currentwallet = allWallet[allWallet.size - 1]
                // Decrypts with the row's userID, the same id that insertOrReplaceCurrentWallet
                // encrypted it with.
                currentwallet = currentwallet!!.decryptEntity(context, currentwallet.userID)
            }
            return currentwallet
        } catch (ex: Exception) {
            return null
        }
    }

    fun insertOrReplaceCurrentUser(user: User) {
        daoSession.runInTx {
            //reset all user
            daoSession.userDao.deleteAll()
            // A null userId throws here; the transaction is then never marked successful, so the
            // deleteAll above is rolled back.
            val userCrypto = user.encryptEntity(context, user.userId!!)
            daoSession.userDao.insertOrReplace(userCrypto)
        }
    }

    open fun insertOrupdatePhotoProfile(userId: String, newPhotoUrl: String) {
        daoSession.runInTx {
            // Busca el usuario con el userId dado
            val user = daoSession.userDao.queryBuilder()
                .where(UserDao.Properties.UserId.eq(userId))
                .unique()

            // Throws IllegalArgumentException when no row matches, which aborts the transaction
            // without writing.
            requireNotNull(user) { "Usuario con userId $userId no encontrado" }


            // Only the photo URL changes; every other field is written back as it was loaded.
            user.photoProfileUrl = newPhotoUrl

            // Guarda el usuario actualizado
            daoSession.userDao.insertOrReplace(user)
        }
    }

    fun insertOrReplaceCurrentWallet(wallet: Wallet) {
        daoSession.runInTx {
            //reset all wallet
            daoSession.walletDao.deleteAll()
            // A null userID throws here and rolls back the deleteAll, as in
            // insertOrReplaceCurrentUser.
            val walletCrypto = wallet.encryptEntity(context, wallet.userID!!)
            daoSession.walletDao.insertOrReplaceInTx(walletCrypto)
        }
    }

}
