/*
 * Navigation actions the account configuration presenter calls; AccountConfigurationNavigation
 * carries them out by launching activities.
 */
package com.welranex.vinden.module.session.account_configuration.router;

//Interface navigation
public interface AccountConfigurationNavigationInterface {
    void presentChangePassword();
    void presentDeleteAccount();
    void goToHome();
    void goToConfiguration();

}
