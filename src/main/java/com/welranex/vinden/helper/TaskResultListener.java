/*
 * One listener class implements four callback interfaces. Each callback casts the shared target to
 * a different type before forwarding it to a static handler. An instance therefore works only for
 * the callback whose expected target type it was built with; calling any other callback throws
 * ClassCastException.
 */
package com.welranex.vinden.helper;

import android.app.Activity;
import android.location.Location;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultListener implements OnSuccessListener, OnCompleteListener, OnFailureListener, ActivityResultCallback {
    public final Object target;

    public TaskResultListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Expects a Boolean result; any other type fails the cast.
        NotificationPermissionComponent.onPermissionResult((NotificationPermissionComponent) this.target, (Boolean) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        LocationCoreHelperImasd.onLastLocation((LocationCoreHelperImasd) this.target, task);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        LocationHelper.onPromptFailure((Activity) this.target, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is passed on after a cast to Location.
        LastLocationTask.onLastLocationFound((LastLocationTask) this.target, (Location) obj);
    }
}
