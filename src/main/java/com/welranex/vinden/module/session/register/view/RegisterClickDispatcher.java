/*
 * Lets one listener class stand for four click handlers of the register activity. The selector is
 * fixed at construction, and each click calls the matching static handler with the activity and
 * the clicked view.
 */
package com.welranex.vinden.module.session.register.view;

import android.view.View;

// Dispatches a view click to one of the activity's handlers chosen by the selector.
public final class RegisterClickDispatcher implements View.OnClickListener{
    public final int selector;
    public final RegisterActivity activity;

    public RegisterClickDispatcher(RegisterActivity registerActivity, int i) {
        this.selector = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                RegisterActivity.onPhotoClick(this.activity, view);
                return;
            case 1:
                RegisterActivity.onBirthdateClick(this.activity, view);
                return;
            case 2:
                RegisterActivity.onRegisterClick(this.activity, view);
                return;
            // Any selector other than 0, 1 or 2, including negative values, goes to the back
            // handler.
            default:
                RegisterActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
