/*
 * Routes each click on the camera screen to one of six static handlers on CameraActivity. The
 * handler is chosen by the integer id fixed at construction, so one listener class serves several
 * views and each view gets an instance with its own id.
 */
package com.welranex.vinden.helper.camera_helper;

import android.view.View;

// Dispatches clicks of the camera screen's views to CameraActivity by listener id.
public final class CameraActivityClickListener implements View.OnClickListener {
    public final CameraActivity activity;
    public final int id;

    public CameraActivityClickListener(CameraActivity cameraActivity, int i) {
        this.id = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            CameraActivity.onFirstViewClick(this.activity, view);
        } else if (i == 1) {
            CameraActivity.onSecondViewClick(this.activity, view);
        } else if (i == 2) {
            CameraActivity.onThirdViewClick(this.activity, view);
        } else if (i == 3) {
            CameraActivity.onFourthViewClick(this.activity, view);
        } else if (i != 4) {
            CameraActivity.onSixthViewClick(this.activity, view);
        } else {
            CameraActivity.onFifthViewClick(this.activity, view);
        }
    }
}
