/*
 * Polls the stored route-download percentage and mirrors it on the home screen's progress bar and
 * label, each run hopping onto the UI thread. At 100 or more it hides the download dialog and
 * records download status 3 in preferences.
 */
package com.welranex.vinden.module.home.home.view;

import com.welranex.vinden.R;

import java.util.TimerTask;

class DownloadProgressTimerTask extends TimerTask {
    final HomeActivity activity;

    public DownloadProgressTimerTask(HomeActivity activity) {
        this.activity = activity;
    }

    public static void invokeDownloadProgress(DownloadProgressTimerTask task) {
        task.updateDownloadProgress();
    }

    private void updateDownloadProgress() {
        int downloadRoutesPercentage = this.activity.pref.getDownloadRoutesPercentage();
        this.activity.progressBarDownload.setProgress(downloadRoutesPercentage);

        final String string = this.activity.getString(R.string.percentage_complete)
                + " "
                + downloadRoutesPercentage
                + "%";

        this.activity.tvProgress.setText(string);

        if (downloadRoutesPercentage >= 100) {
            this.activity.hideDialogDownload();
            this.activity.pref.setStatusDownloadRoutes(3);
        }
    }

    @Override
    public void run() {
        // Timer runs tasks on a background thread, so the view updates have to be posted to the UI
        // thread.
        this.activity.getActivity().runOnUiThread(this::updateDownloadProgress);
    }
}
