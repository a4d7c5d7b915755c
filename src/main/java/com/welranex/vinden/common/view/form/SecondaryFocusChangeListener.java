/*
 * Handles focus changes for several form widgets and popups, with the action code deciding both
 * the type the untyped first field is cast to and the work done. Codes 0 to 4 forward to static
 * handlers, 5 hides the keyboard for a group of fields, 6 refreshes a popup and the rest update a
 * dropdown presenter.
 */
package com.welranex.vinden.common.view.form;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welranex.vinden.common.view.form.spinner.SpinnerSecondaryPickerApp;
import com.welranex.vinden.module.home.home.view.fragment.SearchRoutesHomeFragment;

import compat.ContextHelper;
import popup.DropdownPresenter;
import popup.Popup;

public final class SecondaryFocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object first;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (action){
            case 0:
                DatePickerSecondaryApp.onEditFocusChange((DatePickerSecondaryApp) first, v, hasFocus);
                break;
            case 1:
                EdittextSecondaryApp.onEditTextFocusChanged((EdittextSecondaryApp) first, v, hasFocus);
                break;
            case 2:
                EdittextSecondaryDateApp.onFocusChange((EdittextSecondaryDateApp) first, v, hasFocus);
                break;
            case 3:
                SpinnerSecondaryPickerApp.onEditTextFocusChange((SpinnerSecondaryPickerApp) first, v, hasFocus);
                break;
            case 4:
                SearchRoutesHomeFragment.handleSearchFocusChange((SearchRoutesHomeFragment) first, v, hasFocus);
                break;
            case 5:
                // Hide the keyboard only once none of the fields keeps the focus
                EditText[] array = (EditText[]) first;
                // When focus moves from one field in the array to another, the new field already
                // holds focus by the time this runs, so the method returns and the keyboard stays
                // up.
                for (EditText text : array) {
                    if (text.hasFocus()) {
                        return;
                    }
                }

                InputMethodManager inputMethodManager = ContextHelper.getSystemService(v.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    // The window token comes from the view that is losing focus, and flag 0 adds
                    // no extra conditions to the hide.
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
            case 6:
                Popup p = (Popup) first;
                // The popup recomputes its state itself and does not use hasFocus, so the flag
                // passed in is ignored here.
                p.applyState(p.computeState());
                break;
            default:
                DropdownPresenter dp = (DropdownPresenter) first;
                // focused is stored before updateState so that the refresh sees the new value.
                dp.focused = hasFocus;
                dp.updateState();
                // On focus loss the presenter is also deactivated and its pending flag is cleared.
                if (!hasFocus) {
                    dp.setActive(false);
                    dp.pending = false;
                    return;
                }
                break;
        }
    }

    public SecondaryFocusChangeListener(Object first, int action) {
        this.action = action;
        this.first = first;
    }
}
