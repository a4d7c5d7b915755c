/*
 * Defines the interfaces for the screen that checks an emailed code, either the normal one or the
 * complement one, resends it, and validates the wallet. The Presenter takes user actions and
 * passes them to the Interactor, which reports results back through InteactorListener. The Router
 * handles navigation and reports closed dialogs through RouterListener. The View shows loading,
 * dialogs and outcomes, and gives access to the host Activity.
 */
package com.welranex.vinden.module.session.validate_opt

import android.app.Activity

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.common.base.view.Loadable
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse

class ValidateOptContract {

    /**
     * Callbacks the Interactor uses to return results. Both a wrong code and a code the server
     * rejects end in onIncorrectCode.
     */
    interface InteactorListener : InteractorBaseListener {

        fun onResendSuccess(model: String)

        fun onVerifyCodeSuccess(model: VerifyAccountResponseDTO)
        fun onIncorrectCode(message: String)

        fun onGetUserDataUpdated(data: GetUpdatedUserResponse)
        fun onGetUserDataUpdatedError()

        fun onSuccessValidateWallet(model: UserData)
    }

    /**
     * setListener must be called before any request method, or there is nowhere to deliver
     * results.
     */
    interface Interactor {

        fun onDestroy()

        fun setListener(listener: InteactorListener)

        fun insertUser(user: User)

        fun insertFavorites(favorites: List<Favorite>)

        fun insertWallet(wallet: Wallet)

        fun reSendCode(email: String)

        fun verifyCode(email: String, token: String)

        fun getUserDataUpdated()

        fun reSendCodeComplement(email: String)

        fun verifyCodeComplement(email: String, token: String)

        fun validateWallet()
    }

    interface Presenter {

        fun onHomeScreen()

        fun onDestroy()

        fun onKeyDown(keyCode: Int): Boolean

        fun onSupportNavigateUp()

        fun onBackPressed()

        /**
         * The nullable Boolean lets an implementation return no answer at all instead of true or
         * false.
         */
        fun onOptionsItemSelected(item: Int): Boolean?

        fun reSendCode(email: String)

        fun verifyCode(activity: Activity, email: String, token: String)

        fun reSendCodeComplement(email: String)

        fun verifyCodeComplement(activity: Activity, email: String, token: String)

        fun validateWallet()
    }

    interface Router {

        fun onDestroy()

        fun setListener(listener: RouterListener)

        fun goHomeScreen()

        fun goBack()
    }

    interface RouterListener {

        fun infoDialogClosed()
    }


    /**
     * getActivity is nullable, so callers must handle the case where the activity is already gone.
     */
    interface View : Loadable, DialogDisplay {

        fun onResendSuccess()

        fun saveTopic(idUser: String)

        fun onIncorrectCode(message: String)

        fun onVerifyCodeSuccess()

        fun getActivity(): Activity?

    }

}
