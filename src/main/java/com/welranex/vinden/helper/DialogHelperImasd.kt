package com.welranex.vinden.helper

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The platform's plain dialogs, shown at once and returned: a progress spinner and alerts with one
 * or two buttons. None can be cancelled by back or an outside touch; a button without a listener
 * just closes its dialog. Nothing is shown (null is returned) on a finishing activity.
 */
object DialogHelperImasd {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun showProgressDialog(activity: Activity, title: String?, message: String?): ProgressDialog? {
        if (activity.isFinishing) return null
        val progressDialog = ProgressDialog(activity)
        progressDialog.setTitle(title)
        progressDialog.setMessage(message)
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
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
    ): AlertDialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setTitle(title).setMessage(message)
            .setCancelable(false)
            .setPositiveButton(namePositiveButton, positiveListener)
            .show()
    }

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
    ): AlertDialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setTitle(title).setMessage(message)
            .setCancelable(false)
            .setPositiveButton(namePositiveButton, positiveListener)
            .setNegativeButton(nameNegativeButton, negativeListener)
            .show()
    }

    /** A button action that only closes its dialog. */
    @JvmStatic
    fun onDialogClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
