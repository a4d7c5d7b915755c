/*
 * Drives the code-verification screen. Each user request turns the view's loading on and calls the
 * interactor, and interactor results come back to the listener methods, which write preferences
 * and local storage and update the view. After a successful verification, the user, favorites,
 * wallet, city, session flags and auth token are stored, and the notification token is marked
 * synchronized. validateWallet then runs; its success saves the wallet again and requests updated
 * user data. Only the result of that last request, success or error, hides the loading and reports
 * success to the view.
 */
package com.welranex.vinden.module.session.validate_opt.presenter

import android.app.Activity
import android.view.KeyEvent

import com.welranex.vinden.R
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.helper.extensions.isLikelyURL
import com.welranex.vinden.helper.extensions.saveBase64ToFileUpload
import com.welranex.vinden.module.session.login_option.mappers.toAuthenticationJWT
import com.welranex.vinden.module.session.login_option.mappers.toFavoriteModel
import com.welranex.vinden.module.session.login_option.mappers.toUserModel
import com.welranex.vinden.module.session.login_option.models.WalletType
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract
import com.welranex.vinden.network.gateway.accounts.dto.response.FavoriteLocation
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse

import javax.inject.Inject

class ValidateOptPresenter @Inject constructor(
    private val view: ValidateOptContract.View,
    private val interactor: ValidateOptContract.Interactor,
    private val router: ValidateOptContract.Router,
    private val appPreferences: AppPreferences,
    private val stringProvider: StringResourceProvider,
) : ValidateOptContract.InteactorListener,
    ValidateOptContract.RouterListener, ValidateOptContract.Presenter {

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    /** ************************************************************
     ****      Implementation InteractorListener
     ************************************************************** */
    override fun onError(message: String) {
        // Loading is hidden first so the dialog is not left under a spinner; this also ends any
        // unfinished verification chain.
        view.loading(false)
        view.onErrorSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    /**
     * Last step of the post-verification chain: tariff and configuration data from the refreshed
     * user go into preferences before the view is told verification succeeded.
     */
    override fun onGetUserDataUpdated(data: GetUpdatedUserResponse) {
        val cardType = data.balance.cardType
        val typeRateId = data.balance.typeRateId
        val nameTypeRate = data.balance.nameTypeRate

        val tariffData = TariffUserModelResponse(cardType, typeRateId)

        appPreferences.nameTypeRate = nameTypeRate
        appPreferences.tariffUser = tariffData
        appPreferences.appConfigurationServer = data.configurations

        val walletData = data.userData
        // Saves the wallet again from the refreshed data; saveWalletUser inserts nothing when
        // walletId is null.
        saveWalletUser(walletData)

        view.loading(false)
        view.onVerifyCodeSuccess()
    }

    /**
     * A failed refresh still moves the view to the verified state, only without updated tariff or
     * configuration data.
     */
    override fun onGetUserDataUpdatedError() {
        view.loading(false)
        view.onVerifyCodeSuccess()
    }

    override fun onIncorrectCode(message: String) {
        view.loading(false)
        view.onIncorrectCode(message)
    }

    /**
     * The returned string is ignored; only the view's resend confirmation is shown.
     */
    override fun onResendSuccess(model: String) {
        view.loading(false)
        view.onResendSuccess()
    }

    override fun onSuccessValidateWallet(model: UserData) {
        saveWalletUser(model)
        // Loading stays on here, because the chain continues with the user data refresh.
        fetchTariffData()
    }

    /**
     * Loading is not hidden here; it stays visible until the wallet and user data steps finish.
     * userData must be non-null, or the !! calls throw.
     */
    override fun onVerifyCodeSuccess(model: VerifyAccountResponseDTO) {
        val avatarUrl = model.userData?.photoUrl ?: ""
        val newUsuarioInfo = model.userData!!.toUserModel()

        view.saveTopic(model.userData!!.userId)
        // A URL-like photo value is kept as mapped by toUserModel; any other value is treated as
        // Base64 image data.
        if (isLikelyURL(avatarUrl)) {
            processOnSuccessRegisterFromVerify(newUsuarioInfo, model, model.userData!!)
        } else {
            // The photo arrives as Base64; store it as a local file
            try {
                // Any exception, including a null activity or undecodable data, reaches the catch
                // and leaves the photo path empty.
                val context = view.getActivity()!!.applicationContext
                val localPath = context.saveBase64ToFileUpload(
                    avatarUrl,
                    "ca06c966_4777_11ee_be56_0242ac120002_profile.png"
                )
                // A null path returned by the helper is stored as an empty string as well.
                newUsuarioInfo.photoProfileUrl = localPath ?: ""
            } catch (e: Exception) {
                newUsuarioInfo.photoProfileUrl = ""
            }
            processOnSuccessRegisterFromVerify(newUsuarioInfo, model, model.userData!!)
        }
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    /** ************************************************************
     ****      Implementation RouterListener
     ************************************************************** */
    override fun infoDialogClosed() {}

    /** ************************************************************
     ****      Implementation Presenter
     ************************************************************** */
    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDestroy() {
        router.onDestroy()
        // Both collaborators release their listeners, so late network results no longer reach this
        // presenter.
        interactor.onDestroy()
    }

    override fun onHomeScreen() {
        router.goHomeScreen()
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        // The back key triggers navigation, but false is still returned, so the key event is not
        // reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return false
    }

    override fun onOptionsItemSelected(item: Int): Boolean? {
        // true only for the toolbar home item; every other id returns null.
        when (item) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return null
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun reSendCode(email: String) {
        view.loading(true)
        interactor.reSendCode(email)
    }

    override fun reSendCodeComplement(email: String) {
        view.loading(true)
        interactor.reSendCodeComplement(email)
    }

    override fun validateWallet() {
        view.loading(true)
        interactor.validateWallet()
    }

    override fun verifyCode(activity: Activity, email: String, token: String) {
        view.loading(true)
        interactor.verifyCode(email, token)
    }

    override fun verifyCodeComplement(activity: Activity, email: String, token: String) {
        view.loading(true)
        interactor.verifyCodeComplement(email, token)
    }

    /**
     * Order: user, favorites, wallet, city and session flags, auth token, notification flag, then
     * the wallet validation request. That request's callback continues the chain in
     * onSuccessValidateWallet.
     */
    private fun processOnSuccessRegisterFromVerify(
        userModel: User,
        model: VerifyAccountResponseDTO,
        userData: UserData,
    ) {
        interactor.insertUser(userModel)
        saveFavoritesInBD(model.favorites)
        if (model.userData != null) saveWalletUser(model.userData!!)
        val cityId = parseCityUser(userData)
        val imgProfile = userModel.photoProfileUrl
        updateSessionPreferences(cityId, imgProfile)
        // The token must be non-null; a null token makes the !! throw before the wallet request is
        // sent.
        appPreferences.authTokenModel = model.token!!.toAuthenticationJWT()
        successSaveTokenNotificationInServer()
        fetchValidateOrCreateWallet()
    }

    private fun fetchValidateOrCreateWallet() {
        interactor.validateWallet()
    }

    private fun fetchTariffData() {
        interactor.getUserDataUpdated()
    }

    // Falls back to city 1 when the user has no valid city
    private fun parseCityUser(user: UserData): Int {
        try {
            // Example: cityID 0 or -3 gives 1, and cityID 42 gives 42.
            if (user.cityID <= 0) {
                return 1
            }
            return user.cityID
        } catch (ex: Exception) {
            return user.cityID
        }
    }

    private fun successSaveTokenNotificationInServer() {
        // Read-modify-write: the flag is set on the stored model, and the model is assigned back
        // so the change is persisted.
        val model = appPreferences.remoteNotification
        model.synchronizedWithServer = true
        appPreferences.remoteNotification = model
    }

    private fun saveFavoritesInBD(favoritesModel: List<FavoriteLocation>) {
        val newListFavortes: MutableList<Favorite> = ArrayList()
        // Each FavoriteLocation is mapped one-to-one; an empty list still calls insertFavorites,
        // with an empty list.
        for (itemFavorite in favoritesModel) {
            val newFavoriteObject = itemFavorite.toFavoriteModel()
            newListFavortes.add(newFavoriteObject)
        }
        interactor.insertFavorites(newListFavortes)
    }

    private fun saveWalletUser(userData: UserData) {
        val walletId = userData.walletId
        val walletNumber = userData.walletNumber
        // Without a wallet id no Wallet is built or inserted.
        if (walletId == null) {
            return
        }
        val walletModel = Wallet().apply {
            userID = userData.userId
            walletID = walletId
            this.walletNumber = walletNumber
            // Wallets saved from this screen are always of the USER type.
            walletType = WalletType.USER.value
        }
        interactor.insertWallet(walletModel)
    }

    private fun updateSessionPreferences(cityId: Int, avatarUrl: String) {
        appPreferences.cityId = cityId
        // Marks a logged-in session, alongside the city and avatar path saved for it.
        appPreferences.existSession = true
        appPreferences.imgUserProfile = avatarUrl
    }
}
