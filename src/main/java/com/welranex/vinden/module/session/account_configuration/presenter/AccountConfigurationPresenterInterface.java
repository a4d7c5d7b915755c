/*
 * Actions the account configuration screen asks of its presenter; AccountConfigurationPresenter
 * implements them, and the requests that go to the server are answered through view callbacks.
 */
package com.welranex.vinden.module.session.account_configuration.presenter;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.session.swap.RegisterViewModel;

//Interface presenter
public interface AccountConfigurationPresenterInterface {

    void goToChangePassword();

    void updateUser(RegisterViewModel updateViewModel);

    void goToPreviusScreen(int source);

    User getUser();

    void getGender();

    void getUserDataInfoUpdated();

    void goToDeleteAccount();
}
