/*
 * Forwards a dialog's show event to a static handler chosen by the action code, casting the stored
 * DialogBase to the manager type that handler expects.
 */
package com.welranex.vinden.common.view.dialogs.base;

import android.content.DialogInterface;

import com.welranex.vinden.common.view.dialogs.custom.DialogCustomAppManager;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int action;
    public final DialogBase base;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The stored base must match the code: 0 needs a DialoogAppManager, 1 a
        // DialoogExpireAppManager and anything else a DialogCustomAppManager, or the cast throws
        // ClassCastException when the dialog shows.
        switch (action){
            case 0:
                DialoogAppManager.onShowDialogListener((DialoogAppManager) base, dialogInterface);
                break;
            case 1:
                DialoogExpireAppManager.expandWindowOnShow((DialoogExpireAppManager) base, dialogInterface);
                break;
            default:
                DialogCustomAppManager.onShowDialog((DialogCustomAppManager<?>) base, dialogInterface);
                break;
        }
    }

    public DialogShowListener(DialogBase base, int action) {
        this.action = action;
        this.base = base;
    }
}
