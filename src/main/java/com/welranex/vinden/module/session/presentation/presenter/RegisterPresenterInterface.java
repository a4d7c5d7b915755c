package com.welranex.vinden.module.session.presentation.presenter;

import com.welranex.vinden.module.session.logic.model.RegisterViewModel;

/**
 * This interface represents the actions that a presenter has to
 * develop for the register over the user interface.
 */
public interface RegisterPresenterInterface {

    /* Register */
    void register(RegisterViewModel model);

    /* Go back */
    void goToBack(int code);
}
