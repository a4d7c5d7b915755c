/*
 * Click listener for two logout dialogs that also hands a RemoteConfigValueModelPref to the
 * HomeActivity handler: kind 0 calls onLogoutCloseSession and every other kind calls
 * onLogoutConfirmedWithTopic, each with the dialog and the button pressed. The pref object is
 * stored as given and passed on unchanged.
 */
package com.welranex.vinden.module.home.home.view;

import android.content.DialogInterface;

import com.welranex.vinden.helper.RemoteConfigValueModelPref;

public final class HomeActivityPrefDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final HomeActivity activity;

    public final RemoteConfigValueModelPref pref;

    public HomeActivityPrefDialogListener(
        HomeActivity activity,
        RemoteConfigValueModelPref preference,
        int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        pref = preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HomeActivity.onLogoutCloseSession(activity, pref, dialog, which);
                return;
            default:
                HomeActivity.onLogoutConfirmedWithTopic(activity, pref, dialog, which);
                return;
        }
    }
}
