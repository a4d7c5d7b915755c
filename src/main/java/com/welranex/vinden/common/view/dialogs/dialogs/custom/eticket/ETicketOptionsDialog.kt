package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.custom.CustomDialogStrategy
import com.welranex.vinden.common.view.dialogs.custom.DialogCustomAppManager
import com.welranex.vinden.databinding.LayoutETicketOptionsBinding
import com.welranex.vinden.helper.extensions.addClickOpacityEffect
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The binding stays null until setupView runs, so every view update before then does nothing, and
 * state-returning methods report false.
 */
class ETicketOptionsDialog(private val context: Context) : CustomDialogStrategy<LayoutETicketOptionsBinding> {

    private var viewBinding: LayoutETicketOptionsBinding? = null

    private var dialogListener: ETicketOptionsDialogListener? = null

    // Minimum max tickets value allowed
    companion object {
        const val MIN_TICKET_NUMBER = 1
        private const val MINIMUM_HEIGHT_IN_DP = 650
    }

    // Initial value is the minimum ticket number
    private var maxTicketGenerate = MIN_TICKET_NUMBER
    private var dialogManager: DialogCustomAppManager<LayoutETicketOptionsBinding>? = null

    /**
     * `inflateView` inflates the view binding for the dialog.
     *
     * - This method is called by the parent mechanism to initialize the dialog's view binding.
     * - It sets up the dialog's layout by inflating the view from the XML layout file.
     */
    override fun inflateView(): LayoutETicketOptionsBinding {
        return LayoutETicketOptionsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * `setupView` initializes and assigns the view binding to a local variable,
     * sets up UI actions and event listeners, and prepares the dialog for interaction By assigning
     * it to the global `viewBinding` variable, other parts of the dialog can reference it directly.
     */
    override fun setupView(binding: LayoutETicketOptionsBinding) {
        // Must be assigned first: initializeUIActions and initializeLoadingState both read
        // viewBinding. The listener is told only after the view is wired and in its loading state.
        this.viewBinding = binding
        initializeUIActions()
        initializeLoadingState()
        dialogListener?.onSuccessLoadedView()
    }

    /**
     * `baseCalculatedHeight` _(The base height of the dialog_)
     */
    override fun baseCalculatedHeight(
        binding: ViewBinding,
        callback: (calculatedHeight: Int) -> Unit
    ) {
        super.baseCalculatedHeight(binding, callback)
    }

    /**
     * `getBackgroundTintColor()` provides the color used for the dialog's background tint.
     *
     * Helps to adjusts the dialog's color that appears behind or below it as a decorative element.
     *
     */
    override fun getBackgroundTintColor(): Int {
        return ContextCompat.getColor(context, R.color.grayColor)
    }

    /**
     * Determines whether the dialog height should match its parent.
     */
    override fun isMatchParentHeight(): Boolean {
        return super.isMatchParentHeight()
    }

    /**
     * Determines whether the dialog can be dismissed by tapping outside its area.
     *
     * When set to `true`, users can close the dialog by clicking outside of it.
     * When set to `false`, the dialog remains open until explicitly dismissed through
     * a dialog action such as a button click.
     */
    override fun isCancelable(): Boolean {
        return super.isCancelable()
    }

    /**
     * `getMinimumHeightInDp` returns the minimum height of the dialog in `dp`.
     */
    override fun getMinimumHeightInDp(): Int {
        return MINIMUM_HEIGHT_IN_DP
    }

    /**
     * `getCalculatedHeight` calculates and provides the dialog's height dynamically
     */
    override fun getCalculatedHeight(callback: (calculatedHeight: Int) -> Unit) {
        // With no binding yet, the callback is never invoked.
        viewBinding?.let { baseCalculatedHeight(it, callback) }
    }

    /**
     * `setMaxTicketGenerate` sets the current available max ticket to generate.
     * @param maxTicketGenerate
     */
    fun setMaxTicketGenerate(maxTicketGenerate: Int) {
        // A max of exactly 1 removes the counter controls, so the count cannot be changed. Any
        // other value shows the minus and plus buttons. With a max below 1, adjustTicketCount
        // rejects every change because 1..max is empty.
        if (maxTicketGenerate == MIN_TICKET_NUMBER) {
            viewBinding?.constraintLayout2?.remove()
            viewBinding?.imgMinus?.remove()
            viewBinding?.imgPlus?.remove()
        } else {
            viewBinding?.constraintLayout2?.show()
            viewBinding?.imgMinus?.show()
            viewBinding?.imgPlus?.show()
        }
        // Stored even when the binding is still null, so later presses of plus and minus respect
        // it.
        this.maxTicketGenerate = maxTicketGenerate
    }

    fun setDialogManager(manager: DialogCustomAppManager<LayoutETicketOptionsBinding>) {
        this.dialogManager = manager
    }

    /**
     * `setDialogListener` assigns an `ETicketOptionsDialogListener` to handle dialog actions.
     *
     * Central manage button click of this dialog.
     *
     */
    fun setDialogListener(listener: ETicketOptionsDialogListener) {
        this.dialogListener = listener
    }

    /**
     * `resetGenerateTicketView()` Reset the screens ticket elements.
     *
     * This method adjusts the visibility of these UI elements by hiding them.
     *
     */
    fun resetGenerateTicketView() {
        if (viewBinding == null) return
        // Arrays to manage UI elements and their visibilities
        val uiElements: Array<View?> = arrayOf(
            viewBinding?.buttonGenerate,
            viewBinding?.layContentTicket,
            viewBinding?.txtticketsmenssage,
            viewBinding?.txtticketsubmenssage,
        )
        for (element in uiElements) {
            element?.remove()
        }

        // Passing null as the text color clears the rootLayNoButton background instead of
        // colouring it.
        updateBackgroundAndTextColors(R.color.grayColor, null)
    }

    /**
     * `generateTickets()` Generate tickets with a given a number.
     */
    private fun generateTickets() {
        // tvNumberTicket must hold an integer. toInt() throws NumberFormatException otherwise, and
        // with a null binding the text becomes the string "null".
        val numTickets = viewBinding?.tvNumberTicket?.text.toString().toInt()
        dialogListener?.generateTicketsBtnClicked(numTickets)
    }

    /**
     * `showGenerateTicketElements()` function manages the visibility of the UI elements related to ticket generation
     */
    private fun showGenerateTicketElements(): Boolean {
        // Returns false and logs to Crashlytics when the binding is missing. Callers use the
        // result to know whether the screen was shown.
        viewBinding?.let { binding ->
            // Arrays to manage UI elements and their visibilities
            val uiElements: Array<View?> = arrayOf(
                binding.buttonGenerate,
                binding.layContentTicket,
                binding.txtticketsmenssage,
                binding.txtticketsubmenssage,
            )
            // Hide Loading
            binding.txtwait.remove()
            binding.loader.remove()
            // Display UI
            uiElements.forEach { element ->
                element?.show()
            }
            // Check screen size and adjust UI accordingly
            if (isSmallScreen(context)) {
                // The sub-message is shown with the other elements first, then dropped again on
                // screens of 5 inches or less.
                binding.txtticketsubmenssage.remove()
            }

            // Change the layout's background color
            updateBackgroundAndTextColors(R.color.btnGreenColor, R.color.grayColor)
            // Change the TextViews' text color
            val whiteColor: Int = ContextCompat.getColor(context, R.color.white)
            binding.txtticketsmenssage.setTextColor(whiteColor)
        } ?: run {
            FirebaseCrashlytics.getInstance()
                .log("viewBinding not initialized in ${::showGenerateTicketElements.name}() ")
            return false
        }
        return true
    }

    /**
     * `notifyDismissDialog` notifies the dialog listener that the close button was clicked.
     */
    fun notifyDismissDialog() {
        dialogListener?.onCloseBtnClicked()
    }

    /**
     * Determines whether the current screen is considered small based on its diagonal measurement in inches.
     *
     * This function calculates the screen's dimensions in inches and checks if the diagonal is 5 inches or less.
     *
     */
    fun isSmallScreen(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        // Example: 1080×1920 px at 420 dpi gives about 2.57 × 4.57 inches, a diagonal of about
        // 5.25, so the screen is not small.
        val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInches =
            Math.sqrt(((widthInches * widthInches) + (heightInches * heightInches)).toDouble())

        return diagonalInches <= 5.0
    }

    /**
     * Sets the loader message for the given `mode`, shows or removes the loader and the title,
     * and resets the ticket elements while loading.
     *
     * Returns `false` if the view binding is not initialized yet.
     */
    private fun setLoadingState(
        showLoading: Boolean,
        showNumberPerson: Boolean,
        mode: LoaderTicketMode
    ): Boolean {
        if (viewBinding == null) {
            FirebaseCrashlytics.getInstance()
                .log("viewBinding not initialized in ${::setLoadingState.name}() ${mode.name}")
            return false
        }
        // Only NONE shows txtwait and blanks the loader text. The other modes just swap the
        // message and leave txtwait as it is.
        when (mode) {
            LoaderTicketMode.CREATING -> {
                val loadMessage = context.getString(R.string.e_ticket_create_qr)
                viewBinding?.loader?.setLoadingText(loadMessage)
            }

            LoaderTicketMode.RE_CREATING -> {
                val loadMessage = context.getString(R.string.e_ticket_create_qr_re)
                viewBinding?.loader?.setLoadingText(loadMessage)
            }

            LoaderTicketMode.NONE -> {
                viewBinding?.txtwait?.show()
                viewBinding?.loader?.setLoadingText("")
            }
        }

        if (showLoading) viewBinding?.loader?.show() else viewBinding?.loader?.remove()
        if (showNumberPerson) viewBinding?.tvTitleScreen?.show() else viewBinding?.tvTitleScreen?.remove()

        // While loading, the ticket elements are hidden and the tint goes back to gray, so the
        // generate button cannot be pressed mid-load.
        if (showLoading) resetGenerateTicketView()

        return true
    }

    /**
     * `updateBackgroundAndTextColors` updates both the background tint of the dialog
     * and the background color of `rootLayNoButton`.
     */
    private fun updateBackgroundAndTextColors(
        backgroundColor: Int,
        textViewColor: Int?
    ) {
        updateBackgroundColor(backgroundColor)
        updateTextColor(textViewColor)
    }

    /**
     * `updateBackgroundColor` updates only the background color of the dialog.
     */
    private fun updateBackgroundColor(colorResId: Int) {
        val textColor = ContextCompat.getColor(context, colorResId)
        dialogManager?.updateBackgroundTint(textColor)
    }

    /**
     * `updateTextColor` sets the background color of `rootLayNoButton`.
     * If `colorResId` is null, the background is cleared.
     */
    private fun updateTextColor(colorResId: Int?) {
        // Set to true only when a color was applied. It stays false for null, which clears the
        // background.
        var isResetToDefault = false

        colorResId?.let {
            val textViewColor = ContextCompat.getColor(context, it)
            viewBinding?.rootLayNoButton?.setBackgroundColor(textViewColor)
            isResetToDefault = true
        }

        if (!isResetToDefault) {
            viewBinding?.rootLayNoButton?.background = null // Clear the background by default
        }
    }

    /**
     * `toggleLoadingState` public method to switch the visibility of elements
     */
    fun toggleLoadingState(
        isLoading: Boolean,
        showNumber: Boolean,
        mode: LoaderTicketMode
    ): Boolean {
        return setLoadingState(isLoading, showNumber, mode)
    }

    /**
     * `displayGenerateTicketScreen()` function is public access point
     * to initiate the display of the ticket generation screen.
     */
    fun displayGenerateTicketScreen(): Boolean {
        return showGenerateTicketElements()
    }

    /**
     * `initializeLoadingState` Initial state of loading
     * reset general state of this screen.
     */
    private fun initializeLoadingState(): Boolean {
        // Initial screen: loader and title visible, ticket elements hidden, gray tint, no loader
        // message.
        resetGenerateTicketView()
        return setLoadingState(
            showLoading = true,
            showNumberPerson = true,
            mode = LoaderTicketMode.NONE
        )
    }


    /**
     * `initializeUIActions` sets up action listeners and UI components for the dialog.
     */
    private fun initializeUIActions() {
        viewBinding?.apply {
            // ---> Actions Listeners
            ivClose.addClickOpacityEffect()
            // Closing goes to the listener. The dialog does not dismiss itself here.
            ivClose.setOnClickListener { dialogListener?.onCloseBtnClicked() }

            ivMenu.addClickOpacityEffect()
            ivMenu.setOnClickListener { navigateToMenu() }

            buttonGenerate.addClickOpacityEffect()
            buttonGenerate.setOnClickListener { generateTickets() }

            imgMinus.addClickOpacityEffect()
            imgMinus.setOnClickListener { adjustTicketCount(-1) }

            imgPlus.addClickOpacityEffect()
            imgPlus.setOnClickListener { adjustTicketCount(1) }
        }
    }

    /**
     * `adjustTicketCount(delta: Int)` update the given value
     */
    private fun adjustTicketCount(delta: Int) {
        try {
            // The count stays within 1..maxTicketGenerate. With a max of 3, pressing plus at 3
            // yields 4, which is rejected and leaves 3. Non-numeric text is recorded to
            // Crashlytics and leaves the value unchanged.
            val currentValue = viewBinding?.tvNumberTicket?.text.toString().toInt()
            val newValue = currentValue + delta
            if (newValue in 1..maxTicketGenerate)
                viewBinding?.tvNumberTicket?.text = newValue.toString()
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * `navigateToMenu()` directs the user to the menu section
     */
    private fun navigateToMenu() {
        // The close callback fires before the menu callback, so the listener can dismiss the
        // dialog before navigating.
        dialogListener?.onCloseBtnClicked()
        dialogListener?.onMenuButtonPressed()
    }
}
