/*
 * Forwards clicks on the spinner picker to its static handlers, using code 0 for the rounded
 * content area and any other code for the edit text.
 */
package com.welranex.vinden.common.view.form.spinner;

import android.view.View;

public final class SpinnerPickerClickListener implements View.OnClickListener {
    public final int action;
    public final SpinnerPickerApp app;

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                SpinnerPickerApp.onRoundContentClicked(app, v);
                break;
            default:
                SpinnerPickerApp.onEditTextClicked(app, v);
                break;
        }
    }

    public SpinnerPickerClickListener(SpinnerPickerApp app, int action) {
        this.action = action;
        this.app = app;
    }
}
