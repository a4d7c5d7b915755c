/*
 * show() inflates a fresh binding and builds the AlertDialog from the strategy's cancelable flag.
 * It then fills in the texts, the icon and the buttons, applies the optional style, sets up
 * cancelling and shows the dialog. Each button click goes through DialogButtonClickListener to the
 * static companion handlers, which cast the pair's second value to the right lambda type and call
 * it. binding and dialog exist only after show(), so colorGrayMessage, IndalidCode and the code
 * and expiry handlers all depend on show() having run first.
 */
package com.welranex.vinden.common.view.dialogs.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.databinding.LayoutGenericDialogAppBinding

/**
 * Shows a DialogStrategy in the app's generic dialog layout: icon, title, message, sub message and
 * whichever buttons the strategy gives. Every button but the code one runs its action and then closes the dialog; the
 * code button leaves it open for the server's answer (the caller closes it, or marks a wrong code with IndalidCode).
 */
class DialoogAppManager(
    private val activity: Context,
    private val bottomDialog: DialogStrategy
) : DialogBase {

    /**
     * Stays null until show(), so cancelDialogShowing() and dismiss() do nothing before that.
     */
    private var dialog: AlertDialog? = null
    /**
     * Reading it before show() throws UninitializedPropertyAccessException, and each call to
     * show() inflates and replaces it.
     */
    lateinit var binding: LayoutGenericDialogAppBinding

    override fun show() {
        binding = LayoutGenericDialogAppBinding.inflate(LayoutInflater.from(activity))
        val alert = AlertDialog.Builder(activity, R.style.AlertDialogCustom)
            .setView(binding.root)
            .setCancelable(bottomDialog.isCancelable)
            .create()
        // Stored before alert.show(), so callbacks that call dismiss() or cancelDialogShowing()
        // reach this dialog.
        dialog = alert
        applyTexts()
        applyIcon()
        applyButtons()
        // Runs after the texts and buttons are set, so the style colors replace the layout's
        // defaults.
        bottomDialog.style?.let { applyStyle(it) }
        if (bottomDialog.isCancelable) {
            // cancel() rather than dismiss() makes a tap on the root layout fire the
            // OnCancelListener below, just as the back key does.
            binding.parentLayout.setOnClickListener { alert.cancel() }
            bottomDialog.cancelableAction?.let { action ->
                alert.setOnCancelListener { onCancelActionDismiss(action, it) }
            }
        }
        // Runs after the window is shown, which is when the window can be resized.
        alert.setOnShowListener(DialogShowListener(this, 0))
        alert.show()
    }

    /**
     * Unlike dismiss(), cancel fires the OnCancelListener, so the strategy's cancelableAction
     * runs.
     */
    override fun cancelDialogShowing() {
        dialog?.cancel()
    }

    /**
     * dismiss() does not fire the OnCancelListener, so closing the dialog from a button never runs
     * cancelableAction.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun applyTexts() {
        setText(binding.tvTitle, bottomDialog.title, false)
        setText(binding.tvMessage, bottomDialog.message, bottomDialog.isMessageFromHTML)
        setText(binding.tvSubMessage, bottomDialog.subMessage, bottomDialog.isMessageFromHTML)
    }

    /**
     * A null or empty text hides the view; for example, a null subMessage removes tvSubMessage
     * from the layout. The title is always plain text, while the message and sub message follow
     * the HTML flag.
     */
    private fun setText(view: TextView, text: String?, html: Boolean) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = if (html) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) else text
    }

    /**
     * icon has type Any. An Int is used as a drawable resource id, a Drawable is set directly, and
     * any other value, null included, hides the icon.
     */
    private fun applyIcon() {
        when (val icon = bottomDialog.icon) {
            is Int -> binding.icon.setImageResource(icon)
            is Drawable -> binding.icon.setImageDrawable(icon)
            else -> binding.icon.visibility = View.GONE
        }
    }

    /**
     * A null pair hides its button. The code row and the expiry row are shown only when their
     * buttons are given.
     */
    private fun applyButtons() {
        setButton(binding.btnAcept, bottomDialog.positiveButton, 3)
        setButton(binding.btnAceptNormal, bottomDialog.positiveGreenButton, 4)
        setButton(binding.btnCancel, bottomDialog.negativeButton, 3)
        setButton(binding.btnSubCancel, bottomDialog.subNegativeButton, 3)
        setButton(binding.btnCancelSimple, bottomDialog.simpleNegativeButton, 2)
        setButton(binding.btnAceptNip, bottomDialog.positiveNipButton, 0)
        setButton(binding.btnAceptExpire, bottomDialog.positiveExpireButton, 1)
        binding.linearCode.visibility =
            if (bottomDialog.positiveNipButton != null) View.VISIBLE else View.GONE
        binding.linearExpiry.visibility =
            if (bottomDialog.positiveExpireButton != null) View.VISIBLE else View.GONE
    }

    /**
     * pair.first is the label, and pair.second goes to the click listener. It is star-typed
     * because it is () -> Unit for the plain buttons and (String) -> Unit for the code and expiry
     * buttons.
     */
    private fun setButton(view: TextView, pair: Pair<CharSequence, *>?, action: Int) {
        if (pair == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = pair.first
        view.setOnClickListener(DialogButtonClickListener(pair, this, action))
    }

    /**
     * Only the four positive buttons and btnCancel and btnSubCancel are restyled; tvSubMessage and
     * btnCancelSimple keep the layout's colors.
     */
    private fun applyStyle(style: DialogStyles) {
        binding.tvTitle.setTextColor(style.titleColor)
        binding.tvTitle.textSize = style.titleTextSize
        binding.tvMessage.setTextColor(style.messageColor)
        binding.tvMessage.textSize = style.messageTextSize
        binding.icon.setColorFilter(style.imageTint)
        for (button in listOf(binding.btnAcept, binding.btnAceptNormal, binding.btnAceptNip, binding.btnAceptExpire)) {
            setBackground(button, style.positiveButtonBackground)
            button.setTextColor(style.positiveButtonTextColor)
        }
        for (button in listOf(binding.btnCancel, binding.btnSubCancel)) {
            setBackground(button, style.negativeButtonBackground)
            button.setTextColor(style.negativeButtonTextColor)
        }
    }

    /**
     * A Drawable is copied through its constantState so each button gets its own instance with its
     * own bounds and state; the original is used when there is no constantState. Values that are
     * neither a Drawable nor an Int are ignored.
     */
    private fun setBackground(view: View, background: Any) {
        when (background) {
            is Drawable -> view.background = background.constantState?.newDrawable() ?: background
            is Int -> view.setBackgroundResource(background)
        }
    }

    /** Shows the message and sub message in the secondary gray of informative text. */
    fun colorGrayMessage() {
        // Reads binding, so it must be called after show().
        val gray = ContextCompat.getColor(activity, R.color.txtColorGray)
        binding.tvMessage.setTextColor(gray)
        binding.tvSubMessage.setTextColor(gray)
    }

    /** Marks the typed code as wrong: the code fields are emptied and drawn in the error color. */
    fun IndalidCode() {
        // The dialog stays open, and focus returns to the first field so the code can be typed
        // again.
        val error = ContextCompat.getColor(activity, R.color.btnRedText)
        with(binding) {
            listOf(etNumberOne, etNumberTwo, etNumberThree, etNumberFour).forEach {
                it.text.clear()
                it.setHintTextColor(error)
                it.backgroundTintList = ColorStateList.valueOf(error)
            }
            // Focus goes back to the first field.
            etNumberOne.requestFocus()
        }
    }

    /** The four code fields joined, as typed. */
    private fun nipText(): String = with(binding) {
        // Nothing checks the length, so fields "1", "2", "", "4" give "124".
        listOf(etNumberOne, etNumberTwo, etNumberThree, etNumberFour).joinToString("") { it.text.toString() }
    }

    companion object {
        @JvmStatic
        fun onCancelActionDismiss(action: () -> Unit, dialogInterface: DialogInterface) {
            // By this point the dialog is already being cancelled; the handler only runs the
            // strategy's action.
            action()
        }

        @JvmStatic
        fun onShowDialogListener(manager: DialoogAppManager, dialogInterface: DialogInterface) {
            // Clears the fullscreen flag and stretches the window to the full width and height of
            // its parent.
            manager.dialog?.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onNipButtonClick(pair: Pair<*, *>, manager: DialoogAppManager, view: View) {
            (pair.second as (String) -> Unit)(manager.nipText())
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onExpireButtonClick(pair: Pair<*, *>, manager: DialoogAppManager, view: View) {
            (pair.second as (String) -> Unit)(manager.binding.etExpiryDate.text.toString())
            manager.dismiss()
        }

        /**
         * Same behavior as onButtonClick.
         */
        @JvmStatic
        fun onSimpleButtonClick(pair: Pair<*, *>, manager: DialoogAppManager, view: View) = onButtonClick(pair, manager, view)

        /**
         * Same behavior as onButtonClick.
         */
        @JvmStatic
        fun onPositiveGreenClick(pair: Pair<*, *>, manager: DialoogAppManager, view: View) = onButtonClick(pair, manager, view)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onButtonClick(pair: Pair<*, *>, manager: DialoogAppManager, view: View) {
            (pair.second as () -> Unit)()
            manager.dismiss()
        }
    }
}
