/*
 * Deferred removal of map units by id: kind 0 calls removeUnitsFromMap and any other kind
 * removeUnitsAutobusFromMap. The raw HashSet is kept by reference, so changes made to it before
 * run executes are what the handler sees.
 */
package com.welranex.vinden.module.home.home.view;

import java.util.HashSet;

public final class HomeActivitySetRunnable implements Runnable {

    public final int kind;

    public final HomeActivity activity;

    public final HashSet ids;

    public HomeActivitySetRunnable(HomeActivity activity, HashSet ids, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.ids = ids;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HomeActivity.removeUnitsFromMap(activity, ids);
                return;
            default:
                HomeActivity.removeUnitsAutobusFromMap(activity, ids);
                return;
        }
    }
}
