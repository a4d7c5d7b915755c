/*
 * Implements a form field as a ConstraintLayout that inflates an EditText, a title above it, an
 * optional left icon and a show/hide password button, then configures them once from XML
 * attributes in init. Typing flows through one TextWatcher: while the field has focus it updates
 * the title and icon tint, it always notifies the ComponentChangedListener, and it runs the
 * validators to set or clear the EditText error. Focus changes drive the container's highlighted
 * border. Callers use setValidators, setFilters and setComponentChangedListener after
 * construction, and setText or hasValidationError at any time.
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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.common.view.form.filters.InputFilterApp
import com.welranex.vinden.common.view.form.validators.base.FieldValidator
import com.welranex.vinden.helper.extensions.disableInteractionForViews

/**
 * The JvmOverloads constructor lets the view be created from code with only a Context, or inflated
 * from XML with attributes and a style.
 */
class EdittextApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val etValue: EditText
    private val ivIconForm: ImageView
    private val ivSecureBtn: ImageView
    private val tvTitle: TextView
    private val layContent: LinearLayout

    private var isPasswordVisible: Boolean = false
    private var listener: ComponentChangedListener? = null
    /**
     * -1 means no length limit; any other value becomes a LengthFilter in applyMaxLength.
     */
    private var maxLength: Int = -1
    private var validators: List<FieldValidator> = emptyList()
    private var filters: List<InputFilterApp> = emptyList()
    /**
     * 0f means keep the layout's own size; any other value is in pixels, as getDimension returns.
     */
    private var textSize: Float = 0f  // Variable para almacenar el tamaño de texto
    private var inputType: String? = null  // Tipo de entrada definido por el usuario
    private var showPasswordIcon: Boolean = false
    private var showHintError: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.edittext_app_component, this, true)

        etValue = findViewById(R.id.et_value)
        ivIconForm = findViewById(R.id.iv_iconForm)
        ivSecureBtn = findViewById(R.id.iv_securebtn)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)
        val rbvContainer = findViewById<RoundedBorderView>(R.id.rbv_container)

        // Attribute indices within R.styleable.EdittextApp
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EdittextApp)
        val title = typedArray.getString(6)
        val leftIconCu = typedArray.getDrawable(4)
        val isPassword = typedArray.getBoolean(2, false)
        val isRequired = typedArray.getBoolean(3, false)
        textSize = typedArray.getDimension(10, 0f)
        inputType = typedArray.getString(1)
        maxLength = typedArray.getInt(5, -1)
        showPasswordIcon = typedArray.getBoolean(9, false)
        // Unlike the other boolean attributes, this one defaults to true.
        showHintError = typedArray.getBoolean(8, true)
        val readOnly = typedArray.getBoolean(7, false)
        val value = typedArray.getString(0)
        typedArray.recycle()
        // The initial value is set before setupTextWatcher runs, so it reaches neither the
        // listener nor the validators, while setupTitleVisibility below already sees it.
        setInitialConfig(value, readOnly, rbvContainer)
        setupEditText(title, isPassword, isRequired)
        setupIconForm(leftIconCu)
        setupSecureButton(isPassword)
        setupTitleVisibility()
        setupFocusListener(rbvContainer)

        setupTextWatcher()
        setupSecureButtonListener()
    }

    private fun applyMaxLength() {
        // This assignment replaces the whole filter array, so it must run before setFilters, which
        // appends to what is already there.
        if (maxLength != -1) {
            etValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun applyTextSize() {
        // The size came from getDimension already in pixels, so COMPLEX_UNIT_PX stops Android from
        // scaling it a second time.
        if (textSize == 0f) return
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Returns a single flag or variation, with its class where it needs a non-text one. Unknown
     * names give TYPE_CLASS_TEXT, which adds nothing
     * to the caller's base value.
     */
    private fun getInputTypeFlag(type: String): Int {
        return when (type) {
            "textPassword" -> InputType.TYPE_TEXT_VARIATION_PASSWORD
            "textVisiblePassword" -> InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            "textWebPassword" -> InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            "textEmailAddress" -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "textWebEmailAddress" -> InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            "numberPassword" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "textPostalAddress" -> InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            "textPersonName" -> InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            "textFilter" -> InputType.TYPE_TEXT_VARIATION_FILTER
            "textShortMessage" -> InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
            "textLongMessage" -> InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
            "textPhonetic" -> InputType.TYPE_TEXT_VARIATION_PHONETIC
            "textUri" -> InputType.TYPE_TEXT_VARIATION_URI
            "textWebEditText" -> InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            "textAutoComplete" -> InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
            "textCapCharacters" -> InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            "textCapSentences" -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            "textCapWords" -> InputType.TYPE_TEXT_FLAG_CAP_WORDS
            "textAutoCorrect" -> InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            "textImeMultiLine" -> InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            "textMultiLine" -> InputType.TYPE_TEXT_FLAG_MULTI_LINE
            "textNoSuggestions" -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            "number" -> InputType.TYPE_CLASS_NUMBER
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "numberSigned" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            "phone" -> InputType.TYPE_CLASS_PHONE
            "date" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            "time" -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
            "datetime" -> InputType.TYPE_CLASS_DATETIME
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setHintWithAsterisk(isRequired: Boolean) {
        // The hint is read back as HTML, so a required "Email" becomes "Email<font
        // color='#FF0000'> *</font>" and shows a red asterisk; a null hint on a non-required field
        // becomes empty text.
        var asterisk = etValue.hint?.toString()
        if (isRequired) {
            asterisk = asterisk.orEmpty() + "<font color='$COLOR_RED'> *</font>"
        }
        etValue.hint = Html.fromHtml(asterisk ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setInitialConfig(initialValue: String?, readOnly: Boolean, rbvContainer: RoundedBorderView) {
        initialValue?.let{
            etValue.setText(it)
        }
        if (readOnly) {
            rbvContainer.disableInteractionForViews()
        }
    }

    private fun setInputType(isPassword: Boolean) {
        if (inputType != null) {
            // Same "a|b" syntax as XML flags. Each part is ORed onto TYPE_CLASS_TEXT, and a part
            // carrying a non-text class replaces that class, e.g.
            // "textEmailAddress|textNoSuggestions" gives TYPE_CLASS_TEXT | VARIATION_EMAIL_ADDRESS
            // | FLAG_NO_SUGGESTIONS.
            val inputTypes = inputType!!.split("|")
            // Example "number|textNoSuggestions": TYPE_CLASS_NUMBER has a non-text class, so it
            // replaces TEXT, and NO_SUGGESTIONS has no class bits, so it is ORed on, giving
            // NUMBER|NO_SUGGESTIONS.
            var combinedInputType = InputType.TYPE_CLASS_TEXT

            for (type in inputTypes) {
                val flag = getInputTypeFlag(type.trim())
                // Unknown names return TYPE_CLASS_TEXT, whose class is text, so they fall to the
                // second branch and add nothing once the class bits are masked off.
                val flagClass = flag and InputType.TYPE_MASK_CLASS
                combinedInputType = if (flagClass != 0 && flagClass != InputType.TYPE_CLASS_TEXT) {
                    (combinedInputType and InputType.TYPE_MASK_CLASS.inv()) or flag
                } else {
                    // Masking the class bits off keeps the class chosen so far, so a text flag
                    // listed after "number" does not bring TEXT back.
                    combinedInputType or (flag and InputType.TYPE_MASK_CLASS.inv())
                }
            }
            etValue.inputType = combinedInputType
        } else {
            // When the inputType attribute is given, isPassword has no effect here and the eye
            // drawable is not set until the first toggle.
            etValue.inputType = if (isPassword) {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_TEXT
            }
            if (isPassword) {
                ivSecureBtn.setImageResource(R.drawable.eye_slash_regular)
            }
        }
    }


    private fun setTitleWithAsterisk(isRequired: Boolean) {
        var asterisk = tvTitle.text?.toString()
        if (isRequired) {
            asterisk = asterisk.orEmpty() + "<font color='$COLOR_RED'> *</font>"
        }
        tvTitle.text = Html.fromHtml(asterisk ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setVerticalMarginsForContentLayout(margin: Int) {
        // The cast requires layContent's params to be margin params, or it throws
        // ClassCastException; assigning them back triggers a new layout.
        val layoutParams = layContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin
        layContent.layoutParams = layoutParams
    }

    private fun setupColorLeftIcon() {
        // The icon is tinted black while the field holds text and keeps its own colors while
        // empty.
        if (etValue.text.toString().isNotEmpty()) {
            val color = ContextCompat.getColor(context, R.color.black)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }
    private fun setupEditText(placeholder: String?, isPassword: Boolean, isRequired: Boolean) {
        etValue.hint = placeholder
        // The same text serves as hint and title; the title is shown only once there is a value.
        tvTitle.text = placeholder
        applyTextSize()
        applyMaxLength()
        setInputType(isPassword)
        // A password input type can switch the EditText to a monospace face, so the normal face is
        // set again after setInputType.
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // Must follow the hint assignment above, since it appends to whatever hint is current.
        setHintWithAsterisk(isRequired)
        setTitleWithAsterisk(isRequired)
    }
    private fun setupFocusListener(rbvContainer: RoundedBorderView) {
        // The border stays highlighted while focused or while holding text
        etValue.setOnFocusChangeListener { _, hasFocus ->
            rbvContainer.setFocused(hasFocus || !etValue.text.isNullOrEmpty())
            // The title and tint are also refreshed on focus changes, since the watcher only
            // updates them while focused.
            setupTitleVisibility()
            setupColorLeftIcon()
        }
    }
    private fun setupIconForm(leftIconCu: Drawable?) {
        if (leftIconCu != null) {
            ivIconForm.setImageDrawable(leftIconCu)
            ivIconForm.visibility = View.VISIBLE
        } else {
            ivIconForm.visibility = View.GONE
        }
        setupColorLeftIcon()
    }

    private fun setupSecureButton(isPassword: Boolean) {
        ivSecureBtn.visibility = if (isPassword) View.VISIBLE else View.GONE
        if (isPassword) {
            // Overrides the line above, so the button shows only when the field is a password and
            // showPasswordIcon is true.
            ivSecureBtn.visibility = if(showPasswordIcon == true) View.VISIBLE else View.GONE
        }
    }

    private fun setupSecureButtonListener() {
        ivSecureBtn.setOnClickListener {
            // The flag is flipped first because togglePasswordVisibility reads it to choose the
            // type and icon.
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }
    }

    private fun setupTextWatcher() {
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text changes while the field is unfocused skip these updates; setText and the
                // focus listener cover those cases.
                if (etValue.hasFocus() == true) {
                    setupTitleVisibility()
                    setupColorLeftIcon()
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // The listener is told about every change, including to empty text, before any
                // validation.
                listener?.afterTextChanged()
                val value = s?.toString().orEmpty()

                // Empty text runs no validators and clears the error, so an emptiness check never
                // fails here; hasValidationError does run validators on empty text.
                if (value.isNotEmpty()) {
                    for (validator in validators) {
                        val result = validator.validate(value)
                        if (!result.isValid) {
                            // The first failing validator wins and later ones are not run, so the
                            // list order decides which message shows.
                            setError(result.errorMessage ?: "")
                            return
                        }
                    }
                }

                etValue.error = null
            }
        })
    }

    private fun setupTitleVisibility(){
        val isEmpty = etValue.text.isNullOrEmpty()
        tvTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // 40 and 10 are raw pixels, not dp, so the spacing differs between screen densities.
        val margin = if (isEmpty) 40 else 10
        setVerticalMarginsForContentLayout(margin)
    }
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            etValue.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            ivSecureBtn.setImageResource(R.drawable.eye_regular)
        } else {
            etValue.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            ivSecureBtn.setImageResource(R.drawable.eye_slash_regular)
        }
        // Changing inputType can move the cursor, so it is put back at the end of the text.
        etValue.setSelection(etValue.text?.length ?: 0)
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }


    companion object {
        /**
         * Used inside the HTML font tag that colors the required-field asterisk.
         */
        private const val COLOR_RED = "#FF0000"
    }

    /**
     * Replaces any earlier validators; they are used by the watcher and by hasValidationError.
     */
    fun setValidators(vararg validators: FieldValidator) {
        this.validators = validators.toList()
    }


    /**
     * Passing null does not clear the error; only the watcher and hasValidationError set it to
     * null.
     */
    fun setError(error: String?) {
        if (error != null) {
            etValue.error = error
        } else {
            etValue.error = ""
        }
    }
    fun setFilters(vararg filtersApp: InputFilterApp) {
        filters = filtersApp.toList()
        // Each filter is appended to the EditText's current array, so the maxLength filter and
        // filters from any earlier call stay in place.
        filters.forEach { filterApp ->
            val filter = filterApp.getFilter()
            etValue.filters = (etValue.filters.toMutableList().apply { add(filter) }).toTypedArray()
        }
    }

    fun getText(): String{
        return etValue.text.toString()
    }
    /**
     * Title visibility and icon tint are updated directly because the watcher skips them when the
     * field lacks focus.
     */
    fun setText(value: String) {
        etValue.setText(value)
        setupTitleVisibility()
        setupColorLeftIcon()
    }

    /**
     * Text changed through the returned EditText while it is unfocused leaves the title and tint
     * as they were until focus changes.
     */
    fun getEditText(): EditText{
        return etValue
    }
    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    /**
     * Runs every validator on the current text, even when empty, and stops at the first failure. A
     * failure only returns true without setting a message, and success also clears any existing
     * error.
     */
    fun hasValidationError(): Boolean {
        val value = etValue.text.toString()
        for (validator in validators) {
            val result = validator.validate(value)
            if (!result.isValid) {
                return true
            }
        }
        etValue.error = null
        return false
    }
}
