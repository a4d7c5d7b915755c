/*
 * Forwards clicks on the secondary spinner picker to its static handlers, using code 0 for the
 * layout and any other code for the edit text, and always passes the app instance fixed at
 * construction.
 */
package com.welranex.vinden.common.view.form.spinner;

import android.view.View;

public final class SpinnerSecondaryPickerClickListener implements View.OnClickListener {
    public final int action;
    public final SpinnerSecondaryPickerApp app;

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:
                SpinnerSecondaryPickerApp.onLayoutPickerClick(app, v);
                break;
            default:
                SpinnerSecondaryPickerApp.onEditTextPickerClick(app, v);
                break;
        }
    }

    public SpinnerSecondaryPickerClickListener(SpinnerSecondaryPickerApp app, int action) {
        this.action = action;
        this.app = app;
    }
}
