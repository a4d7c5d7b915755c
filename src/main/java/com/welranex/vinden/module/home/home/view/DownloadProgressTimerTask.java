package com.welranex.vinden.module.home.home.view;

import com.welranex.vinden.R;

import java.util.TimerTask;

/**
 * Timer task that polls the stored route download percentage. The timer thread cannot touch views,
 * so run() hands the work to the UI thread.
 */
class DownloadProgressTimerTask extends TimerTask {
    final HomeActivity this$0;

    public DownloadProgressTimerTask(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    public static void invokeDownloadProgress(DownloadProgressTimerTask task) {
        task.updateDownloadProgress();
    }

    private void updateDownloadProgress() {
        int downloadRoutesPercentage = this.this$0.pref.getDownloadRoutesPercentage();
        this.this$0.progressBarDownload.setProgress(downloadRoutesPercentage);

        // For example, 45 gives the percentage_complete text followed by " 45%".
        final String string = this.this$0.getString(R.string.percentage_complete)
                + " "
                + downloadRoutesPercentage
                + "%";

        this.this$0.tvProgress.setText(string);

        // At 100 or more, the dialog is hidden and status 3 is stored. The task itself is not
        // cancelled here.
        if (downloadRoutesPercentage >= 100) {
            this.this$0.hideDialogDownload();
            this.this$0.pref.setStatusDownloadRoutes(3);
        }
    }

    @Override
    public void run() {
        this.this$0.getActivity().runOnUiThread(this::updateDownloadProgress);
    }
}
