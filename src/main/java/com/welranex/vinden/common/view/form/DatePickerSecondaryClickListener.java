/*
 * Forwards a click on the secondary date picker to its static handlers, using code 0 for the
 * container and any other code for the edit text, and passes the app instance stored at
 * construction.
 */
package com.welranex.vinden.common.view.form;

import android.view.View;

public final class DatePickerSecondaryClickListener implements View.OnClickListener {
    public final int action;
    public final DatePickerSecondaryApp app;

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                DatePickerSecondaryApp.onContainerClicked(app, v);
                break;
            default:
                DatePickerSecondaryApp.onEditTextClicked(app, v);
                break;
        }
    }

    public DatePickerSecondaryClickListener(DatePickerSecondaryApp app, int action) {
        this.action = action;
        this.app = app;
    }
}
