/*
 * Routes the login-option screen to its next Activity. Each method builds an explicit Intent from
 * the given Activity, may attach a model through IntentParameterHelper, and starts the target.
 * Home, maintenance, update and the two register routes that carry a model also finish the calling
 * Activity. Password recovery and plain register go through ActivityLauncher. Verification starts
 * its screen without finishing the caller.
 */
package com.welranex.vinden.module.session.login_option.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.maintenance.MaintenanceActivity;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;
import com.welranex.vinden.module.session.register.models.RegisterFieldsForSocialModel;
import com.welranex.vinden.module.session.register.models.RegisterForMigrateModel;
import com.welranex.vinden.module.session.register.view.RegisterActivity;
import com.welranex.vinden.module.session.update.UpdateActivity;
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;

import com.welranex.vinden.helper.ActivityLauncher;

public class LoginOptionNavigation implements LoginOptionNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // Adds the fixed int extra "homeOrigin" = 302. It must be set before startActivity,
        // because the Intent is handed over at that call.
        intent.putExtra("homeOrigin", 302);
        activity.startActivity(intent);
        // Finishing after the start removes the login-option screen, so Back from home does not
        // return to it.
        activity.finish();
    }

    @Override
    public void goToLoginByUserPass(Activity activity) {

    }

    @Override
    public void goToMaintenance(Activity activity){
        Intent intent = new Intent(activity, MaintenanceActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task before maintenance starts.
        // Maintenance becomes the task's root, so Back cannot reach earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToPasswordRecovery(Activity activity) {

       ActivityLauncher.launch(activity, PasswordRecoveryActivity.class);
    }

    @Override
    public void goToRegister(Activity activity) {
       ActivityLauncher.launch(activity, RegisterActivity.class);
    }

    @Override
    public void goToRegisterForMigrate(Activity activity, RegisterForMigrateModel model) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // The key is the only difference between the two register routes: REGISTER_FOR_MIGRATE
        // here, REGISTER_FOR_SOCIAL below. Plain goToRegister sends no model at all.
        IntentParameterHelper.putParameter(intent, ParameterKey.REGISTER_FOR_MIGRATE, model);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToRegisterForSocial(Activity activity, RegisterFieldsForSocialModel model) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        IntentParameterHelper.putParameter(intent, ParameterKey.REGISTER_FOR_SOCIAL, model);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToUpdate(Activity activity) {
        Intent intent = new Intent(activity, UpdateActivity.class);
        // Uses the same task-clearing launch as maintenance, which leaves the update screen alone
        // in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToVerifyAccount(Activity activity, LoginRequireVerifyResponseDTO loginRequireVerifyResponseDTO) {
        // Copies the retry seconds, max retries, email and phone from the login response into the
        // OTP model, with false as the last argument. A null DTO throws NullPointerException here,
        // before any screen starts.
        StartOtpModel otpModel =  new StartOtpModel(loginRequireVerifyResponseDTO.getRetrySeconds(),loginRequireVerifyResponseDTO.getMaxRetries(),
                loginRequireVerifyResponseDTO.getEmail(),loginRequireVerifyResponseDTO.getPhone(),false);
        Intent intent = new Intent(activity, ValidateOptActivity.class);
        IntentParameterHelper.putParameter(intent, ParameterKey.OTP_MODEL, otpModel);
        // The caller is not finished, so the login-option screen stays underneath the OTP screen.
        activity.startActivity(intent);
    }
}
