/*
 * Handles clicks on the delete-account screen by forwarding each one to the activity's presenter.
 * The action is chosen by the id fixed at construction.
 */
package com.welranex.vinden.module.session.delete_account.view;

import android.view.View;

public final class DeleteAccountClickListener implements View.OnClickListener {
    public final int id;
    public final DeleteAccountActivity activity;

    public DeleteAccountClickListener(DeleteAccountActivity deleteAccountActivity, int i) {
        this.id = i;
        this.activity = deleteAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // id selects which button's presenter call to run
        switch (this.id) {
            case 0:
                this.activity.getPresenter().deleteAccount();
                return;
            // Any id other than 0, for example 1, falls through to onBackPressed().
            default:
                this.activity.getPresenter().onBackPressed();
                return;
        }
    }
}
