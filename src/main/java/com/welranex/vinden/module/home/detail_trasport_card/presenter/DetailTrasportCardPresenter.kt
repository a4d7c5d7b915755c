/*
 * Links the card detail screen with the interactor and the router. User actions go down to the
 * interactor, unbind results come back and are handed to the view, and every back gesture ends in
 * router.goBack. It registers itself with both the interactor and the router when it is
 * constructed, and onDestroy releases both listeners.
 */
package com.welranex.vinden.module.home.detail_trasport_card.presenter

import android.view.KeyEvent
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardContract
import javax.inject.Inject

class DetailTrasportCardPresenter @Inject constructor (private val view: DetailTrasportCardContract.View,
                                                       private val interactor: DetailTrasportCardContract.Interactor,
                                                       private val router: DetailTrasportCardContract.Router,
                                                       private val stringProvider: StringResourceProvider) : DetailTrasportCardContract.Presenter ,
    DetailTrasportCardContract.InteactorListener, DetailTrasportCardContract.RouterListener
{

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun activeCodeResend(active: Boolean) {
        view.activeCodeResend(active)
    }

    override fun deleteStatus(status: Boolean) {
        TODO("Not yet implemented")
    }


    override fun infoDialogClosed() {
        TODO("Not yet implemented")
    }

    override fun onBackPressed() {
        router.goBack()
    }
    override fun onUnbindError(error: String?, isFailure: Boolean) {
        view.onUnbindError(error, isFailure)
    }

    override fun onUnbindSuccess() {
        view.onUnbindSuccess()
    }

    // Clears the router and interactor listeners, so unbind results that arrive later no longer
    // reach this presenter.
    override fun onDestroy() {

        router.onDestroy()
        interactor.onDestroy()
    }

    // The back key runs the same back path but still returns false, as every other key does.
    override fun onKeyDown(keyCode: Int): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            false
        } else {
            false
        }
    }

    // Returns true only for the toolbar home item, which goes back; any other item returns null.
    override fun onOptionsItemSelected(item: Int): Boolean? {
        if (item == android.R.id.home) {
            onBackPressed()
            return true
        }
        return null
    }

    override fun onSupportNavigateUp() {
       onBackPressed()
    }

    override fun unbind(numberCard: String) {
        interactor.unbind(numberCard)
    }
}
