/*
 * Actions the register view can ask its presenter to perform: loading genders, submitting the
 * form, and moving to OTP validation or back.
 */
package com.welranex.vinden.module.session.register.presenter;

import android.app.Activity;

import com.welranex.vinden.module.session.swap.RegisterViewModel;
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel;

public interface RegisterPresenterInterface {

    void gender();
    void register(RegisterViewModel viewModel);
    void goToVadidateOtp(Activity activity, StartOtpModel startOtpModel);
    void goToBack(int option);
}
