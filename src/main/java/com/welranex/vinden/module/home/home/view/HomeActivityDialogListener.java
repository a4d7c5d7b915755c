/*
 * One click listener class for three HomeActivity dialogs, choosing the static handler by kind and
 * passing the dialog and button through: 0 retries after a download error, 1 after a version
 * error, and any other value, such as 2, handles the no-Wi-Fi dialog.
 */
package com.welranex.vinden.module.home.home.view;

import android.content.DialogInterface;

public final class HomeActivityDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final HomeActivity activity;

    public HomeActivityDialogListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                HomeActivity.onErrorDownloadRetry(activity, dialog, which);
                return;
            case 1:
                HomeActivity.onVersionErrorRetry(activity, dialog, which);
                return;
            default:
                HomeActivity.onNoWifiRetry(activity, dialog, which);
                return;
        }
    }
}
