/*
 * Callback through which the data layer reports a finished password recovery along with a message.
 */
package com.welranex.vinden.module.session.password_recovery.data;

import com.welranex.vinden.common.base.managerlistener.ManagerListener;

public interface PasswordRecoveryDataManagerListener extends ManagerListener {

    void onPasswordRecovery(String message);

}
