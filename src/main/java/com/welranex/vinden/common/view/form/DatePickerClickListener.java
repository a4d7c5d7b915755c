/*
 * Sends a click on the date field to DatePickerApp, with the action code choosing between the
 * content-area handler and the edit-text handler; the border view and app are passed through
 * unchanged.
 */
package com.welranex.vinden.common.view.form;

import android.view.View;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final RoundedBorderView view;
    public final DatePickerApp app;

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                DatePickerApp.onContentClicked(view, app, v);
                break;
            default:
                DatePickerApp.onEditTextClicked(view, app, v);
                break;
        }
    }

    public DatePickerClickListener(RoundedBorderView view, DatePickerApp app, int action) {
        this.action = action;
        this.view = view;
        this.app = app;
    }
}
