/*
 * Turns user input on the add card screen into router calls. The back key, the toolbar home item
 * and navigate-up all end in router.goBack(), and a card number is passed on to PIN verification.
 * On construction it registers as listener with the interactor and router, and onDestroy releases
 * both.
 */
package com.welranex.vinden.module.home.add_trasport_card.presenter

import android.view.KeyEvent

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardContract

import javax.inject.Inject

class AddTrasportCardPresenter @Inject constructor(
    private val view: AddTrasportCardContract.View,
    private val interactor: AddTrasportCardContract.Interactor,
    private val router: AddTrasportCardContract.Router,
    private val stringProvider: StringResourceProvider
) : AddTrasportCardContract.Presenter, AddTrasportCardContract.InteactorListener,
    AddTrasportCardContract.RouterListener {

    init {
        interactor.setListener(this)
        router.setListener(this)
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

    override fun goPinVerification(numberCard: String) {
        router.goPinVerification(numberCard)
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        // False marks the key as not consumed, even after goBack() has run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return false
    }


    override fun onOptionsItemSelected(item: Int): Boolean? {
        if (item == android.R.id.home) {
            onBackPressed()
            return true
        }
        // Null rather than false means this item was not handled here, leaving the caller to
        // choose the result.
        return null
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onDestroy() {
        this.router.onDestroy()
        this.interactor.onDestroy()
    }
}
