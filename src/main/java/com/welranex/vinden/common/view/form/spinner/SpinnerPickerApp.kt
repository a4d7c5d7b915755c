/*
 * Composite form field that shows the chosen option of an inner Spinner in an EditText, with a
 * floating title, left icon, dropdown arrow and error label, all configured from styled attributes
 * at inflation. Clicks open the Spinner. Its selection callback and setIndexSelected both write
 * the chosen text and store the adapter position, then refresh the border, title and icon tint
 * based on whether the EditText holds text. Options must be supplied through setGender before
 * setIndexSelected can select anything, and onItemSelected is the only listener callback this
 * class calls.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor

import com.welranex.vinden.R
import com.welranex.vinden.common.view.form.RoundedBorderView
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.helper.extensions.disableInteractionForViews
import com.welranex.vinden.helper.extensions.enableInteractionForViews
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SpinnerPickerApp
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // roundContent and rbvContainer are both looked up by R.id.rbv_container, so they refer to the
    // same view.
    private val roundContent: RoundedBorderView
    private val etValue: EditText
    var tv_error: TextView? = null
    private val ivIconForm: ImageView
    private val tvTitle: TextView
    private val layContent: LinearLayout
    private val spinner: Spinner
    private val rbvContainer: RoundedBorderView
    private val downArrowIV: ImageView
    // Pixel size from the styled attribute; 0 means the attribute was absent and the layout's own
    // size is kept.
    private var textSize: Float = 0f

    private var listener: ComponentChangedListener? = null
    // Options without the placeholder; this stays null until setGender runs, so setIndexSelected
    // has nothing to pick before then.
    private var spinnerElements: Array<String>? = null
    // Spinner adapter position of the selection: 0 is the placeholder, and option i of
    // spinnerElements is at i + 1.
    private var valueSelected: Int = 0

    init {

        LayoutInflater.from(context).inflate(
            R.layout.spinner_app_component,
            this,
            true
        )

        roundContent = findViewById(R.id.rbv_container)
        etValue = findViewById(R.id.et_value)
        // Every later use goes through a safe call; remove() is applied at once so no error label
        // appears until setError.
        tv_error = findViewById<TextView?>(R.id.tv_error).apply {
            this?.remove()
        }
        ivIconForm = findViewById(R.id.iv_iconForm)
        tvTitle = findViewById(R.id.tv_title)
        layContent = findViewById(R.id.layContent)
        spinner = findViewById(R.id.spinner)
        rbvContainer = findViewById(R.id.rbv_container)
        downArrowIV = findViewById(R.id.downArrowIV)

        // Attributes are read by raw index into the SpinnerPickerApp styleable: 2 required, 3
        // icon, 4 placeholder, 5 read-only, 6 text size.
        val attrSpinnerPickerApp = context.obtainStyledAttributes(
            attrs,
            R.styleable.SpinnerPickerApp
        )

        val placeholder = attrSpinnerPickerApp.getString(4)

        val iconFormId = attrSpinnerPickerApp.getDrawable(3)

        val isRequired = attrSpinnerPickerApp.getBoolean(
            2,
            false
        )

        textSize = attrSpinnerPickerApp.getDimension(6, 0f)

        val isReadOnly = attrSpinnerPickerApp.getBoolean(5, false)

        val initialValue = attrSpinnerPickerApp.getString(1)

        attrSpinnerPickerApp.recycle()

        // setupEditText must run before setupTitleVisibility so that the title text exists; the
        // title then starts hidden because the EditText is still empty.
        setInitialConfig(initialValue, isReadOnly, rbvContainer)
        setupEditText(placeholder, isRequired)
        setupIconForm(iconFormId)
        setupTitleVisibility()
        setupFocusListener(
            rbvContainer
        )
        setupListenerPickerClicked()
    }

    // Read-only disables interaction on the container and removes the arrow; otherwise the arrow
    // is shown.
    private fun setInitialConfig(initialValue: String?, isReadOnly: Boolean, rbvContainer: RoundedBorderView) {

        if (isReadOnly) {
            rbvContainer.disableInteractionForViews()
            downArrowIV.remove()
        } else {
            downArrowIV.show()
        }


    }

    // Unlike the focus listener, this sets the border from text presence alone, so clearing the
    // selection un-highlights the border even while the field is focused.
    private fun notifiFocusBorderAndTitleAndIcons(rbvContainer: RoundedBorderView) {

        rbvContainer.setFocused(
            etValue.text.isNullOrEmpty().not()
        )
        setupTitleVisibility()
        setupColorIcons()
    }

    private fun setupColorIcons() {

        updateColorLeftIcon()
        updateColorRigthIcon()

    }

    // Both tint helpers apply their color only while the EditText holds text and clear the filter
    // when it is empty, so the icons look inactive when nothing is selected.
    private fun updateColorRigthIcon() {

        if (etValue.text.toString().length > 0) {
            val colorId = R.color.spinnerIconRigthColor
            val color = getColor(context, colorId)
            downArrowIV.setColorFilter(color)
        } else {
            downArrowIV.clearColorFilter()
        }
    }

    private fun updateColorLeftIcon() {

        if (etValue.text.toString().length > 0) {
            val colorId = R.color.spinnerIconLeftColor
            val color = getColor(context, colorId)
            ivIconForm.setColorFilter(color)
        } else {
            ivIconForm.clearColorFilter()
        }
    }

    // Appends a red " *" as a font tag and parses the whole hint as HTML; an absent hint therefore
    // becomes just the asterisk when the field is required.
    private fun setHintWithAsterisk(isRequired: Boolean) {

        var hintWithAsterisk = etValue.hint?.toString() ?: ""

        if(isRequired) {
            val asteriskColor = COLOR_RED
            val asteriskText = "<font color='$asteriskColor'> *</font>"
            hintWithAsterisk += asteriskText
        }

        etValue.hint = Html.fromHtml(
            hintWithAsterisk ?: "",
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    // Title counterpart of setHintWithAsterisk. Both run once from setupEditText; calling either
    // again would append a second asterisk.
    private fun setTitleWithAsterisk(isRequired: Boolean) {

        var titleWithAsterisk = tvTitle.text?.toString() ?: ""

        if(isRequired) {
            val asteriskColor = COLOR_RED
            val asteriskText = "<font color='$asteriskColor'> *</font>"
            titleWithAsterisk += asteriskText
        }

        tvTitle.text = Html.fromHtml(
            titleWithAsterisk ?: "",
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    // The placeholder serves as both hint and title, and the asterisk is added after the text size
    // and typeface are set.
    private fun setupEditText(placeholder: String?, isRequired: Boolean) {

        etValue.setHint(placeholder)
        tvTitle.text = placeholder

        applyTextSize()

        val typeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        etValue.typeface = typeface

        setHintWithAsterisk(isRequired)
        setTitleWithAsterisk(isRequired)

    }

    private fun applyTextSize() {

        val textSizeValue = textSize

        if(textSizeValue==0f) {
            return
        }

        etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeValue)

    }

    private fun setupFocusListener(rbvContainer: RoundedBorderView) {

        etValue.setOnFocusChangeListener { _, hasFocus ->
            // Border stays highlighted while focused or while holding text
            rbvContainer.setFocused(
                hasFocus || etValue.text.isNullOrEmpty().not()
            )
            setupTitleVisibility()
            setupColorIcons()
        }
    }

    private fun setupIconForm(leftImage: Drawable?) {

        if (leftImage != null) {
            ivIconForm.setImageDrawable(leftImage)
            ivIconForm.visibility = VISIBLE
        } else {
            ivIconForm.visibility = GONE
        }

        setupColorIcons()
    }

    // Neither view changes the value itself; both forward clicks to the Spinner, whose popup does
    // the choosing.
    private fun setupListenerPickerClicked() {

        roundContent.setOnClickListener {
            spinner.performClick()
        }
        etValue.setOnClickListener {
            spinner.performClick()
        }
    }

    // With no text, the title is hidden and the content layout gets margins of 40 on top and
    // bottom; with text, the title shows and the margins shrink to 10.
    private fun setupTitleVisibility() {

        val isEmpty = etValue.text.isNullOrEmpty()
        tvTitle.visibility = if(isEmpty) GONE else VISIBLE
        setVerticalMarginsForContentLayout(if(isEmpty) 40 else 10)
    }

    private fun setVerticalMarginsForContentLayout(
        marginVerticalInDp: Int
    ) {

        // The cast throws if layContent's params carry no margins; reassigning the params makes
        // the new margins take effect.
        val layoutParams = layContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = marginVerticalInDp
        layoutParams.bottomMargin = marginVerticalInDp

        layContent.layoutParams = layoutParams
    }

    // An adapter position, not an index into the setGender array: 0 means nothing is chosen, and
    // subtracting 1 gives the option index.
    val indexSelected: Int
        get() = valueSelected

    val text: String
        get() = etValue.text.toString()

    // Changes only the background and interaction, and leaves the arrow as it is.
    fun readOnly(active: Boolean) {

        if (active) {
            roundContent.setBackgroundColorProgrammatically(
                resources.getColor(R.color.disabled_background_button)
            )
            rbvContainer.disableInteractionForViews()
        } else {
            roundContent.setBackgroundColorProgrammatically(resources.getColor(R.color.backgroundWhite))
            rbvContainer.enableInteractionForViews()
        }
    }

    fun setComponentChangedListener(listener: ComponentChangedListener) {
        this.listener = listener
    }

    // A non-null value shows the message in tv_error and on the EditText; null hides the label. A
    // later real selection also clears both.
    fun setError(error: String?) {

        tv_error.run {
            if (error != null) {
                this?.setText(error)
                this?.show()
                etValue.error = error
            } else {
                this?.remove()
                etValue.error = ""
            }
        }
    }

    // Stores the options for setIndexSelected and rebuilds the adapter.
    fun setGender(list: Array<String>) {

        this.spinnerElements = list
        setupSpinner(list)
    }

    // Selects by option index: -1 resets to the placeholder, and other values index
    // spinnerElements. An out-of-range index throws inside the try, is recorded, and skips the
    // visual refresh.
    fun setIndexSelected(valueStart: Int) {

        try {

            val elements = spinnerElements
            if (elements != null) {
                if (valueStart != -1) {
                    // For example, valueStart 1 shows elements[1] and selects position 2, which
                    // holds the same option after the placeholder.
                    val stringValueStart = elements[valueStart]
                    etValue.setText(stringValueStart)
                    // Position 0 of the spinner is the placeholder item
                    valueSelected = valueStart + 1
                    spinner.setSelection(valueSelected)
                } else {
                    valueSelected = 0
                    // Already on the placeholder when this runs; selecting it again would only
                    // call back here (Robolectric's spinner calls back on every setSelection).
                    if (spinner.selectedItemPosition != valueSelected) spinner.setSelection(valueSelected)
                    etValue.setText("")
                }
            }
            notifiFocusBorderAndTitleAndIcons(rbvContainer)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    // Position 0 holds the placeholder string resource, followed by the options, which is why
    // positions run one ahead of array indexes.
    fun setupSpinner(elements: Array<String>) {

        val arrayForSPinner = arrayOf(context.getString(R.string.select_gender_first_item)) + elements

        val adapter = ArrayAdapter(
            context,
            R.layout.layout_item_spinner,
            arrayForSPinner
        )
        adapter.setDropDownViewResource(
            R.layout.spinner_dropdown_item
        )

        spinner.adapter = adapter
        // The callback reads the elements array passed to this call, not spinnerElements, so
        // calling setupSpinner directly still resolves text but leaves setIndexSelected without
        // options.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {

                // A real option clears any error, stores the position, shows elements[position -
                // 1] and notifies the listener; for example, position 3 shows elements[2].
                if (position != 0) {
                    etValue.error = null
                    tv_error?.text = ""
                    tv_error?.remove()
                    valueSelected = position
                    val stringValueStart = elements[valueSelected-1]
                    etValue.setText(stringValueStart)
                    listener?.onItemSelected()
                } else {
                    valueSelected = 0
                    // Already on the placeholder when this runs; selecting it again would only
                    // call back here (Robolectric's spinner calls back on every setSelection).
                    if (spinner.selectedItemPosition != valueSelected) spinner.setSelection(valueSelected)
                    etValue.setText("")
                }
                notifiFocusBorderAndTitleAndIcons(rbvContainer)
            }

            // Only the border is updated here; the text, title and stored position keep their
            // previous values.
            override fun onNothingSelected(adapterView: AdapterView<*>?) {

                rbvContainer.setFocused(
                    etValue.text.isNullOrEmpty().not()
                )
            }
        }
    }

    companion object {

        private const val COLOR_RED = "#FF0000"
    }

}
