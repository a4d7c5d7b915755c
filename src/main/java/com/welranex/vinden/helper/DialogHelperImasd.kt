package com.welranex.vinden.helper

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface

/**
 * The platform's plain dialogs: a progress dialog and alerts with one or two buttons. A button
 * without a listener just closes its dialog.
 */
object DialogHelperImasd {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun showProgressDialog(activity: Activity, title: String?, message: String?): ProgressDialog {
        val progressDialog = ProgressDialog(activity)
        progressDialog.setTitle(title)
        progressDialog.setMessage(message)
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        progressDialog.show()
        return progressDialog
    }

    @JvmStatic
    @JvmOverloads
    fun showOneButtonDialog(
        activity: Activity,
        title: String?,
        message: String?,
        namePositiveButton: String?,
        positiveListener: DialogInterface.OnClickListener? = null
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(namePositiveButton, positiveListener ?: DialogInterface.OnClickListener(::onDialogClick))
        .show()

    @JvmStatic
    @JvmOverloads
    fun showTwoButtonDialog(
        activity: Activity,
        title: String?,
        message: String?,
        namePositiveButton: String?,
        positiveListener: DialogInterface.OnClickListener?,
        nameNegativeButton: String?,
        negativeListener: DialogInterface.OnClickListener? = null
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(namePositiveButton, positiveListener ?: DialogInterface.OnClickListener(::onDialogClick))
        .setNegativeButton(nameNegativeButton, negativeListener ?: DialogInterface.OnClickListener(::onDialogClick))
        .show()

    @JvmStatic
    fun onDialogClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
