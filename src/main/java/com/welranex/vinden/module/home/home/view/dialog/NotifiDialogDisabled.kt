/*
 * Shows a single-button notification dialog whose listener is supplied through newInstance.
 * Pressing the button runs the listener and then dismisses the dialog. onStart either dismisses an
 * instance that has no listener or sizes the window and pins it near the top of the screen.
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

class NotifiDialogDisabled : DialogFragment() {

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_notificaciones_disabled, null)

        view.findViewById<android.widget.LinearLayout>(R.id.btnActivar).setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }

        builder.setView(view)
        return builder.create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The listener is not saved in instance state. An instance recreated by the framework
     * therefore has none, and it is closed at once instead of showing a button that does nothing.
     */
    override fun onStart() {
        super.onStart()
        if (onConfirm == null) {
            dismissAllowingStateLoss()
        } else {
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // For example, a screen 1080 pixels wide gives a dialog 810 pixels wide.
                val width = (resources.displayMetrics.widthPixels * 0.75).toInt() // 75% del ancho
                setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(android.view.Gravity.TOP)
                val params = attributes
                // With TOP gravity, y moves the window 150 pixels down from the top.
                params.y = 150
                attributes = params
            }
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    companion object {
        fun newInstance(listener: () -> Unit): NotifiDialogDisabled {
            val dialog = NotifiDialogDisabled()
            dialog.setOnConfirmListener(listener)
            return dialog
        }
    }
}
