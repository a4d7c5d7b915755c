/*
 * Forwards a cancelled date picker dialog to the secondary date picker's static cancel handler and
 * keeps no state of its own.
 */
package com.welranex.vinden.common.view.form;

import android.content.DialogInterface;

public final class DatePickerCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DatePickerSecondaryApp.onPickerCancelled(dialogInterface);
    }
}
