/*
 * Destinations reachable from registration: two login routes and OTP validation, each started from
 * a given activity.
 */
package com.welranex.vinden.module.session.register.router;

import android.app.Activity;

import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel;

public interface RegisterNavigationInterface {

    void goToLogin(Activity activity);
    void goToLoginOptions(Activity activity);
    void goToVadidateOtp(Activity activity, StartOtpModel model);
}
