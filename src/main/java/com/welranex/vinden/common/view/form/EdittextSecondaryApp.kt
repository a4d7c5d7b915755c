/*
 * Builds a form field on a ConstraintLayout: it inflates a layout holding an input box, a title, a
 * left icon and a show/hide password button, then configures them from XML attributes. The init
 * block reads the attributes into fields, then runs setup steps in a fixed order: initial text and
 * read-only state, then hint, title and input type, then the icon, the secure button and the
 * listeners. The left icon's tint follows whether the field holds text, and it is refreshed on
 * focus changes, on typing while focused, and on setText. Each text change is passed to an
 * optional ComponentChangedListener, and public methods read or set the text, show an error, or
 * switch read-only mode.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.helper.extensions.disableInteractionForViews

class EdittextSecondaryApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val etValue: EditText
    private val ivIconForm: ImageView
    private val ivSecureBtn: ImageView
    private val tvTitle: TextView
    /**
     * A value of -1 means no length limit, and it is also the default when the attribute is
     * absent.
     */
    private var maxLength: Int = -1
    /**
     * Holds the raw attribute text, which may join several names with "|". Null means the
     * isPassword flag decides the input type instead.
     */
    private var inputType: String? = null
    /**
     * Holds a size in pixels, taken from getDimension. A value of 0 means the attribute was
     * absent, so the layout's own size stays.
     */
    private var textSize: Float = 0F

    /**
     * Starts false, which matches the masked password type set at startup. Each tap on the secure
     * button flips it.
     */
    private var isPasswordVisible = false
    private val layContent: LinearLayout
    private var showPasswordIcon: Boolean = false

    /**
     * Stays null until setComponentChangedListener is called, so changes before then notify no
     * one.
     */
    private var listener: ComponentChangedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.edittext_secondary_app_component, this, true)
        etValue = findViewById(R.id.et_value)
        ivIconForm = findViewById(R.id.iv_iconForm)
        ivSecureBtn = findViewById(R.id.iv_securebtn)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)

        // Attributes are read by their index in R.styleable.EdittextApp
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.EdittextApp)
        val hint = styledAttributes.getString(6)
        val leftImage = styledAttributes.getDrawable(4)
        val isPassword = styledAttributes.getBoolean(2, false)
        val isRequired = styledAttributes.getBoolean(3, false)
        textSize = styledAttributes.getDimension(10, 0f)
        inputType = styledAttributes.getString(1)
        maxLength = styledAttributes.getInt(5, -1)
        showPasswordIcon =
            styledAttributes.getBoolean(9, false)
        val readOnly = styledAttributes.getBoolean(7, false)
        val value = styledAttributes.getString(0)
        styledAttributes.recycle()
        // setInitialConfig runs before setupTextWatcher, so an initial value from XML does not
        // reach the listener. It also runs before setupIconForm, so the first tint already
        // reflects that value.
        setInitialConfig(value, readOnly)
        setupEditText(hint, isPassword, isRequired)
        setupIconForm(leftImage)
        setupSecureButton(isPassword)
        setupFocusListener()
        setupTextWatcher()
        setupSecureButtonListener()
    }

    /**
     * This replaces the whole filters array. A limit of 0 would give LengthFilter(0), and that
     * would reject all typed input.
     */
    private fun applyMaxLength() {
        if (maxLength != -1) {
            etValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun applyTextSize() {
        if (textSize == 0F) return

        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Maps one attribute name to its InputType bits. An unknown name falls back to
     * TYPE_CLASS_TEXT. Some entries return only a flag or a variation with no class bits, and
     * setInputType makes up for that.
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
            "numberDecimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "numberPassword" -> InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "phone" -> InputType.TYPE_CLASS_PHONE
            "datetime" -> InputType.TYPE_CLASS_DATETIME
            "date" -> InputType.TYPE_DATETIME_VARIATION_DATE
            "time" -> InputType.TYPE_DATETIME_VARIATION_TIME
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Reads the hint already set, so it must run after setupEditText assigns it. When required, it
     * appends a red " *" through HTML markup.
     */
    private fun setHintWithAsterisk(required: Boolean) {
        val text = etValue.hint?.toString().orEmpty()

        val finalText = if (required) {
            "$text<font color='$COLOR_RED'> *</font>"
        } else {
            text
        }

        etValue.hint = Html.fromHtml(finalText ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * A null value leaves the box empty. When disabled, the method returns early, so the gray text
     * color is applied only to editable fields.
     */
    private fun setInitialConfig(value: String?, disabled: Boolean) {
        value?.let {
            etValue.setText(it)
        }

        if (disabled) {
            disableInteractionForViews(layContent)
            return
        }

        etValue.setTextColor(resources.getColor(R.color.txtColorGray))
    }

    /**
     * The isPassword flag only matters when no inputType attribute is given. In that case it also
     * sets the eye-slash image that matches the masked state.
     */
    private fun setInputType(isPassword: Boolean) {
        if (inputType != null) {
            // Flags are combined; the text class is used when no class is given
            inputType?.split("|")?.fold(0) { acc, type ->
                acc or getInputTypeFlag(type.trim())
            }?.let {
                // Worked example: "textCapWords|textPersonName" has zero class bits, so
                // TYPE_CLASS_TEXT is added. "number|numberDecimal" already carries
                // TYPE_CLASS_NUMBER, so it is kept as it is.
                etValue.inputType = if ((it and InputType.TYPE_MASK_CLASS) == 0) {
                    it or InputType.TYPE_CLASS_TEXT
                } else {
                    it
                }
            }
        } else {
            etValue.inputType = if (isPassword) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT
            }

            if (isPassword) {
                ivSecureBtn.setImageResource(R.drawable.eye_slash_regular)
            }
        }
    }

    /**
     * Works the same way as setHintWithAsterisk, but acts on the title, which setupEditText has
     * just set to the hint text.
     */
    private fun setTitleWithAsterisk(required: Boolean) {
        val text = tvTitle.text?.toString()

        val finalText = if (required) {
            "$text<font color='$COLOR_RED'> *</font>"
        } else {
            text
        }

        tvTitle.text = Html.fromHtml(finalText ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * The tint is applied when the field holds any text and removed when it is empty. An image set
     * only by XML is affected too, even though it may be hidden.
     */
    private fun setupColorLeftIcon() {
        if (etValue.text.toString().isNotEmpty()) {
            val color = ContextCompat.getColor(context, R.color.form_field_text_color)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    /**
     * Order matters here: the hint and title must be set before the asterisk steps read them back.
     * The typeface is reset after setInputType, so both normal and password types display in the
     * default normal face.
     */
    private fun setupEditText(hint: String?, isPassword: Boolean, isRequired: Boolean) {
        etValue.hint = hint
        tvTitle.text = hint
        applyTextSize()
        applyMaxLength()
        setInputType(isPassword)
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        setHintWithAsterisk(isRequired)
        setTitleWithAsterisk(isRequired)
    }

    private fun setupFocusListener() {
        etValue.setOnFocusChangeListener { _, _ ->
            setupColorLeftIcon()
        }
    }

    private fun setupIconForm(leftImage: Drawable?) {
        leftImage?.let {
            ivIconForm.setImageDrawable(it)
            ivIconForm.visibility = View.VISIBLE
        } ?: run {
            ivIconForm.visibility = View.GONE
        }

        setupColorLeftIcon()
    }

    /**
     * The button ends up visible only when both isPassword and showPasswordIcon are true. In every
     * other case it is GONE.
     */
    private fun setupSecureButton(isPassword: Boolean) {
        ivSecureBtn.visibility = if (isPassword) View.VISIBLE else View.GONE

        if (isPassword) {
            ivSecureBtn.visibility = if (showPasswordIcon) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setupSecureButtonListener() {
        ivSecureBtn.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            togglePasswordVisibility()
        }
    }

    private fun setupTextWatcher() {
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only focused edits recolor the icon here. Code-driven changes go through
                // setText, which recolors the icon itself.
                if (etValue.hasFocus()) {
                    setupColorLeftIcon()
                }
            }

            // Fires on every change, including setText calls from code and edits made through
            // getEditText.
            override fun afterTextChanged(s: Editable?) {
                listener?.afterTextChanged()
            }
        })
    }

    /**
     * This always switches between text-class password variations, whatever class the inputType
     * attribute may have set.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            ivSecureBtn.setImageResource(R.drawable.eye_regular)
        } else {
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ivSecureBtn.setImageResource(R.drawable.eye_slash_regular)
        }
        // Puts the cursor after the last character once the type has changed. It uses 0 when the
        // text is null.
        etValue.setSelection(etValue.text?.length ?: 0)
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    fun getEditText(): EditText {
        return etValue
    }

    fun getText(): String {
        return etValue.text.toString()
    }

    /**
     * Passing true dims the text and hands layContent to disableInteractionForViews. Passing false
     * restores the gray color and turns the enabled, clickable and focusable flags back on for
     * both the box and its container.
     */
    fun readOnly(active: Boolean) {
        if (active) {
            etValue.setTextColor(resources.getColor(R.color.form_field_unfocused_color))
            disableInteractionForViews(layContent)
            return
        }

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

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    /**
     * The error is shown on the inner EditText, using that view's own error display.
     */
    fun setError(error: String) {
        etValue.error = error
    }

    /**
     * Recolors the icon at once, because the watcher recolors only while the box has focus.
     */
    fun setText(value: String) {
        etValue.setText(value)
        setupColorLeftIcon()
    }

    companion object {
        private const val COLOR_RED = "#FF0000"
    }
}
