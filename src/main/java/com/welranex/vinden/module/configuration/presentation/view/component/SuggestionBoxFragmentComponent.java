/*
 * Base fragment for the suggestion forms, holding the fields they share: event date and time, full
 * name, email and comments. initView binds these views, keeps a trimmed-length counter on the
 * comments and wires the send button. A press creates a fresh SuggestionModel and runs both the
 * subclass's validateData (through fragmentListener) and validateDefaultData; only if both pass
 * does it hand the model to listener.registerSuggestion. The event date comes from a date dialog
 * followed by a time dialog, and only a moment no later than now is accepted.
 */
package com.welranex.vinden.module.configuration.presentation.view.component;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.logic.viewModel.SuggestionModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class SuggestionBoxFragmentComponent extends Fragment {

    protected EditText etEventDate;
    protected EditText etFullName;
    protected EditText etEmail;
    protected EditText etComments;
    protected TextView tvCommentLength;

    /**
     * The subclass check run on each send press; set through initListener, and must be set before
     * the send button is pressed.
     */
    protected suggestionBoxFragmentListener fragmentListener;
    /**
     * Receives the validated model and supplies the Activity for pickers, toasts and strings. It
     * is assigned outside this class and must be set before the date field or send button is used.
     */
    protected suggestionBoxListener listener;
    /**
     * Rebuilt on every send press; validateDefaultData copies the shared field values into it.
     */
    protected SuggestionModel suggestionModel;

    protected void initListener(suggestionBoxFragmentListener listener) {
        this.fragmentListener = listener;
    }

    protected void initView(View view) {
        etFullName = (EditText) view.findViewById(R.id.et_full_name);
        etFullName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        etEmail = (EditText) view.findViewById(R.id.et_email);

        etEventDate = (EditText) view.findViewById(R.id.et_event_date);
        // Tapping the date field opens the date picker and then the time picker.
        etEventDate.setOnClickListener(v -> {
            showDateTimePicker();
        });

        etComments = (EditText) view.findViewById(R.id.et_comments);
        etComments.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so "  abc " shows as (3/300); this watcher only
                // displays the 300 and does not enforce it.
                String comments = etComments.getText().toString().trim();
                tvCommentLength.setText(String.format("(%s/300)", comments.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Assigned after the watcher is added, which works because the watcher runs only on later
        // edits.
        tvCommentLength = (TextView) view.findViewById(R.id.tv_comments_length);

        // Send Suggestion
        TextView btnSendSuggestion = view.findViewById(R.id.btn_send_suggestion);
        btnSendSuggestion.setOnClickListener(v -> {

            // A new model per press, so values from an earlier failed press are not carried over.
            suggestionModel = new SuggestionModel();

            // Both checks are evaluated before they are combined, so one press marks every invalid
            // field, not just the first.
            boolean isValidateFragment = fragmentListener.validateData();
            boolean isValidateDefault = validateDefaultData();

            if (isValidateFragment && isValidateDefault) {
                listener.registerSuggestion(suggestionModel);
            }
        });
    }

    public interface suggestionBoxListener {
        void registerSuggestion(SuggestionModel suggestionModel);

        Activity getActivity();
    }

    public interface suggestionBoxFragmentListener {
        boolean validateData();
    }

    /**
     * Holds the picked date and time; it stays null until a date and time are first chosen.
     */
    private Calendar calendar;

    /**
     * Opens a date dialog bounded from a parsed minimum day up to today. Choosing a date opens a
     * time dialog, and the combined moment is either accepted into calendar and the field or
     * rejected when it is later than now.
     */
    private void showDateTimePicker() {
        final Calendar currentDate = Calendar.getInstance();
        // Seconds and milliseconds stay at the moment the picker opened, so choosing the current
        // hour and minute of today still passes the not-later-than-now check.
        final Calendar pickedCalendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(listener.getActivity(), R.style.dateTimePicker,
                (view, year, monthOfYear, dayOfMonth) -> {
                    pickedCalendar.set(year, monthOfYear, dayOfMonth);

                    TimePickerDialog timePickerDialog = new TimePickerDialog(listener.getActivity(), R.style.dateTimePicker,
                            (view1, hourOfDay, minute) -> {
                                pickedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                pickedCalendar.set(Calendar.MINUTE, minute);

                                // 12-hour pattern with an AM/PM marker: hour 14, minute 5 shows as
                                // 02:05 followed by the locale's afternoon marker.
                                SimpleDateFormat simpleDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault());

                                Date date = pickedCalendar.getTime();

                                // The date dialog caps the day at today, but the time can still be
                                // ahead, e.g. today at a later hour. Such a pick clears and flags
                                // the field and leaves any earlier accepted calendar untouched.
                                if (date.getTime() > (new Date().getTime())) {
                                    Toast.makeText(listener.getActivity(), listener.getActivity().getString(R.string.validate_hour_major), Toast.LENGTH_SHORT).show();
                                    etEventDate.setError(listener.getActivity().getString(R.string.error_validate_hour));
                                    etEventDate.setText("");

                                } else {
                                    // calendar is set only here, on an accepted pick;
                                    // validateDefaultData reads it later.
                                    calendar = pickedCalendar;
                                    etEventDate.setText(simpleDateTimeFormat.format(calendar.getTime()));
                                    etEventDate.setError(null);
                                }
                            }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false);
                    timePickerDialog.show();
                },
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = dateFormat.parse("2021-01-01");
            // If parsing fails, the exception is printed and no minimum date is set.
            datePickerDialog.getDatePicker().setMinDate(Objects.requireNonNull(date).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The maximum is the current moment, so later days cannot be chosen in the date dialog.
        datePickerDialog.getDatePicker().setMaxDate(currentDate.getTime().getTime());

        datePickerDialog.show();
    }

    /**
     * Checks each shared field, marking an error on each empty or bad one and copying each good
     * value into suggestionModel. Returns false if any check failed, and the send handler then
     * does not pass the model on.
     */
    private boolean validateDefaultData() {

        boolean isValid = true;

        String eventDate = etEventDate.getText().toString().trim();
        if (TextUtils.isEmpty(eventDate)) {
            etEventDate.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            // Takes the time from calendar, the last accepted pick, rather than parsing the
            // field's text.
            suggestionModel.setEventDate(calendar.getTime());
        }

        String fullName = etFullName.getText().toString().trim();
        if (TextUtils.isEmpty(fullName)) {
            etFullName.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            suggestionModel.setFullName(fullName);
        }

        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            // A non-empty email must also match Patterns.EMAIL_ADDRESS; otherwise it gets the
            // format error instead of the required one.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                suggestionModel.setEmail(email);
            } else {
                etEmail.setError(getString(R.string.email_format));
                isValid = false;
            }
        }

        String comments = etComments.getText().toString().trim();
        if (TextUtils.isEmpty(comments)) {
            etComments.setError(getString(R.string.info_required));
            isValid = false;
        } else {
            suggestionModel.setComments(comments);
        }

        return isValid;
    }
}
