/*
 * Renders a DialogStrategy into an inflated layout hosted by an AlertDialog. show() inflates the
 * binding and builds the dialog. It then fills the title, message, sub-message, positive button
 * and tap-to-cancel handling from the strategy. Last, it installs a show listener and displays the
 * dialog. The binding and dialog are lateinit and assigned only in show(), so cancelDialogShowing
 * and the click handlers depend on show() having run. Each later show() call replaces both
 * references with new ones.
 */
package com.welranex.vinden.common.view.dialogs.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.welranex.vinden.R
import com.welranex.vinden.databinding.LayoutExpireDialogBinding

class DialoogExpireAppManager(
    private val context: Context,
    private val dialogStrategy: DialogStrategy
) : DialogBase {

    private lateinit var dialog: AlertDialog
    private lateinit var binding: LayoutExpireDialogBinding

    companion object {
        /**
         * Because this constant is true, the fullscreen flag is cleared on every call.
         */
        private const val shouldKeepStatusBar = true

        @JvmStatic
        fun expandWindowOnShow(manager: DialoogExpireAppManager, dialogInterface: DialogInterface) {
            // This reads the manager's dialog, so it works only after show() has assigned it.
            val window: Window? = manager.dialog.window
            window?.apply {
                // Dropping the fullscreen flag keeps the status bar visible
                if (shouldKeepStatusBar) {
                    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                // MATCH_PARENT in both directions stretches the window across the whole screen.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * A null pair hides the button. A click runs the callback before dismissing, so the callback
     * runs while the dialog is still showing.
     */
    private fun applyButton(buttonStrategy: Pair<String, () -> Unit>?, buttonView: TextView) {
        if (buttonStrategy == null) {
            buttonView.visibility = View.GONE
            return
        }

        // An empty label hides the button, but the text and listener are still set.
        buttonView.visibility = if (buttonStrategy.first.isNotEmpty()) View.VISIBLE else View.GONE
        buttonView.text = buttonStrategy.first
        buttonView.setOnClickListener {
            buttonStrategy.second()
            dialog.dismiss()
        }

    }

    /**
     * When not cancelable, no listener is attached. When cancelable, a tap on the root layout runs
     * the optional action and then dismisses.
     */
    private fun applyCancelable() {
        if (dialogStrategy.isCancelable) {
            binding.parentLayout.setOnClickListener {
                dialogStrategy.cancelableAction?.invoke()
                dialog.dismiss()
            }
        }
    }

    private fun applyMessage() {
        // takeIf turns an empty string into null, so both null and "" hide the view.
        val message = dialogStrategy.message.takeIf { !it.isNullOrEmpty() }

        with(binding.tvMessage) {
            if (message != null) {
                visibility = View.VISIBLE
                // With the HTML flag set, "<b>Hi</b>" shows as a bold "Hi"; otherwise the markup
                // appears literally.
                text =
                    if (dialogStrategy.isMessageFromHTML) Html.fromHtml(
                        message,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else message
            } else {
                visibility = View.GONE
                text = ""
            }
        }
    }

    private fun applyPositiveButton() {
        applyButton(dialogStrategy.positiveButton, binding.btnAcept)
    }

    private fun applyStrategyToDialog() {
        applyTitle()
        applyMessage()
        applySubMessage()
        applyPositiveButton()
        applyCancelable()
    }

    private fun applySubMessage() {
        // The sub-message shares the message's HTML flag.
        val subMessage = dialogStrategy.subMessage.takeIf { !it.isNullOrEmpty() }
        with(binding.tvSubMessage) {
            if (subMessage != null) {
                visibility = View.VISIBLE
                text =
                    if (dialogStrategy.isMessageFromHTML) Html.fromHtml(
                        subMessage,
                        Html.FROM_HTML_MODE_LEGACY
                    ) else subMessage
            } else {
                visibility = View.GONE
                text = ""
            }
        }
    }

    private fun applyTitle() {
        // The title is never parsed as HTML.
        val title = dialogStrategy.title.takeIf { !it.isNullOrEmpty() }
        with(binding.tvTitle) {
            if (title != null) {
                visibility = View.VISIBLE
                text = title
            } else {
                visibility = View.GONE
                text = ""
            }
        }
    }

    private fun createAlertDialog(view: View): AlertDialog {
        return AlertDialog.Builder(context, R.style.AlertDialogCustom)
            .setView(view)
            .setCancelable(dialogStrategy.isCancelable)
            .create()
    }

    private fun inflateLayout(): LayoutExpireDialogBinding {
        return LayoutExpireDialogBinding.inflate(LayoutInflater.from(context))
    }

    private fun setupOnShowListener() {
        // The listener is registered before dialog.show() so that it is in place when the dialog
        // appears.
        dialog.setOnShowListener(DialogShowListener(this, 1))
    }

    override fun show() {
        binding = inflateLayout()
        val view = binding.root
        // The dialog must exist before the strategy is applied, because the click handlers dismiss
        // it.
        dialog = createAlertDialog(view)
        applyStrategyToDialog()
        setupOnShowListener()
        dialog.show()
    }

    override fun cancelDialogShowing() {
        // cancel(), unlike dismiss(), fires any cancel listener. If show() never ran, the lateinit
        // access throws.
        dialog.cancel()
    }

}
