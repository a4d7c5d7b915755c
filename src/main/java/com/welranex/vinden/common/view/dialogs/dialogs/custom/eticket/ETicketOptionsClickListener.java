/*
 * Routes clicks on the e-ticket options dialog to its static handlers, with the action code given
 * at construction selecting close, menu, decrement, increment or generate.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.custom.eticket;

import android.view.View;

public final class ETicketOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final ETicketOptionsDialog dialog;

    @Override
    public final void onClick(View v) {
        // Only codes 0 to 3 are matched explicitly, so any other value, negatives included, runs
        // the generate handler rather than doing nothing.
        switch (action){
            case 0:
                ETicketOptionsDialog.onCloseClick(dialog, v);
                break;
            case 1:
                ETicketOptionsDialog.onMenuClick(dialog, v);
                break;
            case 2:
                ETicketOptionsDialog.onDecrementClick(dialog, v);
                break;
            case 3:
                ETicketOptionsDialog.onIncrementClick(dialog, v);
                break;
            default:
                ETicketOptionsDialog.onGenerateClick(dialog, v);
                break;
        }
    }

    public ETicketOptionsClickListener(ETicketOptionsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
