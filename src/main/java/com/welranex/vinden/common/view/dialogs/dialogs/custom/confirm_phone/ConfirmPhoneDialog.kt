/*
 * Provides the custom dialog strategy for confirming a phone number. It inflates the layout, keeps
 * the binding handed to setupView, and forwards cancel and accept taps to an optional listener.
 * setupView must run before getCalculatedHeight, because that call reads the lateinit binding.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.confirm_phone

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.custom.CustomDialogStrategy
import com.welranex.vinden.databinding.LayoutConfirmPhoneBinding

class ConfirmPhoneDialog(private val context: Context) :
    CustomDialogStrategy<LayoutConfirmPhoneBinding> {

    companion object {
        private const val MINIMUM_HEIGHT_IN_DP: Int = 350
    }

    /**
     * Assigned only in setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: LayoutConfirmPhoneBinding
    private var dialogListener: ConfirmPhoneDialogListener? = null

    override fun inflateView(): LayoutConfirmPhoneBinding {
        return LayoutConfirmPhoneBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupView(binding: LayoutConfirmPhoneBinding) {
        viewBinding = binding
        initializeUIActions()
    }

    private fun initializeUIActions() {
        with(viewBinding) {
            // The listener is read at tap time, so one set after setupView still receives clicks;
            // with none set, taps do nothing.
            btnCancel.setOnClickListener { dialogListener?.onClose() }
            btnAcept.setOnClickListener { dialogListener?.onConfirm() }
        }
    }

    override fun getMinimumHeightInDp(): Int {
        return MINIMUM_HEIGHT_IN_DP
    }

    override fun getCalculatedHeight(callback: (Int) -> Unit) {
        baseCalculatedHeight(viewBinding, callback)
    }

    override fun getBackgroundTintColor(): Int {
        return ContextCompat.getColor(context, R.color.white)
    }

    fun setDialogListener(listener: ConfirmPhoneDialogListener) {
        this.dialogListener = listener
    }

}
