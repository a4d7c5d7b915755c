/*
 * Runs the account requests for code verification and wallet validation, and stores the user,
 * wallet and favorites locally. Each network method passes a request DTO to the account gateway
 * and sorts the async ApiResponse in the callback. A success goes to the listener's matching
 * method. A failure goes to one of three places: postNoInternetConnection, a warning or
 * incorrect-code callback, or a logged onError. Any other ApiResponse type is ignored. Every
 * listener call uses a safe call, so results that arrive before setListener is called are dropped.
 */
package com.welranex.vinden.module.session.validate_opt.data

import android.content.Context
import android.util.Log

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.helper.Selector
import com.welranex.vinden.helper.uniqueByField
import com.welranex.vinden.network.gateway.accounts.AccountGatewayImp
import com.welranex.vinden.network.gateway.accounts.IAccountGateway
import com.welranex.vinden.network.gateway.accounts.dto.request.ResendCodeRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.VerifyAccountRequestDTO
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway

import javax.inject.Inject

class ValidateOptDataManager @Inject constructor(
    private val accountGateway: IAccountGateway,
    private val userDataGateway: IUserDataGateway,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), ValidateOptDataManagerInterface {

    /**
     * Starts out null and is set by setListener. Each callback reads it at the moment the response
     * arrives.
     */
    private var dataManagerListener: ValidateOptDataManagerListerner? = null

    /**
     * Exposes the injected user data gateway to satisfy IUserDataDataManagerInterface.
     */
    override val iUserDataGateway: IUserDataGateway
        get() = userDataGateway

    override fun getUser(): User? {
        return super.getCurrentUser()
    }

    override fun insertFavorites(favorites: List<Favorite>) {
        // Clears the stored favorites first, so afterwards the table holds only the given list.
        // Passing an empty list leaves it empty.
        daoSession.favoriteDao.deleteAll()
        // The list is passed through uniqueByField keyed on favoriteId before the insert.
        daoSession.favoriteDao.insertInTx(
            favorites.uniqueByField(object : Selector<Favorite, String?> { override fun select(item: Favorite) = item.favoriteId })
        )
    }

    override fun insertUser(user: User) {
        super.insertOrReplaceCurrentUser(user)
    }

    override fun insertWallet(wallet: Wallet) {
        super.insertOrReplaceCurrentWallet(wallet)
    }

    override fun reSendCode(email: String) {
        accountGateway.resendCode(ResendCodeRequestDTO(email)) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // The not-null assertion throws NullPointerException if a success response
                    // comes back with null data.
                    dataManagerListener?.onResendSuccess(response.data!!)
                }

                is ApiResponse.Failure -> {

                    val errorMessage = response.errorMessage

                    // Offline failures go to the base class handler, server error responses become
                    // warnings, and anything else is logged and reported as an error.
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.RESEND_CODE)
                        }

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }

                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun reSendCodeComplement(email: String) {
        accountGateway.resendCodeComplement(ResendCodeRequestDTO(email)) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // This success sends an empty string to the listener instead of data from the
                    // response.
                    dataManagerListener?.onResendSuccess("")
                }

                is ApiResponse.Failure -> {

                    val errorMessage = response.errorMessage

                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.RESEND_CODE)
                        }

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }

                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun setListener(validateOptDataManagerListerner: ValidateOptDataManagerListerner) {
        this.dataManagerListener = validateOptDataManagerListerner
    }

    override fun validateWallet() {
        // The failures are sorted the same way as in reSendCode, and the offline case is tagged
        // RESEND_CODE.
        accountGateway.validateWallet { response ->
            when (response) {
                is ApiResponse.Success -> {
                    dataManagerListener?.onSuccessValidateWallet(response.data)
                }

                is ApiResponse.Failure -> {

                    val errorMessage = response.errorMessage

                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.RESEND_CODE)
                        }

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }

                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun verifyCode(email: String, token: String) {
        // Unlike the resend methods, a server error response here is treated as a wrong code, not
        // as a warning.
        accountGateway.verifyCode(VerifyAccountRequestDTO(email, token)) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    dataManagerListener?.onVerifyCodeSuccess(result.data)
                }

                is ApiResponse.Failure -> {

                    val errorMessage = result.errorMessage

                    when (result.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.VERIFY_CODE)
                        }

                        is AccountGatewayImp.VerificationError.IncorrectCode -> {
                            // This check runs before the ApiErrorResponse branch. Both branches
                            // pass errorMessage to onIncorrectCode.
                            dataManagerListener?.onIncorrectCode(errorMessage)
                        }

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onIncorrectCode(errorMessage)
                        }

                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)

                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Same handling as verifyCode, but it calls the gateway's complement endpoint.
     */
    override fun verifyCodeComplemnent(email: String, token: String) {
        accountGateway.verifyCodeComplement(
            VerifyAccountRequestDTO(email, token)
        ) { result ->

            when (result) {
                is ApiResponse.Success -> {
                    dataManagerListener?.onVerifyCodeSuccess(result.data)
                }

                is ApiResponse.Failure -> {

                    val errorMessage = result.errorMessage

                    when (result.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.VERIFY_CODE)
                        }

                        is AccountGatewayImp.VerificationError.IncorrectCode -> {
                            dataManagerListener?.onIncorrectCode(errorMessage)
                        }

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onIncorrectCode(errorMessage)
                        }

                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Tells postNoInternetConnection which request failed offline. The two resend methods and
     * validateWallet all pass RESEND_CODE, and both verify methods pass VERIFY_CODE.
     */
    enum class FlowNoInternet{
        VERIFY_CODE,
        RESEND_CODE
    }
}
