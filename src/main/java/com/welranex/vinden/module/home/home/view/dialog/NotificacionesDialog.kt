/*
 * Shows a notification prompt whose confirm button runs the listener given to newInstance and
 * whose cancel button only dismisses. onStart closes any instance without a listener. Otherwise it
 * styles the window as a transparent panel three quarters of the screen width, placed 150 pixels
 * below the top.
 */
package com.welranex.vinden.module.home.home.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welranex.vinden.R

class NotificacionesDialog : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_notificaciones_permission, null)

        view.findViewById<android.widget.LinearLayout>(R.id.btnActivar).setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }

        // Cancelling reports nothing to the caller, so only confirmation can be observed.
        view.findViewById<android.widget.TextView>(R.id.btnCancelar).setOnClickListener { dismiss() }

        builder.setView(view)
        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener lives only in this field and not in saved state. A recreated fragment
        // therefore has none and is closed without committing state.
        if (onConfirm == null) {
            dismissAllowingStateLoss()
        } else {
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val width = (resources.displayMetrics.widthPixels * 0.75).toInt() // 75% del ancho
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(android.view.Gravity.TOP)
                // Assigning attributes back is what pushes the changed y offset to the window;
                // editing the object alone does not notify the window.
                val params = attributes
                params.y = 150
                attributes = params
            }
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    companion object {
        fun newInstance(listener: () -> Unit): NotificacionesDialog {
            val dialog = NotificacionesDialog()
            dialog.setOnConfirmListener(listener)
            return dialog
        }
    }
}
