/*
 * Starts the screens the register module leaves for, using the calling activity as context. The
 * OTP route passes its model in the intent.
 */
package com.welranex.vinden.module.session.register.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class RegisterNavigation implements RegisterNavigationInterface {

    @Override
    public void goToLogin(Activity activity) {
        // goToLogin and goToLoginOptions both launch LoginOptionActivity, so the option value in
        // the presenter's goToBack changes which method is called but not which screen opens.
        ActivityLauncher.launch(activity, LoginOptionActivity.class);
    }

    @Override
    public void goToLoginOptions(Activity activity) {
        ActivityLauncher.launch(activity, LoginOptionActivity.class);
    }

    @Override
    public void goToVadidateOtp(Activity activity, StartOtpModel model) {
        Intent intent = new Intent(activity, ValidateOptActivity.class);
        // The OTP screen receives the model through the intent under the OTP_MODEL key.
        IntentParameterHelper.putParameter(intent, ParameterKey.OTP_MODEL, model);
        activity.startActivity(intent);
    }
}
