/*
 * Delivers a date chosen in a DatePickerDialog either to the date picker field or to the
 * suggestion box screen, depending on the action code.
 */
package com.welranex.vinden.common.view.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxFragmentComponent;

import java.util.Calendar;

public final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final Object first;
    public final Object second;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // Code 0 expects first to be a DatePickerApp and second a RoundedBorderView; any other
        // code expects a SuggestionBoxFragmentComponent and a Calendar. month is zero-based, as
        // DatePicker reports it, so January arrives as 0.
        switch (action){
            case 0:
                DatePickerApp.onDateSet((DatePickerApp) first, (RoundedBorderView) second, picker, year, month, dayOfMonth);
                break;
            default:
                SuggestionBoxFragmentComponent.onDatePicked((SuggestionBoxFragmentComponent) first, (Calendar) second, picker, year, month, dayOfMonth);
                break;
        }
    }

    public DatePickerDateSetListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }
}
