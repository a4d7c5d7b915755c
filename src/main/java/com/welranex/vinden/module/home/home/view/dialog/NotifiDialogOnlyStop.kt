/*
 * Shows a notification dialog with confirm and cancel buttons that report DialogResult.Confirm or
 * DialogResult.Cancel to one listener before dismissing. The listener arrives through newInstance.
 * onStart closes any instance that lacks it; otherwise it sizes the window to three quarters of
 * the screen width and places it near the top.
 */
package com.welranex.vinden.module.home.home.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welranex.vinden.R

class NotifiDialogOnlyStop : DialogFragment() {

    private var onResult: ((DialogResult) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_notifi_only_stop, null)

        // Both buttons invoke the listener before calling dismiss. Closing the dialog by back
        // press or by touching outside runs neither path, so no result is reported.
        view.findViewById<LinearLayout>(R.id.btnActivar).setOnClickListener {
            onResult?.invoke(DialogResult.Confirm)
            dismiss()
        }

        view.findViewById<TextView>(R.id.btnCancelar).setOnClickListener {
            onResult?.invoke(DialogResult.Cancel)
            dismiss()
        }

        builder.setView(view)
        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is not kept in saved state, so a framework-recreated instance has lost it.
        // That instance is dismissed while allowing state loss.
        if (onResult == null) {
            dismissAllowingStateLoss()
        } else {
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // For example, a screen 1080 pixels wide yields a dialog 810 pixels wide.
                val width = (resources.displayMetrics.widthPixels * 0.75).toInt()
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.TOP)
                val params = attributes
                params.y = 150
                attributes = params
            }
        }
    }

    fun setOnResultListener(listener: (DialogResult) -> Unit) {
        onResult = listener
    }

    companion object {
        fun newInstance(listener: (DialogResult) -> Unit): NotifiDialogOnlyStop {
            val dialog = NotifiDialogOnlyStop()
            dialog.setOnResultListener(listener)
            return dialog
        }
    }
}
