/*
 * Connects the top-up flow's interactor to the top-up gateway by turning each gateway response
 * into calls on one registered listener. Each request method gives the gateway a callback that
 * unpacks the ApiResponse and sends either the typed result or an error to that listener, so
 * results never come back as return values. Failures are split three ways: a lost connection goes
 * to postNoInternetConnection with a FlowNoInternet tag, a server-side error goes to onWarning,
 * and any other error goes to onError. The current user and wallet come from the stored session
 * reached through BaseDataManager. setListener must run first, because every callback uses a safe
 * call on the listener.
 */
package com.welranex.vinden.module.home.top_up_balance.data

import android.content.Context
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.top_up_balance.interactor.TopUpBalanceInterator
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import javax.inject.Inject

/**
 * The DAO session and context are passed up to BaseDataManager, which this class relies on for
 * getCurrentUser, getCurrentWallet and postNoInternetConnection.
 */
class TopUpBalanceDataManager @Inject constructor(private val gateway: ITopUpBalanceGatewayV2, private val daoSession: DaoSession, private val context: Context) :
    BaseDataManager(daoSession, context),
    TopUpBalanceDataManagerInterface{

    /**
     * This is the only receiver of results. It stays null until setListener runs, and because
     * every callback uses a safe call, a response that arrives before then is dropped without
     * notice.
     */
    private var dataManagerListener : TopUpBalanceDataManagerListerner? = null

    /**
     * Fetches the configuration for a card number, and a Success result is passed to
     * setCardConfig.
     */
    override fun getCardConfig(cardNumber : String) {
        gateway.getCardConfig(cardNumber)
        {
            when (it) {
                is ApiResponse.Success -> {
                    val cardConfig = it. data as CardConfigDTO?
                    dataManagerListener?.setCardConfig(cardConfig!!)
                }
                is ApiResponse.Failure -> {
                    val errorMessage = it.errorMessage
                    val codeMessage = it.error
                    // A NoInternetConnection failure is tagged CARD_CONFIG to name the request
                    // that found no connection. An ApiErrorResponse shows the server message as a
                    // warning, and any other error is reported through onError.
                    when (codeMessage) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.CARD_CONFIG)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }
                        else -> {
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the current wallet's walletID, or an empty string when there is no current wallet,
     * so callers always get a non-null String.
     */
    override fun getCurrentWalletUSer(): String {
        var walletId = ""
        getCurrentWallet()?.let {
            walletId = it.walletID
        }
        return walletId
    }

    /**
     * Sends the checkout data to get an order, and passes a Success result to setOrder. Failures
     * follow the same three-way split as getCardConfig, with the ORDER tag.
     */
    override fun getIdOrder(data: DataCheckOutEntity) {
        gateway.getIdOrder(data)
        {
            when (it) {
                is ApiResponse.Success -> {
                    val order = it.data as OrderResponseDTO?
                    dataManagerListener?.setOrder(order!!)
                }
                is ApiResponse.Failure -> {
                    val errorMessage = it.errorMessage
                    val codeMessage = it.error
                    when (codeMessage) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.ORDER)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }
                        else -> {
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun getPackageList() {

        var user = getUser()
        // With no current user the request is never sent, and no callback of any kind follows.
        if (user != null )
            gateway.getPackageList(
                user.userId )
            {
                when (it) {
                    is ApiResponse.Success -> {
                        // This generic cast is unchecked, so the element types of the list are not
                        // verified at runtime.
                        val packageList = it.data as List<PackagesResponseDTO>?
                        dataManagerListener?.setPackagesList(packageList!!)
                    }
                    is ApiResponse.Failure -> {
                        val errorMessage = it.errorMessage
                        val codeMessage = it.error
                        when (codeMessage) {
                            is NetworkError.NoInternetConnection -> {
                                postNoInternetConnection(FlowNoInternet.PACKAGE_LIST)
                            }
                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onWarning(errorMessage)
                            }
                            else -> {
                                dataManagerListener?.onError(errorMessage)
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    override fun getUser():User? {
        return getCurrentUser()
    }

    /**
     * Unlike the fetch methods, this one matches SuccessMessage: it passes the server message
     * together with the Boolean permission. A plain Success here falls into the empty branch.
     */
    override fun getValidateRecharges(walletID: String, amount: String) {
        gateway.getValidateRecharges(
            walletID,amount)
        {
            when (it) {
                is ApiResponse.SuccessMessage<*> -> {
                    val permession = it.data  as Boolean
                    dataManagerListener?.setValidateRecharges(it.message,permession)
                }
                is ApiResponse.Failure -> {
                    val errorMessage = it.errorMessage
                    val codeMessage = it.error
                    when (codeMessage) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.ORDER)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }
                        else -> {
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Matches SuccessMessageCode. For example, code -1 calls onWarning(message) and then
     * setWalletConfig, while code 0 or higher calls only setWalletConfig, so a warning always
     * comes before the config.
     */
    override fun getWalletConfig(walletNumber: String) {
        gateway.getWalletConfig(walletNumber)
        {
            when (it) {
                is ApiResponse.SuccessMessageCode<*> -> {
                    val walletConfig = it.data as WalletConfigResponseDTO?
                    // A negative code still delivers the config, but its message is shown as a warning
                    if (it.code< 0){
                        dataManagerListener?.onWarning(it.message)
                    }
                    dataManagerListener?.setWalletConfig(walletConfig!!)
                }
                is ApiResponse.Failure -> {
                    val errorMessage = it.errorMessage
                    val codeMessage = it.error
                    when (codeMessage) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.WALLET_CONFIG)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }
                        else -> {
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Records an abandoned payment. An ApiErrorResponse and any other non-connection error both go
     * to setRegisterAbandonedError instead of onWarning or onError. A lost connection still goes
     * out under the STATUS tag.
     */
    override fun registerAbandonedPay(data: EstatusResquestDto) {
        gateway.registerAbandonedPay(data)
        {
            when (it) {
                is ApiResponse.Success -> {
                    val sucess = it.data as Boolean?
                    dataManagerListener?.setRegisterAbandonedSucess(sucess!!)
                }
                is ApiResponse.Failure -> {
                    val errorMessage = it.errorMessage
                    val codeMessage = it.error
                    when (codeMessage) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.STATUS)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.setRegisterAbandonedError(errorMessage)
                        }
                        else -> {
                            dataManagerListener?.setRegisterAbandonedError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Handles failures the same way as registerAbandonedPay, through setRegisterPendingError. Both
     * calls share the STATUS tag, so the tag alone does not show which of the two lost its
     * connection.
     */
    override fun registerPendingPay(data : EstatusResquestDto) {
        gateway.registerPendingPay(data)
        {
            when (it) {
                is ApiResponse.Success -> {
                    val order = it.data as Boolean?
                    dataManagerListener?.setRegisterPendingSucess(order!!)
                }
                is ApiResponse.Failure -> {
                    val errorMessage = it.errorMessage
                    val codeMessage = it.error
                    when (codeMessage) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.STATUS)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.setRegisterPendingError(errorMessage)
                        }
                        else -> {
                            dataManagerListener?.setRegisterPendingError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one receives results. The interactor is
     * accepted here only because it can be assigned to TopUpBalanceDataManagerListerner.
     */
    override fun setListener(transferBalanceInteratorListener: TopUpBalanceInterator) {
        dataManagerListener = transferBalanceInteratorListener
    }

    /**
     * Tags passed to postNoInternetConnection to name the request that found no connection. ORDER
     * is used by both getIdOrder and getValidateRecharges, and STATUS by both payment-registration
     * calls.
     */
    enum class FlowNoInternet{
        PACKAGE_LIST,
        CARD_CONFIG,
        WALLET_CONFIG,
        ORDER,
        STATUS
    }

}
