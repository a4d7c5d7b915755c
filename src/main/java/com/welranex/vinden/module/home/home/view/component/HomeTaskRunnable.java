/*
 * Runs a deferred task whose expected target type depends on kind, so every construction must pair
 * the two correctly.
 */
package com.welranex.vinden.module.home.home.view.component;

public final class HomeTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HomeTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 needs a HomeComponent$4 target and any other kind a HomeComponent; a mismatch
        // throws ClassCastException only when run.
        switch (kind) {
            default:
                HomeComponent.onHideUnitsMapReady((HomeComponent) target);
                break;
            case 0:
                HomeComponent$4.runPostedTask((HomeComponent$4) target);
                break;
        }
    }
}
