/*
 * A form field that shows a value picked from a list, with a hint, a title, an optional left icon
 * and a down arrow, all inflated from spinner_app_component. The EditText only displays the
 * choice: tapping it or its container opens the hidden Spinner's dropdown, and an accepted pick is
 * copied into the EditText and reported to the ComponentSecoundChangedListener. Indexes in the
 * disabled set appear gray in the dropdown and are rejected, so the spinner snaps back to the last
 * accepted index. Whether the EditText holds text drives the title visibility, the content
 * margins, the border highlight and both icon tints. A list must be given through setList or
 * setupSpinner before setIndexSelected can pick anything, because spinnerElements stays null until
 * then.
 */
package com.welranex.vinden.common.view.form.spinner

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.RoundedBorderView
import com.welranex.vinden.helper.extensions.disableInteractionForViews
import com.welranex.vinden.helper.extensions.enableInteractionForViews
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * <p>
 * Configurable Component for a SpinnerDisable
 */
class SpinnerDisablePickerApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up with the same view id as rbvContainer, so both fields refer to one view.
     */
    private val roundContent: RoundedBorderView
    private val etValue: EditText
    /**
     * Public so callers can reach it; it is hidden as soon as it is found in init.
     */
    var tv_error: TextView? = null
    private val ivIconForm: ImageView
    private val tvTitle: TextView
    private val layContent: LinearLayout
    private val spinner: Spinner
    private val rbvContainer: RoundedBorderView
    private val downArrowIV: ImageView
    /**
     * Size in pixels from the component_textSize attribute; 0 means the layout's own text size is
     * kept.
     */
    private var textSize: Float = 0f
    private var listener: ComponentSecoundChangedListener? = null
    private var spinnerElements: Array<String>? = null
    /**
     * Index of the last accepted item. It starts at 0 before any list exists and becomes -1 when
     * setIndexSelected gets an index out of range.
     */
    private var valueSelected = 0
    private var spinnerAdapter: SpinnerDisabledAdapter? = null
    /**
     * Indexes the user may not pick, kept here and also handed to the adapter.
     */
    private var currentDisabled: Set<Int> = emptySet()

    init {
        // Inflation has to come first, because every findViewById below reads from the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.spinner_app_component, this, true)
        roundContent = findViewById(R.id.rbv_container)
        etValue = findViewById(R.id.et_value)
        tv_error = findViewById(R.id.tv_error)
        tv_error?.remove()
        ivIconForm = findViewById(R.id.iv_iconForm)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)
        spinner = findViewById(R.id.spinner)
        rbvContainer = findViewById(R.id.rbv_container)
        downArrowIV = findViewById(R.id.downArrowIV)

        // The setup calls depend on their order: setupEditText sets the hint before the asterisk
        // is added to it, and the title and icon steps read the still-empty EditText, so the title
        // starts hidden and the icons untinted.
        context.obtainStyledAttributes(attrs, R.styleable.SpinnerPickerApp).apply {
            val editTextHint = getString(R.styleable.SpinnerPickerApp_component_hint)
            val leftImage = getDrawable(R.styleable.SpinnerPickerApp_component_iconLeft)
            val obligatory =
                getBoolean(R.styleable.SpinnerPickerApp_component_Obligatory, false)
            textSize = getDimension(R.styleable.SpinnerPickerApp_component_textSize, 0f)
            val readyOnly = getBoolean(R.styleable.SpinnerPickerApp_readyOnly, false)
            val text = getString(R.styleable.SpinnerPickerApp_text)
            setInitialConfig(text, readyOnly, rbvContainer)
            setupEditText(editTextHint, obligatory)
            setupIconForm(leftImage)
            setupTitleVisibility()
            setupFocusListener(rbvContainer)
            setupListenerPickerClicked()
            recycle()
        }
        currentDisabled = emptySet()
    }

    private fun applyTextSize() {
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX and is
        // not scaled a second time.
        if (textSize == 0f) return
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun notifiFocusBorderAndTitleAndIcons(rbvContainer: RoundedBorderView) {
        // After a programmatic change the border is highlighted only while a value is shown,
        // whatever the focus state.
        rbvContainer.setFocused(etValue.text?.isNotEmpty() == true)
        setupTitleVisibility()
        setupColorIcons()
    }

    private fun setHintWithAsterisk(obligatory: Boolean) {
        // The red asterisk is added as an HTML font tag, and Html.fromHtml renders it. For
        // example, the hint "Country" with obligatory true is shown as "Country *" with a red
        // star.
        val hint = etValue.hint?.toString().let { hint ->
            if (obligatory) "$hint<font color='$COLOR_RED'> *</font>" else hint
        }
        etValue.hint = Html.fromHtml(hint ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setInitialConfig(
        initialValue: String?,
        readyOnly: Boolean,
        rbvContainer: RoundedBorderView
    ) {
        // In read-only mode the arrow is removed, and the early return keeps show() from making it
        // visible again.
        if (readyOnly) {
            rbvContainer.disableInteractionForViews()
            downArrowIV.remove()
            return
        }
        downArrowIV.show()
    }


    private fun setTitleWithAsterisk(obligatory: Boolean) {
        val title = tvTitle.text?.toString().let { titleP ->
            if (obligatory) "$titleP<font color='$COLOR_RED'> *</font>" else titleP
        }
        // This works the same way as setHintWithAsterisk, but on the floating title.
        tvTitle.text = Html.fromHtml(title ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setVerticalMarginsForContentLayout(margin: Int) {
        val layoutParams = layContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin
        // The params have to be assigned back so the view takes the new margins into account.
        layContent.layoutParams = layoutParams
    }

    private fun setupColorIcons() {
        updateColorLeftIcon()
        updateColorRigthIcon()
    }

    private fun setupEditText(hint: String?, obligatory: Boolean) {
        // The hint and the title share one string, and each gets its own asterisk afterward.
        etValue.hint = hint
        tvTitle.text = hint
        applyTextSize()
        val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        etValue.typeface = typeface
        setHintWithAsterisk(obligatory)
        setTitleWithAsterisk(obligatory)
    }

    private fun setupFocusListener(rbvContainer: RoundedBorderView) {
        // Gaining focus always highlights the border, and losing it keeps the highlight only if a
        // value is present.
        etValue.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val focusHasChanges = if (!hasFocus) {
                etValue.text?.isNotEmpty() == true
            } else {
                // If the EditText gains focus, apply effects as well
                true
            }

            // Apply focus changes
            rbvContainer.setFocused(focusHasChanges)

            setupTitleVisibility()
            setupColorIcons()
        }
    }

    private fun setupIconForm(leftImage: Drawable?) {
        if (leftImage != null) {
            ivIconForm.setImageDrawable(leftImage)
            ivIconForm.isVisible = true
        } else {
            ivIconForm.isVisible = false
        }

        setupColorIcons()
    }

    private fun setupListenerPickerClicked() {
        // Both targets forward the tap to the spinner, which opens its dropdown. The EditText
        // never takes typed input this way.
        roundContent.setOnClickListener { spinner.performClick() }
        etValue.setOnClickListener { spinner.performClick() }
    }

    private fun setupTitleVisibility() {
        val hasText = etValue.text?.isNotEmpty() == true
        val visibility = if (hasText) View.VISIBLE else View.GONE
        tvTitle.visibility = visibility
        // The margins are raw pixels: with a value the title is shown and the content sits 10 from
        // the top and bottom, and with no value the title is gone and 40 centers the hint.
        setVerticalMarginsForContentLayout(if (hasText) 10 else 40)
    }

    private fun updateColorLeftIcon() {
        // The tint marks a filled field. It is cleared again when the text is empty.
        if (etValue.text.toString().isNotEmpty()) {
            val focusColor = ContextCompat.getColor(context, R.color.spinnerIconLeftColor)
            ivIconForm.setColorFilter(focusColor)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    private fun updateColorRigthIcon() {
        if (etValue.text.toString().isNotEmpty()) {
            val focusColor = ContextCompat.getColor(context, R.color.spinnerIconRigthColor)
            downArrowIV.setColorFilter(focusColor)
        } else {
            downArrowIV.clearColorFilter()
        }
    }

    /**
     *  function to get the index of selected value.
     *@return position: Int
     */
    fun getIndexSelected(): Int {
        return valueSelected
    }

    /**
     *  function to select a value by its index; an index out of range clears the selection.
     *@param valueStart index of the value to select
     */
    fun setIndexSelected(valueStart: Int) {
        // Any exception is recorded to Crashlytics and not thrown to the caller.
        try {
            // Before a list exists nothing is selected, but the border, title and icons are still
            // refreshed.
            spinnerElements?.let { elements ->
                if (valueStart >= 0 && valueStart < elements.size) {
                    etValue.setText(elements[valueStart])
                    valueSelected = valueStart
                    // Moving the spinner can fire the item-selected callback set in setupSpinner,
                    // which also notifies the listener.
                    spinner.setSelection(valueStart)
                } else {
                    valueSelected = -1
                    etValue.setText("")
                }
            }
            notifiFocusBorderAndTitleAndIcons(rbvContainer)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     *  function to get the string selected value..
     *@return selectedValue: String
     */
    fun getText(): String {
        return etValue.text.toString()
    }

    /**
     *  function to activate or desactivate the readOnly for the component.
     */
    fun readOnly(active: Boolean) {
        // This only swaps the background and toggles interaction. Unlike the readyOnly attribute,
        // it leaves the down arrow as it is.
        if (active) {
            roundContent.setBackgroundColorProgrammatically(
                resources.getColor(
                    R.color.disabled_background_button
                )
            )
            rbvContainer.disableInteractionForViews()
        } else {
            roundContent.setBackgroundColorProgrammatically(
                resources.getColor(
                    R.color.backgroundWhite
                )
            )
            rbvContainer.enableInteractionForViews()
        }
    }

    /**
     * <p>
     * Funcion para setear el listener del componente para cuando se selecciona un item de la lista.
     *
     *@param listener un listener para controlar cuando se selecciona un valor dentro de la lista.
     */
    fun setComponentChangedListener(listener: ComponentSecoundChangedListener) {
        this.listener = listener
    }

    /**
     * <p>
     * Function to set the error text
     *@param error text error to show
     */
    fun setError(error: String?) {
        // The branch depends on whether tv_error exists, not on error, so a null error still goes
        // through the first branch with empty text.
        tv_error?.let {
            it.text = error
            it.show()
            etValue.setError(error)
        } ?: run {
            tv_error?.remove()
            etValue.setError("")
        }
    }

    fun setList(list: Array<String>, disabled: Set<Int> = emptySet()) {
        // setupSpinner stores the same two values again, so calling it directly has the same
        // effect.
        spinnerElements = list
        currentDisabled = disabled
        setupSpinner(list, disabled)
    }

    /**
     * Each call builds a new adapter and a new selection callback that reads this call's elements
     * array.
     */
    fun setupSpinner(elements: Array<String>, disabledIndexes: Set<Int> = emptySet()) {
        spinnerElements = elements
        currentDisabled = disabledIndexes

        spinnerAdapter = SpinnerDisabledAdapter(context, elements, currentDisabled)

        spinnerAdapter?.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = spinnerAdapter

        spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // For example, with disabled {2} and valueSelected 0, picking 2 moves the spinner
                // back to 0. The text stays as it was and the listener is not called.
                if (!spinnerAdapter!!.isEnabled(position)) {
                    // Ignorar selección bloqueada
                    spinner.setSelection(valueSelected)
                    return
                }
                // Spinner can report its initial position once the adapter is set, so the first
                // enabled item may be copied into the field without a tap.
                valueSelected = position
                etValue.setText(elements[position])
                listener?.onItemSelected(this@SpinnerDisablePickerApp)
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    fun updateDisabledItems(disabled: Set<Int>) {
        // An equal set returns early. Before any list is set, only currentDisabled changes,
        // because spinnerAdapter is still null.
        if (currentDisabled != disabled) {
            currentDisabled = disabled
        } else return

        spinnerAdapter?.updateDisabled(disabled)
        spinnerAdapter?.notifyDataSetChanged()
    }

    companion object {

        private const val COLOR_RED = "#FF0000"
    }

    /**
     * Disabled rows are drawn gray in the open dropdown. The closed spinner's view is always
     * black.
     */
    class SpinnerDisabledAdapter(
        context: Context,
        private val items: Array<String>,
        private var disabledIndexes: Set<Int>
    ) : ArrayAdapter<String>(context, R.layout.layout_item_spinner, items) {

        override fun isEnabled(position: Int): Boolean {
            // The selection callback in setupSpinner also reads this to reject a disabled pick.
            return !disabledIndexes.contains(position)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The cast relies on the item layouts having a TextView as their root.
            val view = super.getDropDownView(position, convertView, parent) as TextView
            val enabled = isEnabled(position)

            view.setTextColor(ContextCompat.getColor(context, if (enabled) R.color.black else R.color.gray))
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))

            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent) as TextView
            view.setTextColor(ContextCompat.getColor(context, R.color.black))
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            return view
        }

        fun updateDisabled(disabled: Set<Int>) {
            // Reassigning the set and redrawing is enough, because isEnabled and getDropDownView
            // read disabledIndexes on every call.
            disabledIndexes = disabled
            notifyDataSetChanged()
        }
    }
}
