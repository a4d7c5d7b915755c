/*
 * Routes a dialog's dismiss event to one of two static handlers, picked by the action code given
 * at construction: 0 goes to the date range picker and any other value goes to the secondary date
 * picker.
 */
package com.welranex.vinden.common.view.date;

import android.content.DialogInterface;

import com.welranex.vinden.common.view.form.DatePickerSecondaryApp;

public final class DateDismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (action){
            case 0:
                DateRangePickerComponent.onDialogDismissed(dialogInterface);
                break;
            default:
                DatePickerSecondaryApp.onPickerDismissed(dialogInterface);
                break;
        }
    }

    public DateDismissListener(int action) {
        this.action = action;
    }
}
