/*
 * Reports errorMessage to Crashlytics as a new exception, then returns the app's localized "please
 * try again later" text, whatever the input. If reporting fails, the failure is ignored and the
 * text is still returned.
 */
package com.welranex.vinden.helper;

import android.content.Context;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NetworkHelper {
    public static String getErrorBody(String errorMessage) {
        try {
            Exception exception = new Exception(errorMessage);
            FirebaseCrashlytics.getInstance().recordException(exception);
        } catch (Exception ignored) {
        }
        Context context = VindenApp.getContext();
        return context.getString(R.string.please_try_again_later);
    }
}
