package com.welranex.vinden.module.home.home.view.adapter;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public DialogClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 goes to the adapter. Every other kind, negative included, casts target to
        // EmailLinkCatcherActivity, so a mismatched target throws ClassCastException.
        switch (kind) {
            default:
                EmailLinkCatcherActivity.j((EmailLinkCatcherActivity) target, position, dialog, which);
                break;
            case 0:
                SearchRouteHomeAdapter.onAlertConfirmed((SearchRouteHomeAdapter) target, position, dialog, which);
                break;
        }
    }
}
