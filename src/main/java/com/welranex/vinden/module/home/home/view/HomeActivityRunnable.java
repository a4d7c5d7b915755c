package com.welranex.vinden.module.home.home.view;

/**
 * Runs one of three deferred actions chosen by kind. Kinds 0 and 1 expect a HomeActivity target
 * and any other kind a DownloadProgressTimerTask; a mismatched target throws ClassCastException.
 */
public final class HomeActivityRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public HomeActivityRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HomeActivity.onConfigureDelayed((HomeActivity) target);
                return;
            case 1:
                HomeActivity.validateSetupNotificationsStatic((HomeActivity) target);
                return;
            default:
                DownloadProgressTimerTask.invokeDownloadProgress((DownloadProgressTimerTask) target);
                return;
        }
    }
}
