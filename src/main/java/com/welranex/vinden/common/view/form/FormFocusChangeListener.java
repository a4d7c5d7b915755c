/*
 * Relays focus changes on a form field to the static focus handler of the layout that owns it,
 * which may be a date picker, a text field, a date text field or a spinner picker. The layout is
 * held as a ConstraintLayout and is cast back according to the action code when focus changes.
 */
package com.welranex.vinden.common.view.form;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welranex.vinden.common.view.form.spinner.SpinnerPickerApp;

public final class FormFocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final RoundedBorderView view;
    public final ConstraintLayout layout;

    @Override
    public final void onFocusChange(View v, boolean hasFocus){
        switch (action){
            case 0:
                DatePickerApp.onFocusChanged(view, (DatePickerApp) layout, v, hasFocus);
                break;
            case 1:
                EdittextApp.onFocusChange(view, (EdittextApp) layout, v, hasFocus);
                break;
            case 2:
                // Unlike the other branches, this handler takes the layout before the view.
                EdittextAppDate.handleFocusChange((EdittextAppDate) layout, view, v, hasFocus);
                break;
            default:
                SpinnerPickerApp.onEditTextFocusChanged(view, (SpinnerPickerApp) layout, v, hasFocus);
                break;
        }
    }

    public FormFocusChangeListener(EdittextAppDate layout, RoundedBorderView view) {
        // Fixes the code at 2, so the layout is always treated as an EdittextAppDate.
        action = 2;
        this.layout = layout;
        this.view = view;
    }

    public FormFocusChangeListener(RoundedBorderView view, ConstraintLayout layout, int action) {
        this.action = action;
        this.view = view;
        this.layout = layout;
    }
}
