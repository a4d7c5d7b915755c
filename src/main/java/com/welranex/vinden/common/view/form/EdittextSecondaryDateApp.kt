/*
 * A date entry field built from an inflated layout with a title, an edit text, a left icon and a
 * password toggle, configured once from XML attributes in init. Each edit passes through a text
 * watcher that strips non-digits, lays the digits into a day-month-year mask and writes the result
 * back. The watcher then sets an inline error for an invalid day or month, an incomplete date or
 * an out-of-range year. The formatted string is kept in current so the nested watcher call caused
 * by that write-back is recognised and not reformatted. Focus changes swap the hint for a format
 * hint and retint the left icon, and a registered ComponentChangedListener is notified on watcher
 * paths that reach their end.
 */
package com.welranex.vinden.common.view.form

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.helper.extensions.disableInteractionForViews
import java.util.Calendar

class EdittextSecondaryDateApp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val etValue: EditText
    private val ivIconForm: ImageView
    private val ivSecureBtn: ImageView
    private val tvTitle: TextView
    private val layContent: LinearLayout
    private var isPasswordVisible: Boolean = false
    private var textSize: Float = 0f
    private var inputType: String? = null
    private var maxLength: Int = -1
    private var showPasswordIcon = false
    /**
     * Last text written back by the mask; an incoming value equal to it is the echo of that write
     * and skips reformatting.
     */
    private var current = ""
    /**
     * Each underscore takes one digit and every other character is copied as a literal, so at most
     * eight digits are kept.
     */
    private val mask = "__-__-____"
    private var listener: ComponentChangedListener? = null
    // Hint configured from XML, restored when the field loses focus
    private var configuredHint: CharSequence? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.edittext_secondary_app_component, this, true)
        etValue = findViewById(R.id.et_value)
        ivIconForm = findViewById(R.id.iv_iconForm)
        ivSecureBtn = findViewById(R.id.iv_securebtn)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)

        // Values are read by position in the EdittextApp styleable array, so these indices must
        // follow the order of that array's attributes.
        context.obtainStyledAttributes(attrs, R.styleable.EdittextApp).apply {
            val hint = getString(6)
            val iconForm = getDrawable(4)
            val secureBtn = getBoolean(2, false)
            val requiredField = getBoolean(3, false)
            textSize = getDimension(10, 0f)
            inputType = getString(1)
            maxLength = getInt(5, -1)
            showPasswordIcon = getBoolean(9, false)
            val isReadOnly = getBoolean(7, false)

            // The default text is set before setupTextWatcher attaches the watcher, so an XML
            // default value is shown as written and is neither masked nor validated.
            setInitialConfig(getString(0), isReadOnly)
            setupEditText(hint, secureBtn, requiredField)
            setupIconForm(iconForm)
            setupSecureButton(secureBtn)
            setupFocusListener()
            setupTextWatcher()
            setupSecureButtonListener()
            recycle()
        }
    }

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    private fun setupEditText(hint: String?, isSecure: Boolean, isRequired: Boolean) {
        etValue.hint = hint
        tvTitle.text = hint
        applyTextSize()
        applyMaxLength()
        setInputType(isSecure)
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        setHintWithAsterisk(isRequired)
        // Captured after the asterisk is added, so the hint restored on focus loss keeps the
        // required marker.
        configuredHint = etValue.hint
        setTitleWithAsterisk(isRequired)
    }

    private fun applyTextSize() {
        if (textSize != 0f) {
            etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    private fun applyMaxLength() {
        if (maxLength != -1) {
            etValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun setInputType(isSecure: Boolean) {
        inputType?.let {
            // Starts from the text class; a flag carrying a non-text class replaces the class
            // bits, while other flags are OR-ed in. For "number|numberDecimal", 0x1 becomes (0x1
            // and not 0xF) or 0x2 = 0x2, then 0x2 or 0x2000 = 0x2002.
            val flags = it.split("|").fold(InputType.TYPE_CLASS_TEXT) { acc, type ->
                val flag = getInputTypeFlag(type.trim())
                val flagClass = flag and InputType.TYPE_MASK_CLASS
                if (flagClass != 0 && flagClass != InputType.TYPE_CLASS_TEXT) {
                    (acc and InputType.TYPE_MASK_CLASS.inv()) or flag
                } else {
                    acc or flag
                }
            }
            etValue.inputType = flags
        } ?: run {
            // Used only when no inputType attribute is given; the secure flag then picks the
            // password variation.
            etValue.inputType = if (isSecure) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                EditorInfo.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * Maps one XML input-type name to its InputType bits; "date" and "time" already carry the
     * datetime class, so setInputType swaps the class for them.
     */
    private fun getInputTypeFlag(type: String): Int {
        return when (type) {
            "textCapCharacters" -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            "textCapWords" -> InputType.TYPE_TEXT_FLAG_CAP_WORDS
            "textCapSentences" -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            "textAutoCorrect" -> InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            "textAutoComplete" -> InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
            "textMultiLine" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE
            "textImeMultiLine" -> InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            "textNoSuggestions" -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            "textUri" -> InputType.TYPE_TEXT_VARIATION_URI
            "textEmailAddress" -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "textShortMessage" -> InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
            "textLongMessage" -> InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
            "textPersonName" -> InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            "textPostalAddress" -> InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            "textPassword" -> InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textVisiblePassword" -> InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            "textWebEditText" -> InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            "textFilter" -> InputType.TYPE_TEXT_VARIATION_FILTER
            "textPhonetic" -> InputType.TYPE_TEXT_VARIATION_PHONETIC
            "textWebEmailAddress" -> InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            "textWebPassword" -> InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberSigned" -> InputType.TYPE_NUMBER_FLAG_SIGNED
            "numberDecimal" -> InputType.TYPE_NUMBER_FLAG_DECIMAL
            "numberPassword" -> InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "phone" -> InputType.TYPE_CLASS_PHONE
            "datetime" -> InputType.TYPE_CLASS_DATETIME
            "date" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            "time" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setupIconForm(iconForm: Drawable?) {
        iconForm?.let {
            ivIconForm.setImageDrawable(it)
            ivIconForm.visibility = View.VISIBLE
        } ?: run {
            ivIconForm.visibility = View.GONE
        }
        setupColorLeftIcon()
    }

    private fun setupSecureButton(isSecure: Boolean) {
        ivSecureBtn.visibility = if (isSecure) View.VISIBLE else View.GONE
        if (isSecure) {
            // The toggle appears only when the field is secure and the show-password attribute is
            // also set.
            ivSecureBtn.visibility = if (showPasswordIcon) View.VISIBLE else View.GONE
        }
    }

    private fun setupFocusListener() {
        // Focus shows the date format as the hint; losing it restores the hint built in
        // setupEditText.
        etValue.setOnFocusChangeListener { view, hasFocus ->

            if (hasFocus) {
                etValue.hint = context.getString(R.string.formate_date)
            } else {
                etValue.hint = configuredHint
            }
            // Retinting on each focus change keeps the icon colour tied to whether text is
            // present.
            setupColorLeftIcon()
        }
    }


    private fun setupTextWatcher() {
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Tints only while focused, so a programmatic change on an unfocused field depends on
            // the public setText calling setupColorLeftIcon itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etValue.hasFocus()) {
                    setupColorLeftIcon()
                }
            }

            override fun afterTextChanged(s: Editable?) {

                // Clearing the field removes any error and still reaches the listener call at the
                // end.
                if (s.toString().isEmpty()) {
                    // Reseting if the editable string is empty
                    setError(null)
                } else if (s.toString() != current) {
                    // Filling out the mask
                    val clean = s.toString().replace("[^\\d]".toRegex(), "")

                    var formattedText = ""
                    // Filling the characters
                    var i = 0
                    val strLen = mask.length
                    var j = 0
                    // Stops when either the mask or the digits run out, and a literal is added
                    // only before a further digit is placed. Typing "120" gives "12-0"; deleting
                    // back to "12-" reformats to "12", dropping the dangling dash. "120319905"
                    // yields "12-03-1990", with the ninth digit discarded.
                    while (i < strLen && j < clean.length) {
                        val m = mask[i]

                        if (m != '_') {
                            formattedText += m
                            i++
                            continue
                        }

                        formattedText += clean[j]
                        j++
                        i++
                    }
                    current = formattedText
                    // This write re-enters afterTextChanged; that nested call sees text equal to
                    // current, skips formatting and notifies the listener, and then validation
                    // here continues.
                    etValue.setText(formattedText)
                    // Keeps the cursor after the last character of the rewritten text.
                    etValue.setSelection(formattedText.length)

                    //Día
                    val dayText = formattedText.take(2).toIntOrNull()

                    // The day is checked from the first digit. "3" passes, while "0" is flagged
                    // until a second digit follows. Once the month is complete, the day is also
                    // checked against the month's length.
                    if (dayText == null || dayText !in 1..31) {
                        // Each failed check sets the error and returns, so later checks and the
                        // final listener call are skipped for this pass.
                        etValue.error = context.getString(R.string.day_invalid)
                        return
                    }

                    //mes
                    val endMonthIndex = minOf(5, formattedText.length)
                    // The month is checked once at least one month digit exists: "12-0" fails as
                    // month 0, while "12-1" passes until the second digit arrives.
                    if (endMonthIndex > 3) {
                        val monthText = formattedText.substring(3, endMonthIndex).toIntOrNull()
                        if (monthText == null || monthText !in 1..12) {
                            etValue.error = context.getString(R.string.month_invalid)
                            return
                        }
                        // February allows 29 whatever the year; "31-04" fails here because April's
                        // limit is 30.
                        val maxDay = when (monthText) { 2 -> 29; 4, 6, 9, 11 -> 30; else -> 31 }
                        if (formattedText.length >= 5 && dayText > maxDay) {
                            etValue.error = context.getString(R.string.day_invalid)
                            return
                        }
                    }

                    //Verificar que este completo la fecha
                    if (formattedText.length < 10) {
                        // Any value shorter than the full ten-character mask is flagged as an
                        // incomplete date.
                        etValue.error = context.getString(R.string.formate_date_invalid)
                        return
                    }

                    //año
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                    // A complete 01-01-1900 is accepted without the year range check and returns
                    // before the listener call.
                    if (formattedText == "1900-01-01" || formattedText == "01-01-1900" || formattedText == "1900-01-01T00:00:00") {
                        return
                    }

                    // Positions 6 to 9 hold the four year digits of the full mask.
                    val yearText = formattedText.substring(6, 10).toIntOrNull() ?: 0
                    // With a current year Y, years Y-99 through Y pass, so future years and years
                    // more than 99 years back are rejected.
                    if (yearText < currentYear - 99 || yearText > currentYear) {
                        etValue.error = context.getString(R.string.year_invalid)
                        return
                    }

                }

                // Reached for empty text, for the echo call from setText, and for complete dates
                // that pass every check.
                listener?.afterTextChanged()
            }
        })
    }

    private fun setupSecureButtonListener() {
        ivSecureBtn.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }
    }

    /**
     * Read-only fields lose interaction via disableInteractionForViews and keep their inflated
     * text colour; editable ones get the gray text colour.
     */
    private fun setInitialConfig(defaultValue: String?, isReadOnly: Boolean) {
        defaultValue?.let { etValue.setText(it) }
        if (isReadOnly) {
            disableInteractionForViews(layContent)
        } else {
            etValue.setTextColor(resources.getColor(R.color.txtColorGray))
        }
    }

    /**
     * Wraps the current hint in HTML with a red " *" suffix when the field is required, then
     * parses it so the hint becomes a styled span rather than markup text.
     */
    private fun setHintWithAsterisk(isRequired: Boolean) {
        val hintText = etValue.hint?.toString() ?: ""
        val formattedHint = if (isRequired) {
            "$hintText<font color='$COLOR_RED'> *</font>"
        } else {
            hintText
        }
        etValue.hint = Html.fromHtml(formattedHint, Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setTitleWithAsterisk(isRequired: Boolean) {
        val titleText = tvTitle.text?.toString() ?: ""
        val formattedTitle = if (isRequired) {
            "$titleText<font color='$COLOR_RED'> *</font>"
        } else {
            titleText
        }
        tvTitle.text = Html.fromHtml(formattedTitle, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Swaps between the visible and hidden password variations and the matching eye icon; the
     * cursor and typeface are set again afterwards because a password input type can switch the
     * field to a monospace typeface.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            ivSecureBtn.setImageResource(R.drawable.eye_slash_regular)
        } else {
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ivSecureBtn.setImageResource(R.drawable.eye_regular)
        }
        etValue.setSelection(etValue.text?.length ?: 0)
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * Goes through the text watcher, so "12031990" is stored as "12-03-1990" and validated; the
     * icon is retinted here because onTextChanged only tints while focused.
     */
    fun setText(value: String) {
        etValue.setText(value)
        setupColorLeftIcon()
    }

    fun getText(): String {
        return etValue.text.toString()
    }

    fun getEditText(): EditText {
        return etValue
    }

    /**
     * A null argument clears the error indicator.
     */
    fun setError(error: String?) {
        error?.let { etValue.error = it } ?: run { etValue.error = null }
    }

    /**
     * Turning read-only off re-enables the edit text and the content layout one flag at a time;
     * turning it on also switches to the unfocused text colour.
     */
    fun readOnly(active: Boolean) {
        if (active) {
            etValue.setTextColor(resources.getColor(R.color.form_field_unfocused_color))
            disableInteractionForViews(layContent)
        } else {
            etValue.setTextColor(resources.getColor(R.color.txtColorGray))
            etValue.isEnabled = true
            etValue.isClickable = true
            etValue.isFocusable = true
            etValue.isFocusableInTouchMode = true
            layContent.isEnabled = true
            layContent.isClickable = true
            layContent.isFocusable = true
            layContent.isFocusableInTouchMode = true
            layContent.isEnabled = true
            layContent.isClickable = true
            layContent.isFocusable = true
            layContent.isFocusableInTouchMode = true
        }
    }

    /**
     * The icon gets the gray tint whenever the field has text and keeps its own colours otherwise.
     */
    private fun setupColorLeftIcon() {
        val hasTextBool = etValue.text.toString().isNotEmpty()

        // Determina el color según el estado del EditText

        if (hasTextBool) {
            val color = ContextCompat.getColor(context, R.color.iconGrayColor)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    companion object {
        private const val COLOR_RED = "#FF0000"
    }
}
