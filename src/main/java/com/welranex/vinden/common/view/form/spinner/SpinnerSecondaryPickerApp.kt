/*
 * Builds a form field that shows a dropdown choice as text: a title, an optional left icon, an
 * error label and a read-only-looking EditText backed by a hidden Spinner. The init block inflates
 * the layout, reads styled attributes and wires listeners. Taps on the row or the text field open
 * the spinner. A pick writes the chosen string into the EditText, clears any error and notifies
 * the ComponentChangedListener. The spinner list starts with a placeholder, so spinner positions
 * run one ahead of the caller's array, and setGender or setupSpinner must run before
 * setIndexSelected can select anything.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.helper.extensions.disableInteractionForViews
import com.welranex.vinden.helper.extensions.enableInteractionForViews
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SpinnerSecondaryPickerApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val etValue: EditText
    var tv_error: TextView? = null
    private val ivIconForm: ImageView
    private val tvTitle: TextView
    private val layContent: LinearLayout
    private val spinner: Spinner
    private val downArrowIV: ImageView
    /**
     * Holds a spinner position, not an array index: 0 is the placeholder and elements[i] sits at i
     * + 1. So getIndexSelected returns 2 after elements[1] is picked.
     */
    private var valueSelected = 0
    private var spinnerElements: Array<String>? = null
    private var listener: ComponentChangedListener? = null

    /**
     * Pixel size from the attribute; 0 means none was given and the layout's own size is kept.
     */
    private var textSize: Float = 0f

    companion object {
        private const val COLOR_RED = "#FF0000"
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.spinner_secondary_app_component, this, true)
        etValue = findViewById(R.id.et_value)
        tv_error = findViewById(R.id.tv_error)
        tv_error?.remove()
        ivIconForm = findViewById(R.id.iv_iconForm)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)
        spinner = findViewById(R.id.spinner)
        downArrowIV = findViewById(R.id.downArrowIV)

        // Attribute indices within R.styleable.SpinnerPickerApp
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinnerPickerApp)
        val hintText = typedArray.getString(4)
        val leftImage = typedArray.getDrawable(3)
        val isRequired = typedArray.getBoolean(2, false)
        textSize = typedArray.getDimension(6, 0f)
        val readOnly = typedArray.getBoolean(5, false)
        val initialPickerValue =
            typedArray.getString(1)
        typedArray.recycle()
        // setInitialConfig must run before setupIconForm, because the icon tint depends on whether
        // the EditText already holds the initial value.
        setInitialConfig(initialPickerValue, readOnly)
        setupEditText(hintText, isRequired)
        setupIconForm(leftImage)
        setupFocusListener()
        setupListenerPickerClicked()
    }

    private fun applyTextSize() {
        // Skips the override when no size attribute was set.
        if (textSize == 0f) return
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun notifiFocusBorderAndTitleAndIcons() {
        setupColorIcons()
    }

    private fun setHintWithAsterisk(isRequired: Boolean) {
        // Appends to whatever hint is already there, so each call with isRequired true adds
        // another asterisk; it relies on setupEditText having set the plain hint first.
        var hint = etValue.hint?.toString() ?: ""
        if (isRequired) {
            hint += "<font color='$COLOR_RED'> *</font>"
        }
        // The whole hint is parsed as HTML so the font tag shows a red asterisk, which means
        // markup characters in the hint text are interpreted too.
        etValue.hint = Html.fromHtml(
            hint ?: "",
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    private fun setInitialConfig(initialPickerValue: String?, readOnly: Boolean) {
        etValue.setText(initialPickerValue)
        // In read-only mode the row is disabled and the arrow is removed; otherwise the arrow is
        // shown.
        if (readOnly) {
            disableInteractionForViews(layContent)
            downArrowIV.remove()
        } else {
            downArrowIV.show()
        }
    }

    private fun setTitleWithAsterisk(isRequired: Boolean) {
        var hint = tvTitle.text?.toString() ?: ""
        if (isRequired) {
            hint += "<font color='$COLOR_RED'> *</font>"
        }
        tvTitle.text = Html.fromHtml(hint ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setupColorIcons() {
        updateColorLeftIcon()
        updateColorRigthIcon()
    }

    private fun setupEditText(hintText: String?, isRequired: Boolean) {
        etValue.hint = hintText
        tvTitle.text = hintText
        applyTextSize()
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        setHintWithAsterisk(isRequired)
        setTitleWithAsterisk(isRequired)
    }

    private fun setupFocusListener() {
        // Both gaining and losing focus recolor the icons from the current text.
        etValue.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> setupColorIcons() }
    }

    private fun setupIconForm(leftImage: Drawable?) {
        if (leftImage != null) {
            ivIconForm.setImageDrawable(leftImage)
            ivIconForm.visibility = View.VISIBLE
        } else {
            ivIconForm.visibility = GONE
        }
        setupColorIcons()
    }

    private fun setupListenerPickerClicked() {
        // The row and the text field both forward taps so the spinner's own dropdown is what the
        // user sees.
        layContent.setOnClickListener { spinner.performClick() }
        etValue.setOnClickListener { spinner.performClick() }
    }

    private fun updateColorLeftIcon() {
        // Tints the left icon gray once a value is present; with empty text the drawable's own
        // colors return.
        if (etValue.text.toString().isNotEmpty()) {
            val color = ContextCompat.getColor(context, R.color.iconGrayColor)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    private fun updateColorRigthIcon() {
        if (etValue.text.toString().isNotEmpty()) {
            val color = ContextCompat.getColor(context, R.color.iconGrayColor)
        }
    }

    /**
     * **************************************************
     * ****************** PUBLIC AREA *******************
     * **************************************************
     */

    fun getEditText(): EditText {
        return etValue
    }

    fun getIndexSelected(): Int {
        return valueSelected
    }

    fun getText(): String {
        return etValue.text.toString()
    }

    /**
     * Unlike the readOnly attribute, this keeps the arrow visible and swaps its drawable, and
     * passing false re-enables the row.
     */
    fun readOnly(active: Boolean) {
        if (active) {
            etValue.setTextColor(resources.getColor(R.color.form_field_unfocused_color))
            disableInteractionForViews(layContent)
            downArrowIV.setImageDrawable(context.getDrawable(R.drawable.ic_compact_unsection))
        } else {
            enableInteractionForViews(requireNotNull(layContent))
            etValue.setTextColor(resources.getColor(R.color.txtColorGray))
            downArrowIV.setImageDrawable(context.getDrawable(R.drawable.ic_compact_section))
        }
    }

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    fun setError(error: String?) {
        // The error is shown only when both the label and the message exist; a null message, or a
        // missing label, hides the label and clears the EditText error.
        if (tv_error != null && error != null) {
            tv_error!!.text = error
            tv_error!!.show()
            etValue.error = error
        } else {
            tv_error?.remove()
            etValue.error = null
        }
    }

    /**
     * Stores the list and builds the adapter; until this runs, setIndexSelected leaves the
     * selection unchanged.
     */
    fun setGender(list: Array<String>) {
        spinnerElements = list
        if (spinnerElements != null) {
            setupSpinner(list)
        }
    }

    /**
     * Takes an array index, with -1 resetting to the placeholder. For valueStart 2, the text
     * becomes elements[2] and the spinner moves to position 3. An index outside the array throws,
     * the exception is recorded to Crashlytics and the icon refresh is skipped.
     */
    fun setIndexSelected(valueStart: Int) {
        try {
            if (spinnerElements != null) {
                if (valueStart != -1) {
                    val valueItemSpinner = spinnerElements!![valueStart]
                    etValue.setText(valueItemSpinner)
                    valueSelected = valueStart + 1
                    spinner.setSelection(valueSelected)
                } else {
                    valueSelected = 0
                    spinner.setSelection(0)
                    etValue.setText("")
                }
            }
            notifiFocusBorderAndTitleAndIcons()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setupSpinner(elements: Array<String>) {
        // The placeholder string takes position 0, shifting every caller element by one.
        val defaultText = context.getString(R.string.select_gender_first_item)
        val allPickerValuesWithDefaultText =
            arrayOf(defaultText) + elements

        val spinnerAdapter = ArrayAdapter<Any>(
            context,
            R.layout.layout_item_spinner,
            allPickerValuesWithDefaultText
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = spinnerAdapter

        // Position 0 is the placeholder: it clears the text and keeps valueSelected at 0, while
        // any other position is a real choice.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    etValue.error = null
                    tv_error?.text = ""
                    tv_error?.remove()
                    valueSelected = position
                    // Subtracts one to map the spinner position back to the caller's array, so
                    // position 3 reads elements[2].
                    val valueItemSpinner = elements[valueSelected - 1]
                    etValue.setText(valueItemSpinner)
                    // The listener hears only real choices, never a return to the placeholder.
                    listener?.onItemSelected()
                } else {
                    valueSelected = 0
                    spinner.setSelection(valueSelected)
                    etValue.setText("")
                }
                // Runs for both branches so the icon tint follows the new text.
                notifiFocusBorderAndTitleAndIcons()
            }

            // Nothing changes when the spinner reports no selection, so the last text and index
            // stay as they were.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
