/*
 * Drives the checkout screen by subscribing to the interactor and router at construction, turning
 * view actions into interactor calls or router navigation, and mapping interactor results back to
 * the view. Loading is shown when a token request starts and hidden by whichever of the result,
 * error or warning callbacks arrives. onDestroy detaches both collaborators so late results no
 * longer reach the view.
 */
package com.welranex.vinden.module.home.checkout.presenter

import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.CheckoutContract
import com.welranex.vinden.module.home.checkout.entity.CheckoutEntity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class CheckoutPresenter @Inject constructor(
    private val view: CheckoutContract.View,
    private val interactor: CheckoutContract.Interactor,
    private val router: CheckoutContract.Router,
    private val stringProvider: StringResourceProvider,
) : CheckoutContract.Presenter, CheckoutContract.InteactorListener,
    CheckoutContract.RouterListener {

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun getAccessTokenAuthorization() {
        // The indicator is shown before the request so that each of the three result callbacks can
        // hide it; a request that never reports back leaves it on.
        view.loading(true)
        interactor.getAccessTokenAuthorization()
    }

    override fun getUser(): User? {
        return interactor.getUser()
    }

    override fun goToSuccessListCard() {
        router.goToSuccessListCard()
    }

    override fun goToSuccessRecharge(
        entity: CheckoutEntity,
        dataCard: DataCardDTO?,
        onViewList: Boolean,
        showCard: Boolean
    ) {
        router.goToSuccessRecharge(entity,dataCard,onViewList,showCard)
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onBackPressedWEB() {
        router.onBackPressedWEB()
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onError(message: String) {
        view.loading(false)
        // Errors and warnings use the same attention title from string resources; only the kind of
        // dialog differs.
        view.onErrorSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    // The back key closes the screen but is not reported as consumed.
    override fun onKeyDown(keyCode: Int): Boolean {
        val keyCodeBack = 4
        if (keyCode == keyCodeBack) {
            onBackPressed()
        }
        return false
    }

    override fun onOptionsItemSelected(item: Int): Boolean? {
        // Only this one item id closes the screen and returns true; any other id gives null rather
        // than false.
        if (item == 16908332) {
            onBackPressed()
            return true
        }
        return null
    }

    override fun onResultAccessToken(token: String) {
        view.loading(false)
        view.onResultAccessToken(token)
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention), message)

    }
}
