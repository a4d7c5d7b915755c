/*
 * Configures and shows a Material date-range picker for BalancesActivity through chained setters,
 * then reports the chosen range through callbacks. The setters cut timestamps to UTC midnight and
 * store them in fields that show reads. show builds the selectable window from subtractMonth,
 * preselects the stored range or today, and wires the buttons. A confirmed range is checked
 * against minDate and maxDate, then passed to onDateRangeSelected or answered with a warning on
 * the activity. SubtractMonth must get a numeric string before show, because the default "" makes
 * toInt throw and show ends in its catch block with no picker.
 */
package com.welranex.vinden.common.view.date

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.welranex.vinden.R
import com.welranex.vinden.helper.extensions.toDateWithTimeZone
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateRangePickerComponent(private val context: Context, private val activity: BalancesActivity) {

  /**
   * Preselected range for the picker; null until set, and rewritten by the negative button and the
   * catch block in show.
   */
  private var startDate: Long? = null
  private var endDate: Long? = null
  private var title: String = ""
  /**
   * Kept as text: show parses it with toInt to size the selectable window, and the out-of-range
   * warning inserts it as is.
   */
  private var subtractMonth: String = ""
  private var dateFormat: SimpleDateFormat =
    SimpleDateFormat(DateFormat.DD_MM_YYYY.pattern, Locale.getDefault())
  /**
   * Optional bounds checked only after confirmation in isValidDateRange; a null bound always
   * passes.
   */
  private var minDate: Long? = null
  private var maxDate: Long? = null
  /**
   * Copies made by the setters, read only as a fallback in show's catch block.
   */
  private var initialStartDate: Long? = null
  private var initialEndDate: Long? = null

  companion object {
    private const val DAY_IN_MILLIS = 24 * 60 * 60 * 1000
    const val MAX_ALLOWED_RANGE_IN_DAYS = 365

    /**
     * UTC is used for all normalizing and formatting, because the range picker's selection values
     * are UTC milliseconds at start of day.
     */
    val TIME_ZONE = TimeZone.getTimeZone("UTC")


    /**
     * Month is zero-based as in Calendar, so month 0 is January; the time of day is left as it is
     * now, not cleared.
     */
    fun createDateInMillis(year: Int, month: Int, day: Int): Long {
      val calendar = Calendar.getInstance(DateRangePickerComponent.TIME_ZONE).apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, day)
      }
      return calendar.timeInMillis
    }

    /**
     * The range picker's dismiss does nothing, as its own dismiss listener in show.
     */
    @JvmStatic
    fun onDialogDismissed(dialogInterface: DialogInterface) {
    }

  }

  /**
   * Stores the value cut to UTC midnight, so 90,000,000 ms (01:00 UTC on day two) becomes
   * 86,400,000.
   */
  fun startDate(startDate: Long): DateRangePickerComponent {
    val calendar = Calendar.getInstance(TIME_ZONE)
    calendar.timeInMillis = startDate
    clearTimeInfo(calendar)
    this.startDate = calendar.timeInMillis
    initialStartDate = calendar.timeInMillis
    return this
  }

  fun endDate(endDate: Long): DateRangePickerComponent {
    val calendar = Calendar.getInstance(TIME_ZONE).apply {
      timeInMillis = endDate
      clearTimeInfo(this)
      this@DateRangePickerComponent.endDate = this.timeInMillis
      initialEndDate = this@DateRangePickerComponent.endDate
    }
    return this
  }
  fun title(title: String): DateRangePickerComponent {
    this.title = title
    return this
  }

  fun dateFormat(dateFormat: DateFormat): DateRangePickerComponent {
    this.dateFormat = SimpleDateFormat(dateFormat.pattern, Locale.getDefault())
    return this
  }

  /**
   * Bounds the selected start date, not the picker's visible range.
   */
  fun minDate(minDate: Long): DateRangePickerComponent {

      val calendar = Calendar.getInstance(TIME_ZONE).apply {
        timeInMillis = minDate
        clearTimeInfo(this)
        this@DateRangePickerComponent.minDate = this.timeInMillis
      }
    return this
  }

  /**
   * Bounds the selected end date, not the picker's visible range.
   */
  fun maxDate(maxDate: Long): DateRangePickerComponent {

      val calendar = Calendar.getInstance(TIME_ZONE).apply {
        this.timeInMillis = maxDate
        clearTimeInfo(this)
        this@DateRangePickerComponent.maxDate = this.timeInMillis
      }

    return this
  }

  fun SubtractMonth(SubtractMonth: String): DateRangePickerComponent {
    this.subtractMonth = SubtractMonth
    return this
  }

  fun show(supportFragmentManager: FragmentManager, onDateRangeSelected: (startDate: String, endDate: String, startFilter: Date, endFilter: Date) -> Unit, onCancel: () -> Unit) {
    try {
    // Now in UTC, not cut to midnight, used only when no start or end date was set.
    val today = Calendar.getInstance(TIME_ZONE).run {
      timeInMillis
    }
    val effectiveStartDate = startDate ?: today
    val effectiveEndDate = endDate ?: today
    // The end of the window is the current moment in the default time zone.
    val todayForward: Long = Calendar.getInstance().run {
      timeInMillis
    }

    // With subtractMonth "3", the window opens three months and one day before now.
    val todayBackward = Calendar.getInstance().apply {
      add(Calendar.MONTH, -this@DateRangePickerComponent.subtractMonth.toInt())
      add(Calendar.DATE, -1)
    }.run {
      timeInMillis
    }

    val fromValidator = DateValidatorPointForward.from(todayBackward)
    val beforeValidator = DateValidatorPointBackward.before(todayForward)
    val validators = listOf(fromValidator, beforeValidator)
    // allOf accepts a day only if both validators accept it, and setStart and setEnd limit which
    // months can be browsed.
    val listValidators = CompositeDateValidator.allOf(validators)
    val constraintsBuilder = CalendarConstraints.Builder().apply {
    setStart(todayBackward)
    setEnd(todayForward)
    setValidator(listValidators)
    }
    val picker: MaterialDatePicker<Pair<Long, Long>> = MaterialDatePicker.Builder.dateRangePicker()
      .setTitleText(title)
      .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
      .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
      .setSelection(Pair(effectiveStartDate, effectiveEndDate))
      .setCalendarConstraints(constraintsBuilder.build())
      .build()

    picker.show(supportFragmentManager, picker.toString())
    // A null pair or null side falls back to the preselected value.
    picker.addOnPositiveButtonClickListener { dateRange ->
      val start = dateRange?.first ?: effectiveStartDate
      val end = dateRange?.second ?: effectiveEndDate
      handleSelectedDateRange(
        start,
        end,
        TIME_ZONE,
        onDateRangeSelected
      )
    }
    // Restores the preselection so the next show opens on the same range, then reports the cancel.
    picker.addOnNegativeButtonClickListener(View.OnClickListener {
      this.startDate = effectiveStartDate
      val cal = Calendar.getInstance(TIME_ZONE).run {
        timeInMillis
      }
      this.endDate = effectiveEndDate
      onCancel()
    })
    picker.addOnDismissListener(DialogInterface.OnDismissListener {
    })
    } catch (e: Exception) {
      val today = Calendar.getInstance(TIME_ZONE).run {
        timeInMillis
      }
      // Any failure while building or showing lands here, and this leaves both dates non-null for
      // a later call.
      startDate = startDate ?: initialStartDate ?: today
      endDate = endDate ?: initialEndDate ?: today
    }
  }


  private fun handleSelectedDateRange(selectedStartDate: Long, selectedEndDate: Long, timeZoneUtc: TimeZone, onDateRangeSelected: (startDate: String, endDate: String, startFilter: Date, endFilter: Date) -> Unit) {
    val startDate = formatDate(selectedStartDate, dateFormat, timeZoneUtc)
    val endDate = formatDate(selectedEndDate, dateFormat, timeZoneUtc)
    val isValidRange = isValidDateRange(selectedStartDate, selectedEndDate)

    // On success the Dates are the UTC midnights of the chosen days; otherwise the warning's
    // format string receives subtractMonth.
    if (isValidRange) {
      onDateRangeSelected(
        startDate,
        endDate,
        Calendar.getInstance(TIME_ZONE).apply { timeInMillis = selectedStartDate; clearTimeInfo(this) }.time,
        Calendar.getInstance(TIME_ZONE).apply { timeInMillis = selectedEndDate; clearTimeInfo(this) }.time
      )
    } else {
      activity.ShowWarningSimpleDialog(context.getString(R.string.daterange_component_out_of_range_message).format(subtractMonth))
    }
  }

  private fun createMaterialDatePicker(title: String, startDate: Long, endDate: Long): MaterialDatePicker<Pair<Long, Long>> {
      val validDateRange = if (startDate <= endDate) Pair(startDate, endDate) else Pair(endDate, startDate)
      return MaterialDatePicker.Builder.dateRangePicker()
        .setTitleText(title)
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        .setTheme(R.style.Widget_AppTheme_MaterialDatePicker)
        .setSelection(validDateRange)
        .build()
    }

  private fun formatDate(date: Long, dateFormat: SimpleDateFormat, timeZone: TimeZone): String {
    // Sets the zone on the shared dateFormat field, so the field stays in UTC after the first
    // call.
    dateFormat.timeZone = timeZone

    return dateFormat.format(Date(date))
  }

  private fun isValidDateRange(start: Long, end: Long): Boolean {

      val cal1 = Calendar.getInstance(TIME_ZONE).apply { timeInMillis = start }
      val cal2 = Calendar.getInstance(TIME_ZONE).apply { timeInMillis = end }
      clearTimeInfo(cal1)
      clearTimeInfo(cal2)

      // When minDate is null, let yields null and != false gives true, so a missing bound never
      // rejects.
      val minDateValid = minDate?.let { (cal1.timeInMillis).toDateWithTimeZone(TIME_ZONE) >= (it.toDateWithTimeZone(TIME_ZONE)) } != false
      val maxDateValid = maxDate?.let { (cal2.timeInMillis).toDateWithTimeZone(TIME_ZONE) <= (it.toDateWithTimeZone(TIME_ZONE)) } != false

      return minDateValid && maxDateValid

  }

  /**
   * Zeroes the time in the calendar's own zone; with a UTC calendar the result is UTC midnight.
   */
  private fun clearTimeInfo(calendar: Calendar) {
    calendar.apply {
      set(Calendar.HOUR_OF_DAY, 0)
      set(Calendar.MINUTE, 0)
      set(Calendar.SECOND, 0)
      set(Calendar.MILLISECOND, 0)
    }
  }

}
