/*
 * Routes a click to one of three static handlers on ValidateOptActivity, chosen by the action code
 * fixed at construction, passing the stored activity and the clicked view.
 */
package com.welranex.vinden.module.session.validate_opt.view;

import android.view.View;

public final class ValidateOptClickListener implements View.OnClickListener {
    public final int action;
    public final ValidateOptActivity activity;

    public ValidateOptClickListener(ValidateOptActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ValidateOptActivity.handleResendClick(this.activity, view);
                break;
            case 1:
                ValidateOptActivity.handleToolbarNavigationClick(this.activity, view);
                break;
            // Any code other than 0 or 1, such as 2 or -1, ends up in the cancel handler.
            default:
                ValidateOptActivity.handleCancelClick(this.activity, view);
        }
    }
}
