/*
 * A date form field that shows the chosen date as text in an EditText and lets the user pick it
 * from a DatePickerDialog. Construction inflates the layout, reads the styled attributes and then
 * wires up the hint and title, the left icon, focus, clicks and text changes. A tap on the rounded
 * container or on the text field opens the dialog. The dialog starts on the current text parsed
 * with dateFormat, or on today, and is bounded by minDate and maxDate. A pick writes the formatted
 * date back, clears any error, refreshes the title and icon tint, and notifies the
 * ComponentChangedListener.
 */
package com.welranex.vinden.common.view.form

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.helper.extensions.disableInteractionForViews
import com.welranex.vinden.helper.extensions.enableInteractionForViews
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the dialog most recently built by showDatePickerDialog and stays null until the first
     * one opens.
     */
    var datePickerDialog: DatePickerDialog? = null
    private var listener: ComponentChangedListener? = null
    /**
     * Epoch milliseconds, applied only to dialogs opened after setMaxDate, because it is read when
     * each dialog is built.
     */
    private var maxDate: Long? = null
    /**
     * Looked up with the same id as roundContent, so both fields point at the same view. Every
     * handler force-unwraps this one.
     */
    var rbvContainer: RoundedBorderView?
    var selectedDate: String? = null
    var tv_error: TextView? = null

    private val etValue: EditText
    private val ivIconForm: ImageView
    private val layContent: LinearLayout
    private val roundContent: RoundedBorderView
    private val tvTitle: TextView

    /**
     * One pattern is used by both formatDate and parseDate, so text written by this view can be
     * read back when the dialog reopens.
     */
    private var dateFormat: String = "dd/MM/yyyy"
    /**
     * A value of 0 means no size was given, and the layout's own text size is kept.
     */
    private var textSize: Float
    /**
     * Kept as a string and parsed with dateFormat only when a dialog is built.
     */
    private var minDate: String?

    var readOnly: Boolean

    init {
        LayoutInflater.from(context).inflate(R.layout.datepicker_app_component, this, true)

        roundContent = findViewById(R.id.rbv_container)
        etValue = findViewById(R.id.et_value)
        // remove() is applied at once, so the error line starts out of view until setError calls
        // show().
        tv_error = findViewById<TextView?>(R.id.tv_error)?.also { it.remove() }
        ivIconForm = findViewById(R.id.iv_iconForm)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.DatePickerApp)

        // The attributes are read by raw index into the DatePickerApp styleable, so these numbers
        // must match the order of attributes declared there.
        val hint: String? = styledAttributes.getString(6)
        val leftImage =
            styledAttributes.getDrawable(3)
        val isRequired =
            styledAttributes.getBoolean(2, false)
        this.textSize =
            styledAttributes.getDimension(8, 0f)
        this.dateFormat =
            styledAttributes.getString(0) ?: "dd/MM/yyyy"
        this.minDate =
            styledAttributes.getString(5)
        this.rbvContainer =
            findViewById(R.id.rbv_container)
        this.readOnly =
            styledAttributes.getBoolean(7, false)

        // Index 1 becomes the initial text, and it is set before setupTitleVisibility runs so the
        // title and margins match it.
        setInitialConfig(
            styledAttributes.getString(1),
            readOnly,
            rbvContainer
        )
        // Every attribute read happens above this call, because the TypedArray must not be used
        // after recycle.
        styledAttributes.recycle()
        setupEditText(hint, isRequired)
        setupIconForm(leftImage)
        setupTitleVisibility()
        setupFocusListener(rbvContainer)
        setupListenerPickerClicked(rbvContainer)
        setupTextWatcher()
    }

    /**
     * Only affects dialogs opened later; a dialog already showing keeps its old bound.
     */
    fun setMaxDate(maxDate: Long) {
        this.maxDate = maxDate
    }

    fun getText(): String {
        return etValue.text.toString()
    }
    private fun applyTextSize() {
        // takeIf filters out the 0 default, so setTextSize is called only for an explicit
        // dimension, in pixels.
        textSize.takeIf{it != 0f}?.let {
            etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    /**
     * The month is zero-based, as DatePicker delivers it, so 0 is January. Calendar.set leaves the
     * current time of day in place, and the pattern decides whether that shows.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Returns null when the text does not fit dateFormat, and callers then keep their fallback
     * values.
     */
    private fun parseDate(dateString: String): Calendar? {
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        try {
            val date = simpleDateFormat.parse(dateString)
            calendar.time = date
            return calendar
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The red asterisk is appended as an HTML font tag, and Html.fromHtml turns the whole hint
     * into styled text.
     */
    private fun setHintWithAsterisk(isRequired: Boolean) {
        var hint = etValue.hint?.toString() ?: ""
        if (isRequired) {
            hint += "<font color='$COLOR_RED'> *</font>"
        }
        etValue.hint = Html.fromHtml(hint ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setInitialConfig(
        initialValue: String?,
        readOnly: Boolean,
        rbvContainer: RoundedBorderView?
    ) {
        initialValue?.let {
            etValue.setText(it)
        }
        // takeIf passes only true, so a read-only field gets its interaction disabled, while false
        // does nothing here.
        readOnly.takeIf { it }
            ?.let { rbvContainer!!.disableInteractionForViews() }
    }

    /**
     * A missing or unparsable minDate leaves the picker without a lower bound.
     */
    private fun setMinDate(datePickerDialog: DatePickerDialog) {
        minDate?.let {
            parseDate(it)?.let { minDateCalendar ->
                datePickerDialog.datePicker.minDate = minDateCalendar.timeInMillis
            }
        }
    }

    private fun setTitleWithAsterisk(isRequired: Boolean) {
        var title = tvTitle.text?.toString() ?: ""
        if (isRequired) {
            title += "<font color='$COLOR_RED'> *</font>"
        }
        tvTitle.text = Html.fromHtml(title ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    /**
     * Assumes layContent's parent gives it MarginLayoutParams. Assigning the params back makes the
     * new margins take effect.
     */
    private fun setVerticalMarginsForContentLayout(margin: Int) {
        val layParams = layContent.layoutParams as ViewGroup.MarginLayoutParams
        layParams.topMargin = margin
        layParams.bottomMargin = margin
        layContent.layoutParams = layParams
    }

    private fun setupColorLeftIcon() {
        updateColorLeftIcon()
    }

    private fun setupEditText(hint: String?, isRequired: Boolean) {
        etValue.hint = hint
        tvTitle.text = hint
        applyTextSize()
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        setHintWithAsterisk(isRequired)
        setTitleWithAsterisk(isRequired)
    }

    /**
     * The container counts as focused while the field has focus or holds text, so a filled field
     * keeps that look after losing focus.
     */
    private fun setupFocusListener(rbvContainer: RoundedBorderView?) {
        etValue.setOnFocusChangeListener { _, hasFocus ->
            val container = rbvContainer!!
            val isFocused: Boolean = hasFocus || !etValue.text.isNullOrEmpty()
            container.setFocused(isFocused)
            setupTitleVisibility()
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
     * The container and the text field both open the picker, and each first marks the container
     * focused.
     */
    private fun setupListenerPickerClicked(rbvContainer: RoundedBorderView?) {
        roundContent.setOnClickListener {
            rbvContainer!!.setFocused(true)
            showDatePickerDialog(rbvContainer)
        }
        etValue.setOnClickListener {
            rbvContainer!!.setFocused(true)
            showDatePickerDialog(rbvContainer)
        }
    }

    private fun setupTextWatcher() {
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires for every change, including text set from code, so a pick reaches the listener
            // both here and through the direct call in the dialog callback.
            override fun afterTextChanged(s: Editable?) {
                listener?.onDatePicker()
            }
        })
    }

    /**
     * Empty text hides the title and sets 40 px top and bottom margins. Any text shows the title
     * and sets 10 px margins.
     */
    private fun setupTitleVisibility() {
        etValue.text.isNullOrEmpty()
            .let {
                tvTitle.visibility = if (it) View.GONE else View.VISIBLE
                if (it) {
                    setVerticalMarginsForContentLayout(40)
                } else {
                    setVerticalMarginsForContentLayout(10)
                }
            }
    }

    /**
     * Starts from today, then takes year, month and day from the field text when that text parses
     * with dateFormat.
     */
    private fun showDatePickerDialog(rbvContainer: RoundedBorderView?) {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        selectedDate = etValue.text.toString()
        if (!selectedDate.isNullOrEmpty()) {
            parseDate(selectedDate!!)?.let {
                year = it.get(Calendar.YEAR)
                month = it.get(Calendar.MONTH)
                day = it.get(Calendar.DAY_OF_MONTH)
            }
        }

        // The callback's parameters shadow the local year, month and day and carry the user's
        // pick.
        val _datePickerDialog =
            DatePickerDialog(
                context,
                { _: DatePicker, year: Int, month: Int, day: Int ->
                    etValue.error = null
                    tv_error?.let {
                        it.text = ""
                    }
                    tv_error?.remove()

                    val formattedDate = formatDate(year, month, day)
                    selectedDate = formattedDate
                    etValue.setText(formattedDate)
                    // Focus follows whether text exists, which after a pick is normally true.
                    rbvContainer!!.setFocused(!etValue.text.isNullOrEmpty())
                    setupTitleVisibility()
                    updateColorLeftIcon()
                    this.listener?.onDatePicker()
                }, year, month, day
            )
        datePickerDialog = _datePickerDialog

        // Both bounds are applied before show(), so the picker opens already limited.
        _datePickerDialog.let { dialog ->
            setMinDate(dialog)
            maxDate?.let { dialog.datePicker.maxDate = it }
            //Listener para o caso do usuario cancelar a saida do calendario
            dialog.setOnDismissListener { rbvContainer!!.setFocused(!etValue.text.isNullOrEmpty()) }
            // Cancel and dismiss set the same state, so closing without a pick falls back to focus
            // only when text exists.
            dialog.setOnCancelListener { rbvContainer!!.setFocused(!etValue.text.isNullOrEmpty()) }
            dialog.show()
        }
    }

    /**
     * Non-empty text tints the icon with the form text color; empty text clears the tint.
     */
    private fun updateColorLeftIcon() {
        if (etValue.text.toString().isNotEmpty()) {
            ivIconForm.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.form_field_text_color
                )
            )
            return
        }
        ivIconForm.clearColorFilter()
    }

    /**
     * Changes the background color and turns interaction on the container on or off; true selects
     * the disabled-button color.
     */
    fun readOnly(isReadOnly: Boolean) {
        if (isReadOnly) {
            val color = resources.getColor(R.color.disabled_background_button)
            this.roundContent.setBackgroundColorProgrammatically(color)
            rbvContainer!!.disableInteractionForViews()
        } else {
            val color = resources.getColor(R.color.backgroundWhite)
            roundContent.setBackgroundColorProgrammatically(color)
            rbvContainer!!.enableInteractionForViews()
        }
    }

    companion object {
        private const val COLOR_RED = "#FF0000"
    }

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    /**
     * With an error TextView present, the message appears both there and on the EditText.
     * Otherwise only the EditText error is set to an empty string.
     */
    fun setError(errorMessage: String?) {
        etValue.error = errorMessage
        tv_error?.let {
            it.text = errorMessage
            it.show()
        } ?: run {
            tv_error?.text = ""
            tv_error?.remove()
            etValue.setError("")
        }
    }

    /**
     * Non-empty text also clears errors, updates the title, icon tint and listener. Empty text
     * only updates the title, so the previous icon tint stays.
     */
    fun setText(value: String) {
        if (value.isNotEmpty()) {
            etValue.setText(value)
            etValue.error = null
            tv_error?.let {
                it.text = ""
            }
            tv_error?.remove()

            setupTitleVisibility()
            updateColorLeftIcon()
            this.listener?.onDatePicker()
        } else {
            etValue.setText(value)
            setupTitleVisibility()
        }
    }
}
