/*
 * Navigation contract for the login-option flow. Every method takes the Activity to navigate from.
 * Three routes also take what the next screen needs: a migration model, social sign-up fields or a
 * verification response.
 */
package com.welranex.vinden.module.session.login_option.router;

import android.app.Activity;

import com.welranex.vinden.module.session.register.models.RegisterFieldsForSocialModel;
import com.welranex.vinden.module.session.register.models.RegisterForMigrateModel;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;

public interface LoginOptionNavigationInterface {
    void goToHome(Activity activity);

    void goToLoginByUserPass(Activity activity);

    void goToMaintenance(Activity activity);

    void goToPasswordRecovery(Activity activity);

    void goToRegister(Activity activity);

    void goToRegisterForMigrate(Activity activity, RegisterForMigrateModel model);

    void goToRegisterForSocial(Activity activity, RegisterFieldsForSocialModel model);

    void goToUpdate(Activity activity);

    void goToVerifyAccount(Activity activity, LoginRequireVerifyResponseDTO dto);
}
