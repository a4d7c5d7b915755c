/*
 * Routes three kinds of asynchronous completion to static handlers on SplashActivity, always
 * passing the activity given at construction: an activity result, a finished Task, and the end of
 * the update check. One instance can serve as all three listener types.
 */
package com.welranex.vinden.module.session.splash.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welranex.vinden.module.session.splash.data.SplashListenersActions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Callbacks de {@link SplashActivity}. La variante de onUpdateCheckComplete
 * se controla por el campo {@link #action}.
 */
public final class SplashCallbacks implements ActivityResultCallback,
        OnCompleteListener,
        SplashListenersActions.OnAppUpdateCheckCompleteListener {

    /** 0=invokeSetupRemoteConfigCallback, cualquier otro valor=proceedAfterCreate */
    public final int action;
    public final SplashActivity activity;

    public SplashCallbacks(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onUpdateCheckComplete() {
        switch (action) {
            case 0: SplashActivity.invokeSetupRemoteConfigCallback(activity);       break;
            default:                SplashActivity.proceedAfterCreate(activity);  break;
        }
    }

    @Override
    public void onActivityResult(Object it) {
        // The callback is implemented as a raw type, so the result arrives as Object, and anything
        // other than an ActivityResult makes this cast throw ClassCastException.
        SplashActivity.handleUpdateActivityResult(activity, (ActivityResult) it);
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity.handleFirebaseTokenResult(activity, task);
    }
}
