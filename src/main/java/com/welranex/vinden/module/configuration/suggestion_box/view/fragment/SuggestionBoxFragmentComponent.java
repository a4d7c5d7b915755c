/*
 * Base fragment holding the fields shared by every suggestion page (name, email, event date,
 * comments) and the send flow. Subclasses call initListener with themselves and initView with
 * their inflated layout, and the host supplies a suggestionBoxListener for the activity and for
 * delivery. A tap on the date field opens a date dialog, then a time dialog, whose result lands in
 * calendar and as text in etEventDate. On send, a new SuggestionModel is filled by the page's
 * validateData and then by validateDefaultData, and it reaches registerSuggestion only when both
 * pass.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class SuggestionBoxFragmentComponent extends Fragment {

    /**
     * Host callback, set by the subclasses' setData; it must be present before a date or send
     * click, since both paths dereference it.
     */
    protected suggestionBoxListener listener;
    protected suggestionBoxFragmentListener fragmentListener;
    protected EditText etFullName, etEmail, etEventDate, etComments;
    protected TextView tvCommentLength;
    protected SuggestionModel suggestionModel;
    /**
     * Last event moment accepted by handleTimePicked; validateDefaultData stores its time in the
     * model.
     */
    private Calendar calendar;
    private Calendar pendingCalendar;

    // Entry points used by the click and date-set listener classes
    public static void onEventDateClicked(SuggestionBoxFragmentComponent component, View view) {
        component.handleEventDateClick(view);
    }

    public static void onDatePicked(SuggestionBoxFragmentComponent component, Calendar currentDate, DatePicker view, int year, int month, int day) {
        component.handleDatePicked(currentDate, view, year, month, day);
    }

    public static void onSendClicked(SuggestionBoxFragmentComponent component, View view) {
        component.onSendClick(view);
    }

    public void initListener(suggestionBoxFragmentListener listener) {
        this.fragmentListener = listener;
    }

    public void initView(View view) {
        etFullName = view.findViewById(R.id.et_full_name);
        etFullName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        etEmail = view.findViewById(R.id.et_email);
        etEventDate = view.findViewById(R.id.et_event_date);
        etEventDate.setOnClickListener(new FragmentClickListener(this, 0));
        etComments = view.findViewById(R.id.et_comments);
        etComments.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Shows the trimmed comment length out of 300 after each edit, so "  hi " shows (2/300).
        // tvCommentLength is looked up after this registration, which works because the callback
        // runs only on later edits.
        etComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String comments = etComments.getText().toString().trim();
                tvCommentLength.setText("(" + comments.length()+"/300)");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvCommentLength = view.findViewById(R.id.tv_comments_length);
        TextView tvSend = view.findViewById(R.id.btn_send_suggestion);
        tvSend.setOnClickListener(new FragmentClickListener(this, 1));

    }

    private void onSendClick(View view) {
        // A fresh model per tap, created before validateData because the subclasses write their
        // fields into it; values from an earlier failed attempt do not carry over.
        suggestionModel = new SuggestionModel();
        boolean validDefault, validFragment;
        // Both checks are evaluated before the && so every field error shows in one pass; the page
        // check runs first.
        validFragment = fragmentListener.validateData();
        validDefault = validateDefaultData();
        if (validFragment && validDefault) {
            listener.registerSuggestion(suggestionModel);
        }
    }

    private void showDateTimePicker() {

        final Calendar currentDate = Calendar.getInstance();
        // Reset on every opening and then filled by the pickers. Seconds and milliseconds stay
        // those of this moment. It replaces calendar only when a valid time is set;
        // validateDefaultData stores calendar, not the text.
        pendingCalendar = Calendar.getInstance();
        // The date dialog opens on today. Its callback passes currentDate on so the time dialog
        // starts at the hour and minute of this opening.
        DatePickerDialog datePicker = new DatePickerDialog(listener.getActivity(), R.style.dateTimePicker, (picker, year, month, day) -> handleDatePicked(currentDate, picker, year, month, day), currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE));

        // The minimum date is parsed from a fixed literal; a parse failure only logs and leaves
        // the picker without a lower bound.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date minDate = sdf.parse("2021-01-01");
            DatePicker picker = datePicker.getDatePicker();
            Objects.requireNonNull(minDate);
            picker.setMinDate(minDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Days after today cannot be chosen, but a later hour of today still can, which
        // handleTimePicked rejects.
        datePicker.getDatePicker().setMaxDate(currentDate.getTime().getTime());
        datePicker.show();
    }

    private void handleDatePicked(Calendar currentDate, DatePicker view, int year, int month, int day) {
        pendingCalendar.set(year, month, day);
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int minute = currentDate.get(Calendar.MINUTE);
        // false selects the 12-hour clock, matching the hh:mm aa text format used after the pick.
        TimePickerDialog timePickerDialog = new TimePickerDialog(listener.getActivity(), R.style.dateTimePicker, (timePicker, hourOfDay, pickedMinute) -> handleTimePicked(timePicker, hourOfDay, pickedMinute), hour, minute, false);
        timePickerDialog.show();
    }

    private void handleTimePicked(TimePicker timePicker, int hourOfDay, int minute) {
        pendingCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        pendingCalendar.set(Calendar.MINUTE, minute);
        // For example, 14:07 on the fifth of March is shown as 05/03/yyyy 02:07 PM with the chosen
        // year, since Calendar months are zero-based and the picker's month 2 prints as 03.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault());
        // A moment in the future is not accepted as event date
        if (pendingCalendar.getTime().getTime() > new Date().getTime()) {
            Toast.makeText(listener.getActivity(), listener.getActivity().getString(R.string.validate_hour_major), Toast.LENGTH_SHORT).show();
            etEventDate.setError(listener.getActivity().getString(R.string.error_validate_hour));
            // Clearing the text makes validateDefaultData report the date as required, even if
            // calendar still holds an earlier accepted value.
            etEventDate.setText("");
        } else {
            // calendar shares the pending instance; the next opening creates a new
            // pendingCalendar, so later picks cannot alter an accepted value.
            calendar = pendingCalendar;
            etEventDate.setText(df.format(calendar.getTime()));
            etEventDate.setError(null);
        }
    }

    private void handleEventDateClick(View view) {
        showDateTimePicker();
    }

    /**
     * Checks each shared field independently so every failing field gets its own error, and copies
     * trimmed valid values into suggestionModel; returns false if any field failed.
     */
    private boolean validateDefaultData() {
        boolean isValid = true;
        if (TextUtils.isEmpty(etEventDate.getText().toString().trim())) {
            etEventDate.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            suggestionModel.setEventDate(calendar.getTime());
        }
        final String fullName = etFullName.getText().toString().trim();
        if (TextUtils.isEmpty(fullName)) {
            etFullName.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            // TODO: validate first and second last name
            suggestionModel.setFullName(fullName);
        }
        final String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            // A non-empty email must also match the platform email pattern; otherwise it gets the
            // format error instead of the required one.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                suggestionModel.setEmail(email);
            } else {
                etEmail.setError(getString(R.string.email_format));
                isValid = false;
            }
        }
        final String comments = etComments.getText().toString().trim();
        if (TextUtils.isEmpty(comments)) {
            etComments.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            suggestionModel.setComments(comments);
        }
        return isValid;
    }

    /**
     * Implemented by each page to check its own fields and store them in suggestionModel;
     * onSendClick calls it before the shared checks.
     */
    public interface suggestionBoxFragmentListener {
        boolean validateData();
    }

    /**
     * Supplied by the host. getActivity gives the context for dialogs, toasts and strings, and
     * registerSuggestion receives the model once every check passed.
     */
    public interface suggestionBoxListener {
        Activity getActivity();

        void registerSuggestion(SuggestionModel suggestionModel);
    }
}
