/*
 * Shows a dialog that can't be cancelled, built from a custom layout, with a title, a message, an
 * optional icon and a close button. Each show() inflates a new view and creates a new dialog. The
 * close button runs onCancelClicked first and then dismisses the dialog. The icon is typed Any?,
 * and setIcon picks how to load it from its runtime type.
 */
package com.welranex.vinden.common.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welranex.vinden.R
import com.welranex.vinden.helper.extensions.convertImagePathToBitmap

class DialogInfoApp(private val context: Context,
                    private val title: String,
                    private val message: String,
                    private val icon: Any?,
                    private val closeButtonTitle: String,
                    private val onCancelClicked: () -> (Unit)) {

    /**
     * setCancelable(false) means a back press or an outside tap won't close the dialog, so only
     * the close button dismisses it.
     */
    private fun createAlertDialog(layout: View): AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogCustom).setView(layout).setCancelable(false).create()

    private fun setButtonClickListener(button: TextView, alertDialog: AlertDialog) {
        button.setOnClickListener { onCancelClicked() ; alertDialog.dismiss() }
    }

    private fun setDialogViews(tvTitle: TextView, tvMessage: TextView) {
        tvTitle.text = title
        tvMessage.text = message
    }

    /**
     * Null or any unlisted type leaves the layout's default image, and a String is handled as an
     * image path to convert to a bitmap.
     */
    private fun setIcon(imageView: ImageView) {
        when (icon) {
            is Drawable -> imageView.setImageDrawable(icon)
            is Bitmap -> imageView.setImageBitmap(icon)
            is Int -> imageView.setImageResource(icon)
            is Uri -> imageView.setImageURI(icon)
            is String -> imageView.setImageBitmap(icon.convertImagePathToBitmap())
        }
    }

    fun show() {

        val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_attempts_exceeded, null)
        val alert = createAlertDialog(dialogView)

        // The views are looked up after show(). This works because the inflated layout was already
        // set as the dialog's content.
        alert.show()

        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title_dialog)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_title_dialog2)
        val imageView = dialogView.findViewById<ImageView>(R.id.dialogIcon)
        val btnClose = dialogView.findViewById<TextView>(R.id.attempts_close)

        setDialogViews(tvTitle, tvMessage)
        setIcon(imageView)
        setButtonClickListener(btnClose, alert)

        tvTitle.text = title
        tvMessage.text = message
        btnClose.text = closeButtonTitle
    }
}
