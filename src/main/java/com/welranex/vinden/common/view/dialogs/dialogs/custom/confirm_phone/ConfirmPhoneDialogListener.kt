/*
 * Callbacks for the phone dialog: confirm on accept, close on cancel.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.confirm_phone

interface ConfirmPhoneDialogListener {
    fun onConfirm()
    fun onClose()
}
