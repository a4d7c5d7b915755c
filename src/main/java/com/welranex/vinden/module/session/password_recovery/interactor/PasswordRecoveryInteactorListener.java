/*
 * Callback through which the interactor passes a successful password recovery message up to its
 * caller.
 */
package com.welranex.vinden.module.session.password_recovery.interactor;

import com.welranex.vinden.common.base.interactor.InteractorBaseListener;

public interface PasswordRecoveryInteactorListener extends InteractorBaseListener {

    void onPasswordRecovery(String message);

}
