/*
 * Routes clicks on the e-ticket detail dialog's controls to its static handlers; each control gets
 * its own instance, whose action code fixes which handler runs.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket;

import android.view.View;

public final class ETicketDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ETicketDetailDialog dialog;

    @Override
    public final void onClick(View v) {
        // 0 is the close icon, 1 the normal close and 2 the menu button; 3 and every other code go
        // to the cancel handler.
        switch (action){
            case 0:
                ETicketDetailDialog.onCloseIconClicked(dialog, v);
                break;
            case 1:
                ETicketDetailDialog.onNormalCloseClicked(dialog, v);
                break;
            case 2:
                ETicketDetailDialog.onMenuButtonClicked(dialog, v);
                break;
            default:
                ETicketDetailDialog.onCancelButtonClicked(dialog, v);
                break;
        }
    }

    public ETicketDetailClickListener(ETicketDetailDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
