/*
 * Dispatches a button click to one of five static handlers on DialoogAppManager, chosen by the
 * action code, and passes along the pair and manager captured at construction together with the
 * clicked view.
 */
package com.welranex.vinden.common.view.dialogs.base;

import android.view.View;

import kotlin.Pair;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Pair pair;
    public final DialoogAppManager manager;

    @Override
    public final void onClick(View v) {
        // Codes 0 to 3 select specific handlers; 4 and any other value fall through to the
        // positive green handler.
        switch (action){
            case 0:
                DialoogAppManager.onNipButtonClick(pair, manager, v);
                break;
            case 1:
                DialoogAppManager.onExpireButtonClick(pair, manager, v);
                break;
            case 2:
                DialoogAppManager.onSimpleButtonClick(pair, manager, v);
                break;
            case 3:
                DialoogAppManager.onButtonClick(pair, manager, v);
                break;
            default:
                DialoogAppManager.onPositiveGreenClick(pair, manager, v);
                break;
        }
    }

    public DialogButtonClickListener(Pair pair, DialoogAppManager manager, int action) {
        this.action = action;
        this.pair = pair;
        this.manager = manager;
    }
}
