/*
 * A form field that shows a date in an EditText and opens a DatePickerDialog when the field or its
 * container is tapped. The init block inflates the layout, reads styled attributes, and then runs
 * the setup steps in a fixed order. Each dialog opens at the date parsed from the current text, or
 * at today if the text is empty or unparseable. It is bounded by minDate, parsed with the same
 * pattern, and by maxDate in epoch millis. A pick formats the date with dateFormat, clears any
 * error, writes the text, retints the icon and notifies the ComponentChangedListener.
 */
package com.welranex.vinden.common.view.form

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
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
import com.welranex.vinden.helper.extensions.enableInteractionForViews
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerSecondaryApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val etValue: EditText
    private val ivIconForm: ImageView
    private val layContent: LinearLayout

    /**
     * formatDate and parseDate share this pattern, so text the picker writes can be parsed back
     * when the dialog next opens; text in another pattern fails to parse and the dialog opens at
     * today.
     */
    private var dateFormat: String = "dd/MM/yyyy"
    /**
     * Kept as text and parsed only when a dialog is built, so a value that does not match
     * dateFormat sets no lower bound.
     */
    private var minDate: String? = null
    /**
     * Epoch millis, set only through setMaxDate; while null the picker keeps its default upper
     * bound.
     */
    private var maxDate: Long? = null
    /**
     * Size in pixels from the styled attribute; 0 means the layout's own text size is kept.
     */
    private var textSize: Float = 0f
    /**
     * Overwritten with the EditText contents each time the dialog opens, then with the formatted
     * date on a pick.
     */
    var selectedDate: String? = null

    private val tvTitle: TextView

    var tv_error: TextView? = null



    private var listener: ComponentChangedListener? = null


    init {
        // Attaching to this inflates the children into this view, so the findViewById calls below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.datepicker_secondary_app_component, this, true)
        etValue = findViewById(R.id.et_value)
        ivIconForm = findViewById(R.id.iv_iconForm)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)

        //HIDE ALERT TEXT
        tv_error = findViewById(R.id.tv_error)
        tv_error?.remove()

        // Values are read by position from the DatePickerApp styleable, and the array is recycled
        // once all of them are copied out.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatePickerApp)
        val editTextHint = typedArray.getString(6)
        val leftIconResource = typedArray.getDrawable(3)
        val isRequired = typedArray.getBoolean(2, false)
        textSize = typedArray.getDimension(8, 0f)
        dateFormat = typedArray.getString(0) ?: "dd/MM/yyyy"
        minDate = typedArray.getString(5)
        val readOnly = typedArray.getBoolean(7, false)
        val content =typedArray.getString(1)
        typedArray.recycle()
        // setInitialConfig runs before setupTextWatcher, so initial content does not reach the
        // listener. It also runs before setupIconForm, so the icon tint reflects that content.
        setInitialConfig(content, readOnly)
        setupEditText(editTextHint, isRequired)
        setupIconForm(leftIconResource)
        setupFocusListener()
        setupListenerPickerClicked()
        setupTextWatcher()
    }

    /**
     * Unlike the read-only path in setInitialConfig, this also changes the text color in both
     * branches.
     */
    fun readOnly(active: Boolean) {
        if(active){
            disableInteractionForViews(this.layContent)
            etValue.setTextColor(resources.getColor(R.color.form_field_unfocused_color))
        }else{
            enableInteractionForViews(this.layContent)
            etValue.setTextColor(resources.getColor(R.color.blue_text_info))
        }
    }

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    /**
     * A null error clears the inline EditText error and hides tv_error. A non-null error shows it
     * both inline and in tv_error.
     */
    fun setError(error: String?) {
        etValue.error = error
        if(error!=null){
            tv_error?.text=error
            tv_error?.show()
        }else{
            tv_error?.text=""
            tv_error?.remove()
            etValue.error=null
        }
    }

    private fun applyTextSize(){
        if(textSize==0f) return
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * The month is zero-based, as DatePickerDialog supplies it, so month 0 prints as 01 with MM.
     * Calendar.set leaves the current time of day in place, but the pattern decides what is
     * printed.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        return sdf.format(calendar.time)
    }

    /**
     * Returns null instead of throwing when the text does not match dateFormat; callers then fall
     * back to their default.
     */
    private fun parseDate(dateString: String): Calendar? {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        val calendar = Calendar.getInstance()
        return try {
            calendar.time = sdf.parse(dateString)
            calendar
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null hint becomes an empty string before the asterisk span is appended. Without isRequired
     * the hint still goes through Html.fromHtml, so any markup in it is interpreted.
     */
    private fun setHintWithAsterisk(isRequired: Boolean) {
        val originalHint = etValue.hint?.toString()
        val hintWithAsterisk = if (isRequired) {
            "${originalHint ?: ""}<font color='$COLOR_RED'> *</font>"
        } else {
            originalHint
        }
        etValue.hint = Html.fromHtml(hintWithAsterisk ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setInitialConfig(initialValue: String?, readOnly: Boolean){
        if(initialValue!=null){
            etValue.setText(initialValue)
        }
        if(readOnly){
            disableInteractionForViews(this.layContent)
        }else{
            etValue.setTextColor(resources.getColor(R.color.blue_text_info))
        }
    }

    /**
     * Both the minDate string and its parse must succeed; otherwise the dialog keeps its default
     * minimum.
     */
    private fun setMinDate(datePickerDialog: DatePickerDialog) {
        minDate?.let { min ->
            parseDate(min)?.let { min_calendar ->
                datePickerDialog.datePicker.minDate = min_calendar.timeInMillis
            }
        }
    }

    private fun setTitleWithAsterisk(isRequired: Boolean) {
        val originalTitle = tvTitle.text?.toString()
        val titleWithAsterisk = if (isRequired) {
            "$originalTitle<font color='$COLOR_RED'> *</font>"
        } else {
            originalTitle
        }
        tvTitle.text = Html.fromHtml(titleWithAsterisk ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setupColorLeftIcon() {
        updateColorLeftIcon()
    }

    /**
     * The hint and title are set first because the asterisk methods read them back and append to
     * them.
     */
    private fun setupEditText(hint: String?, isRequired: Boolean) {
        etValue.hint = hint
        tvTitle.text = hint
        applyTextSize()
        etValue.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        setHintWithAsterisk(isRequired)
        setTitleWithAsterisk(isRequired)
    }

    private fun setupFocusListener() {
        etValue.setOnFocusChangeListener { view, hasFocus ->
            setupColorLeftIcon()
        }
    }

    /**
     * The tint is applied after the drawable is set, so a field that starts with text shows a
     * tinted icon.
     */
    private fun setupIconForm(leftIconResource: Drawable?) {
        if (leftIconResource != null) {
            ivIconForm.setImageDrawable(leftIconResource)
            ivIconForm.visibility = View.VISIBLE
        } else {
            ivIconForm.visibility = View.GONE
        }
        setupColorLeftIcon()
    }

    /**
     * The container and the EditText both open the dialog.
     */
    private fun setupListenerPickerClicked() {
        layContent.setOnClickListener {
            showDatePickerDialog()
        }

        etValue.setOnClickListener {
            showDatePickerDialog()
        }

    }

    private fun setupTextWatcher() {
        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires on every text change, including setText and a picker selection. A pick
            // therefore reaches onDatePicker both here and in the dialog callback.
            override fun afterTextChanged(s: Editable?) {
                listener?.onDatePicker()
            }
        })
    }

    private fun showDatePickerDialog() {
        val currentCalendar = Calendar.getInstance()
        var selectedYear = currentCalendar.get(Calendar.YEAR)
        var selectedMonth = currentCalendar.get(Calendar.MONTH)
        var selectedDay = currentCalendar.get(Calendar.DAY_OF_MONTH)

        // Si hay una fecha presente en el EditText, intenta parsearla
        selectedDate = etValue.text.toString()
        // Empty text skips parsing and keeps today as the starting date.
        if (!selectedDate.isNullOrEmpty()) {
            val parsedDate = parseDate(selectedDate!!)
            if (parsedDate != null) {
                selectedYear = parsedDate.get(Calendar.YEAR)
                selectedMonth = parsedDate.get(Calendar.MONTH)
                selectedDay = parsedDate.get(Calendar.DAY_OF_MONTH)
            }
        }

        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                etValue.error = null
                tv_error?.text = ""
                tv_error?.remove()
                // Stored before setText so that selectedDate already holds the new value when the
                // watcher and listener run.
                selectedDate = formatDate(year, month, dayOfMonth)
                etValue.setText(selectedDate)
                updateColorLeftIcon()
                listener?.onDatePicker()
            },
            selectedYear,
            selectedMonth,
            selectedDay
        )
        // Both bounds are applied each time a dialog is built, so setMaxDate affects only dialogs
        // opened after it is called.
        setMinDate(datePickerDialog)
        if (maxDate != null) {
            datePickerDialog.datePicker.maxDate = maxDate!!
        }

        datePickerDialog.setOnDismissListener { }
        datePickerDialog.setOnCancelListener { }

        datePickerDialog.show()
    }

    private fun updateColorLeftIcon() {
        val text = etValue.text.toString()
        // Any non-empty text tints the icon with form_field_text_color, and empty text removes the
        // tint.
        if (text.length > 0) {
            val color = ContextCompat.getColor(context, R.color.form_field_text_color)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    fun getText(): String {
        return etValue.text.toString()
    }

    /**
     * This triggers the text watcher and listener but not updateColorLeftIcon, so the tint changes
     * only on the next focus change or pick.
     */
    fun setText( value: String){
        etValue.setText(value)
    }

    fun setMaxDate(maxDate: Long) {
        this.maxDate = maxDate
    }

    /**
     * Exposes the inner field itself, so callers can attach their own listeners or read its state
     * directly.
     */
    fun getEditText(): EditText {
        return etValue
    }

    companion object {
        /**
         * Inserted into the font tag that setHintWithAsterisk and setTitleWithAsterisk pass to
         * Html.fromHtml.
         */
        private const val COLOR_RED = "#FF0000"

        /**
         * The picker's dismiss and cancel do nothing, as its own listeners in showDatePickerDialog.
         */
        @JvmStatic
        fun onPickerDismissed(dialogInterface: DialogInterface) {
        }

        @JvmStatic
        fun onPickerCancelled(dialogInterface: DialogInterface) {
        }
    }
}
