/*
 * Builds a date-entry form field as a ConstraintLayout that inflates its own layout and reads
 * hint, icon, text size, input type, max length, read-only and initial value from the EdittextApp
 * XML attributes. The init block applies these in a fixed order and then attaches the focus, text
 * and secure-button listeners. A TextWatcher reshapes typed digits into the __-__-____ mask and
 * keeps the last masked text in current so it can recognise its own setText. It checks day, month
 * and year as the text grows and sets errors on the EditText before notifying the
 * ComponentChangedListener. Focus changes swap the hint between the date format string and the
 * configured hint, and refresh the title, margins, container border and icon tint. Callers add
 * validators, filters and a listener after construction, and read the value through getText and
 * hasValidationError.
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
import androidx.core.content.ContextCompat.getColor

import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.common.view.form.filters.InputFilterApp
import com.welranex.vinden.common.view.form.validators.base.FieldValidator
import com.welranex.vinden.helper.extensions.disableInteractionForViews

import java.util.Calendar

/**
 * This class represents the reusable EditText component for date input.
 */
class EdittextAppDate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Flipped by handleSecureClick before each togglePasswordVisibility call, so starting at false
     * means the first tap switches to the visible-text input type.
     */
    private var isPasswordVisible = false

    /**
     * Checked in order by hasValidationError; empty until setValidators is called.
     */
    private var validators: List<FieldValidator> = emptyList()

    /**
     * Holds only the entries from the latest setFilters call, while the EditText itself keeps
     * every filter that has been added.
     */
    private var filters: List<InputFilterApp> = emptyList()

    //References to inner components of the reusable component

    private val etValue: EditText

    private val ivIconForm: ImageView

    private val ivSecureBtn: ImageView

    private val tvTitle: TextView

    private val layContent: LinearLayout

    /**
     * Public so callers can reach the bordered container; focus changes set its focused state and
     * readOnly sets its background.
     */
    val rbvContainer: RoundedBorderView

    //Attributes

    private var textSize: Float

    /**
     * Raw inputType attribute, possibly several names joined by '|', parsed by setInputType; null
     * means the isPassword default is used.
     */
    private var inputType: String?

    private var maxLength: Int = -1

    /**
     * Only consulted for password fields; setupSecureButton shows the eye button only when this
     * and the password flag are both true.
     */
    private var showPasswordIcon: Boolean

    private var showHintError: Boolean

    /**
     * Notified at the end of every afterTextChanged pass that is not cut short by a failed date
     * check, including passes where the text is empty; set through setComponentChangedListener.
     */
    private var listener: ComponentChangedListener? = null

    // Last text produced by the date mask
    private var current: String = ""

    // Date mask, '_' marks a digit position
    private val mask: String = "__-__-____"

    // Hint configured from XML, restored when the field loses focus
    private var configuredHint: CharSequence? = null

    /**
     * Init the component and gets de attrs from XML
     */
    init {
        // Inflated with attachToRoot true, so the inner views become children of this layout and
        // the findViewById calls below can resolve them.
        LayoutInflater.from(context)
            .inflate(
                R.layout.edittext_app_component_date,
                this,
                true
            )

        /* References (ON INNER COMPONENTS OF REUSABLE COMPONENT) */

        etValue = findViewById(R.id.et_value)
        ivIconForm = findViewById(R.id.iv_iconForm)
        ivSecureBtn = findViewById(R.id.iv_securebtn)
        tvTitle = findViewById(R.id.tv_title)

        layContent = findViewById(R.id.layContent)
        rbvContainer = findViewById(R.id.rbv_container)
        /* Container */

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EdittextApp)

        val hint = typedArray.getString(R.styleable.EdittextApp_hintEdittextApp)
        val iconDrawable = typedArray.getDrawable(R.styleable.EdittextApp_iconForm)
        val isPasswordVisible = typedArray.getBoolean(R.styleable.EdittextApp_password, false)
        val isRequired = typedArray.getBoolean(R.styleable.EdittextApp_isRequired, false)

        // 0 means the attribute was absent; getDimension returns pixels, which is why
        // applyTextSize uses the PX unit.
        textSize = (typedArray.getDimension(R.styleable.EdittextApp_textSize, 0f))

        inputType = typedArray.getString(R.styleable.EdittextApp_inputType)

        // -1 is the no-limit value that applyMaxLength checks for.
        maxLength = (typedArray.getInt(R.styleable.EdittextApp_maxLength, -1))

        showPasswordIcon = typedArray.getBoolean(R.styleable.EdittextApp_showPasswordIcon, false)
        showHintError = typedArray.getBoolean(R.styleable.EdittextApp_showHintError, true)

        val readOnly = typedArray.getBoolean(R.styleable.EdittextApp_readOnly, false)
        val initialValue = typedArray.getString(R.styleable.EdittextApp_initialValue)
        // Every attribute value is copied into locals and fields before recycling, because the
        // TypedArray must not be read afterwards.
        typedArray.recycle()


        // Order matters: the initial value is set before setupTextWatcher attaches the mask, so it
        // is shown as given without reformatting or date checks. setupTitleVisibility runs later,
        // so the title already reflects that value.
        setInitialConfig(initialValue, readOnly, rbvContainer)
        setupEditText(hint, isPasswordVisible, isRequired)
        setupIconForm(iconDrawable)
        setupSecureButton(isPasswordVisible)
        setupTitleVisibility()
        setupFocusListener(rbvContainer)
        setupTextWatcher()
        setupSecureButtonListener()

    }

    // Aplicar tamaño máximo si es necesario
    private fun applyMaxLength() {
        if (maxLength != -1) {
            // Replaces the whole filter array; this runs in init, before setFilters can append, so
            // later filters are added on top of this length limit.
            etValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    // Aplicar tamaño de texto
    private fun applyTextSize() {
        if (textSize == 0f) return
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Get the flag type for a given input type.
     */
    private fun getInputTypeFlag(type: String): Int {
        // Most names map to a variation or flag without class bits, which setInputType ORs onto a
        // text class. Names that carry a class, such as number or phone, make setInputType clear
        // the class first. Unknown names fall back to TYPE_CLASS_TEXT.
        when (type) {
            "textEmailAddress" -> return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "textPassword" -> return InputType.TYPE_TEXT_VARIATION_PASSWORD
            "number" -> return InputType.TYPE_CLASS_NUMBER
            "numberPassword" -> return InputType.TYPE_NUMBER_VARIATION_PASSWORD
            "numberSigned" -> return InputType.TYPE_NUMBER_FLAG_SIGNED
            "numberDecimal" -> return InputType.TYPE_NUMBER_FLAG_DECIMAL
            "date" -> return InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            "time" -> return InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_TIME
            "datetime" -> return InputType.TYPE_CLASS_DATETIME
            "phone" -> return InputType.TYPE_CLASS_PHONE
            "textMultiLine" -> return InputType.TYPE_TEXT_FLAG_MULTI_LINE
            "textNoSuggestions" -> return InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            "textCapWords" -> return InputType.TYPE_TEXT_FLAG_CAP_WORDS
            "textCapSentences" -> return InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            "textCapCharacters" -> return InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            "textAutoComplete" -> return InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
            "textAutoCorrect" -> return InputType.TYPE_TEXT_FLAG_AUTO_CORRECT
            "textImeMultiLine" -> return InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            "textLongMessage" -> return InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE
            "textShortMessage" -> return InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE
            "textPhonetic" -> return InputType.TYPE_TEXT_VARIATION_PHONETIC
            "textFilter" -> return InputType.TYPE_TEXT_VARIATION_FILTER
            "textPersonName" -> return InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            "textWebEmailAddress" -> return InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            "textWebPassword" -> return InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            "textVisiblePassword" -> return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            "textWebEditText" -> return InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT
            "textPostalAddress" -> return InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
            "textUri" -> return InputType.TYPE_TEXT_VARIATION_URI
            else -> return InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * The red asterisk is added as HTML, with the hint text placed into the markup as it is.
     * handleFocusChange shows the date format while focused and restores this hint when focus
     * is lost.
     */
    private fun setHintWithAsterisk(isRequired: Boolean) {
        // When the hint is null, a required field's hint becomes just the red asterisk.
        val hintText = if (isRequired) {
            "${etValue.hint ?: ""}<font color='$COLOR_RED'> *</font>"
        } else {
            etValue.hint?.toString() ?: ""
        }
        // The non-required branch also goes through Html.fromHtml, so markup in the placeholder is
        // rendered rather than shown literally.
        etValue.hint = Html.fromHtml(hintText, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Runs before the other setup steps; the read-only attribute here only disables interaction,
     * without the background colour that readOnly(true) also applies.
     */
    private fun setInitialConfig(
        initialValue: String?,
        readOnly: Boolean,
        rbvContainer: RoundedBorderView
    ) {
        // Set initial text if available
        initialValue?.let { value -> etValue.setText(value) }

        // Apply read-only logic if required
        if (readOnly) disableInteractionForViews(rbvContainer)
    }

    /**
     * Starts from TYPE_CLASS_TEXT and ORs in the flag for each '|'-separated name. A flag whose
     * class bits exceed the text class replaces the class instead of mixing with it.
     */
    private fun setInputType(isPassword: Boolean) {
        if (inputType != null) {
            var inputTypeValue = InputType.TYPE_CLASS_TEXT

            // Split the string by the "|" character
            val inputTypes = inputType!!.split("|")

            // OR for each input type
            for (value in inputTypes) {
                // Get the flag for the current input type
                val flag = getInputTypeFlag(value.trim())
                // Example "number|numberSigned": start 1 (text). The number flag 2 has class 2 >
                // 1, so the class is cleared to 0 and ORed to 2. The signed flag 0x1000 has no
                // class bits and is ORed in, giving 0x1002.
                if ((flag and InputType.TYPE_MASK_CLASS) > InputType.TYPE_CLASS_TEXT) {
                    inputTypeValue = inputTypeValue and InputType.TYPE_MASK_CLASS.inv()
                }
                inputTypeValue = inputTypeValue or flag
            }

            // Set the input type for the EditText
            etValue.inputType = inputTypeValue
        } else {
            // Default input type
            etValue.inputType = if (isPassword) {
                // Without an inputType attribute, the password flag alone decides between hidden
                // text and plain text.
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * tvTitle.text was set to the placeholder just before, so a null placeholder yields only the
     * asterisk for required fields.
     */
    private fun setTitleWithAsterisk(isRequired: Boolean) {
        // Add asterisk if required
        val titleText = if (isRequired) {
            "${tvTitle.text}<font color='$COLOR_RED'> *</font>"
        } else {
            tvTitle.text?.toString() ?: ""
        }

        tvTitle.text = Html.fromHtml(titleText, Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Margins are raw pixel values because MarginLayoutParams stores pixels; reassigning
     * layoutParams makes the change take effect on the next layout pass.
     */
    private fun setVerticalMarginsForContentLayout(margin: Int) {
        // Set top and bottom margins
        layContent
            .layoutParams
            .let { it as ViewGroup.MarginLayoutParams }
            .apply {
                topMargin = margin
                bottomMargin = margin
            }
            .also { layContent.layoutParams = it }
    }

    /**
     * Tints the left icon with the field text colour as soon as there is any text, and removes the
     * tint when the field is empty.
     */
    private fun setupColorLeftIcon() {
        if (etValue.text.toString().isNotEmpty()) {
            val color = getColor(context, R.color.form_field_text_color)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    // Configurar atributos del EditText
    private fun setupEditText(placeholder: String?, isPassword: Boolean, isRequired: Boolean) {
        etValue.hint = placeholder
        //Configurando el hint del titulo
        tvTitle.text = placeholder

        // Apply dynamic text size
        applyTextSize()

        // Apply input type and max length
        applyMaxLength()
        setInputType(isPassword)

        // Configurar tipo de fuente
        val typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        etValue.typeface = typeface
        setHintWithAsterisk(isRequired)
        // Captured after the asterisk is added, so handleFocusChange restores the styled hint, not
        // the raw placeholder, when focus leaves.
        configuredHint = etValue.hint
        setTitleWithAsterisk(isRequired)
    }

    //Configurar el listener para gestionar el foco
    private fun setupFocusListener(rbvContainer: RoundedBorderView) {
        // Delegates to the companion handler, passing this component so it can swap hints and
        // refresh the title and icon.
        etValue.setOnFocusChangeListener { view, hasFocus ->
            handleFocusChange(this, rbvContainer, view, hasFocus)
        }
    }

    //Configurar el ícono izquierd
    private fun setupIconForm(leftImage: Drawable?) {
        if (leftImage != null) {
            ivIconForm.setImageDrawable(leftImage)
            ivIconForm.visibility = VISIBLE
        } else {
            ivIconForm.visibility = GONE
        }
        // Called even when the icon is hidden, so the tint matches any initial value already set
        // by setInitialConfig.
        setupColorLeftIcon()
    }

    // Configurar visibilidad del botón de contraseña
    private fun setupSecureButton(isPassword: Boolean) {
        // The eye button ends up visible only when the field is a password field and
        // showPasswordIcon is true; otherwise it stays gone.
        ivSecureBtn.visibility = if (isPassword) VISIBLE else GONE

        if (isPassword)
            ivSecureBtn.visibility = if (showPasswordIcon) VISIBLE else GONE
    }

    // Configurar el listener del botón de contraseña
    private fun setupSecureButtonListener() {
        ivSecureBtn.setOnClickListener { view -> handleSecureClick(this, view) }
    }

    //Configurar el TextWatcher para gestionar cambios en el texto
    private fun setupTextWatcher() {
        etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An emptied field clears any error and skips masking; the listener below is still
                // notified.
                if (s.toString().isEmpty()) {
                    setError(null)
                } else if (s.toString() != current) {
                    // Keeps only digits, so typed or pasted separators are discarded and rebuilt
                    // from the mask.
                    val clean = s.toString().replace("[^\\d]".toRegex(), "")

                    var formatted = ""
                    var index = 0
                    // Example: clean "1203" gives '1', '2', then the mask's '-', then '0', '3'. At
                    // the next '-' all digits are used, so the result is "12-03".
                    for (i in 0 until mask.length) {
                        // A separator is appended only when another digit follows it. Digits
                        // beyond the eighth are dropped because the loop ends at the mask length.
                        if (index >= clean.length) break
                        if (mask[i] == '_') {
                            formatted += clean[index]
                            index++
                        } else {
                            formatted += mask[i]
                        }
                    }

                    current = formatted
                    // This setText re-enters afterTextChanged. That nested pass sees text equal to
                    // current, skips reformatting and reaches the listener call, and then this
                    // outer pass continues with the checks.
                    etValue.setText(current)
                    // Places the cursor after the last masked character so typing continues at the
                    // end.
                    etValue.setSelection(current.length)

                    // Validación del día
                    val day = current.take(2).toIntOrNull()
                    // Runs on every pass, even with one digit typed: "3" passes as day 3, while
                    // "0" or "32" set the day error. Each failing check returns before the
                    // listener call.
                    if (day == null || day !in 1..31) {
                        etValue.error = context.getString(R.string.day_invalid)
                        return
                    }

                    // Validación del mes
                    if (current.length > 3) {
                        // Reads one or two month digits, e.g. "12-1" gives 1 and "12-11" gives 11.
                        val month = current.substring(3, minOf(5, current.length)).toIntOrNull()
                        if (month == null || month !in 1..12) {
                            etValue.error = context.getString(R.string.month_invalid)
                            return
                        }
                        // February allows up to 29 regardless of year. Example: "31-04" gives
                        // month 4 and maxDay 30, so day 31 triggers the day error.
                        val maxDay = when (month) { 2 -> 29; 4, 6, 9, 11 -> 30; else -> 31 }
                        if (current.length >= 5 && day > maxDay) {
                            etValue.error = context.getString(R.string.day_invalid)
                            return
                        }
                    }

                    // Validación del año
                    if (current.length < 10) {
                        // Any text shorter than the full ten characters, such as "12-04-20", gets
                        // the format error while typing.
                        etValue.error = context.getString(R.string.formate_date_invalid)
                        return
                    }
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    // Positions 6 to 9 hold the four year digits once the length is 10.
                    val year = current.substring(6, 10).toIntOrNull() ?: 0
                    // Accepts a 100-year window ending at the current calendar year: with current
                    // year Y, year Y-99 passes while Y-100 and Y+1 are rejected.
                    if (year < currentYear - 99 || year > currentYear) {
                        etValue.error = context.getString(R.string.year_invalid)
                        return
                    }
                }

                // Validación en tiempo real
                if (listener != null) {
                    listener!!.afterTextChanged()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only edits made while focused refresh the title and icon here; programmatic
                // changes while unfocused rely on setText or handleFocusChange for that.
                if (etValue.hasFocus()) {
                    setupTitleVisibility()
                    setupColorLeftIcon()
                }
            }
        })
    }

    //Configurar visibilidad del título y márgenes según el texto
    private fun setupTitleVisibility() {
        val isEmpty = etValue.text.isNullOrEmpty()
        tvTitle.visibility = if (isEmpty) GONE else VISIBLE
        // 40 px margins while the field is empty and the title hidden, 10 px once text exists and
        // the title is shown.
        val marginSize = if (isEmpty) 40 else 10
        setVerticalMarginsForContentLayout(marginSize)
    }

    //Alternar entre visibilidad de contraseña y texto oculto
    private fun togglePasswordVisibility() {
        // isPasswordVisible has already been flipped by handleSecureClick, so true here means
        // switching to visible text.
        if (isPasswordVisible) {
            // Cambiar a texto visible
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            ivSecureBtn.setImageResource(R.drawable.eye_slash_regular)
        } else {
            // Cambiar a texto oculto
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ivSecureBtn.setImageResource(R.drawable.eye_regular)
        }

        // Mantener el cursor al final del texto
        etValue.setSelection(etValue.text?.length ?: 0)
        // Changing inputType can switch the typeface, so the normal one is applied again after the
        // cursor is moved to the end.
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /* Public functions */

    fun getEditText(): EditText {
        // Exposes the inner EditText directly; text set through it skips this class's setText, so
        // the title and icon refresh only when focus or focused text events run.
        return etValue
    }

    /**
     * Returns the current string value inside
     */
    fun getText(): String = etValue.text.toString()

    /**
     * Returns true if any validator fails.
     */
    fun hasValidationError(): Boolean {
        // Runs the validators against the raw field text, including the mask separators.
        val value = etValue.text.toString()

        for (validator in validators) {
            val result = validator.validate(value)
            // Returns on the first failing validator without setting any message. Only when every
            // validator passes, including when there are none, is the EditText error cleared.
            if (!result.isValid) {
                return true
            }
        }
        // If all are valid
        etValue.error = null
        return false
    }

    /**
     * Configura el estado read-only del componente desde código.
     * @param active - true = read-only activo
     */
    fun readOnly(active: Boolean) {
        // The true branch hands disabling to disableInteractionForViews, while the false branch
        // re-enables the EditText, container and content layout one by one.
        if (active) {
            // Cambiar color de fondo en modo read-only
            rbvContainer.setBackgroundColorProgrammatically(resources.getColor(R.color.disabled_background_button))
            // Desactivar interacción en vistas
            disableInteractionForViews(rbvContainer)
        } else {
            // Restaurar color de fondo original
            rbvContainer.setBackgroundColorProgrammatically(resources.getColor(R.color.backgroundWhite))
            // Reactivar interacción en vistas
            etValue.isEnabled = true
            etValue.isClickable = true
            etValue.isFocusable = true
            etValue.isFocusableInTouchMode = true

            rbvContainer.isEnabled = true
            rbvContainer.isClickable = true
            rbvContainer.isFocusable = true
            rbvContainer.isFocusableInTouchMode = true

            layContent.isEnabled = true
            layContent.isClickable = true
            layContent.isFocusable = true
            layContent.isFocusableInTouchMode = true
        }
    }

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    /**
     * Sets an error message in the EditText
     */
    fun setError(error: String?) {
        // null removes the error; the watcher does this itself when the text becomes empty.
        etValue.error = error
    }

    fun setFilters(vararg inputFilterApps: InputFilterApp) {
        this.filters = inputFilterApps.toList()
        // Each filter is appended to the EditText's current array, so the max-length filter from
        // init and filters from earlier calls stay active.
        this.filters.forEach { editTextFilter ->
            val filter = editTextFilter.getFilter()
            etValue.filters = etValue.filters.toMutableList().apply { add(filter) }.toTypedArray()
        }
    }

    fun setText(value: String) {
        // Goes through the TextWatcher, so a digit string is masked and checked. Title and icon
        // are refreshed explicitly because onTextChanged skips that when the field is unfocused.
        etValue.setText(value)
        setupTitleVisibility()
        setupColorLeftIcon()
    }

    fun setValidators(vararg validators: FieldValidator) {
        // Replaces any earlier validators; they run only in hasValidationError, not while typing.
        this.validators = validators.toList()
    }

    companion object {
        /**
         * Inserted into the font markup of the required-field asterisk for both hint and title.
         */
        private const val COLOR_RED = "#FF0000"

        @JvmStatic
        private fun handleFocusChange(
            component: EdittextAppDate,
            rbvContainer: RoundedBorderView,
            view: View,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                // While focused the hint shows the expected date format; on focus loss the saved
                // configuredHint comes back.
                component.etValue.hint = component.context.getString(R.string.formate_date)
            } else {
                component.etValue.hint = component.configuredHint
            }
            // The container keeps its focused look after focus leaves as long as the field has
            // text.
            rbvContainer.setFocused(hasFocus || !component.etValue.text.isNullOrEmpty())
            component.setupTitleVisibility()
            component.setupColorLeftIcon()
        }

        @JvmStatic
        private fun handleSecureClick(component: EdittextAppDate, view: View) {
            // Flips the flag first so togglePasswordVisibility applies the new state.
            component.isPasswordVisible = !component.isPasswordVisible
            component.togglePasswordVisibility()
        }
    }
}
