/*
 * Turns the presenter's navigation requests into activity launches from the
 * AccountConfigurationActivity it was built with. Change password and delete account open on top
 * of this screen, so going back returns here. Home and configuration start their screen and then
 * finish this one, which removes it from the back stack.
 */
package com.welranex.vinden.module.session.account_configuration.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;
import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity;
import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity;

import javax.inject.Inject;

public class AccountConfigurationNavigation implements AccountConfigurationNavigationInterface{

    /**
     * The screen this navigator was built for; every Intent below uses it as the launch context.
     */
    private Activity activity;

    //Constructor
    @Inject
    public AccountConfigurationNavigation(AccountConfigurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void presentChangePassword() {
        Intent nextScreen;
        nextScreen = new Intent(this.activity, ChangePasswordActivity.class);
        activity.startActivity(nextScreen);
    }

    @Override
    public void presentDeleteAccount() {
        Intent nextScreen = new Intent(this.activity, DeleteAccountActivity.class);
        activity.startActivity(nextScreen);
    }

    @Override
    public void goToHome(){
        Intent nextScreen = new Intent(this.activity, HomeActivity.class);
        activity.startActivity(nextScreen);
        activity.finish();
    }

    @Override
    public void goToConfiguration(){
        Intent nextScreen = new Intent(this.activity, ConfigurationActivity.class);
        activity.startActivity(nextScreen);
        activity.finish();
    }
}
