package com.welranex.vinden.common.base.view

/**
 * A view that reports results in the app's simple dialogs. onClose runs when the dialog is closed.
 */
interface DialogDisplay {
    fun onErrorSimpleDialog(title: String, message: String, onClose: (() -> Unit)? = null)
    fun onSuccessSimpleDialog(title: String, message: String, onClose: (() -> Unit)? = null)
    fun onWarningSimpleDialog(title: String, message: String, onClose: (() -> Unit)? = null)
}
