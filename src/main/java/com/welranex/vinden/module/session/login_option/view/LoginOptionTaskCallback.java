package com.welranex.vinden.module.session.login_option.view;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import y5.n0_2;
import y5.t0_2;

// Callback compartido: reenvía el resultado de una tarea y el de una
// petición con respuesta JSON a sus manejadores de LoginOptionActivity.
public final class LoginOptionTaskCallback implements n0_2, OnCompleteListener {
    public final Object target;

    /**
     * The target's type must match the method that will be called: LoginOptionActivity$2 for
     * onCompleted and LoginOptionActivity for onComplete. Anything else throws ClassCastException.
     */
    public LoginOptionTaskCallback(Object object) {
        target = object;
    }

    @Override
    public void onCompleted(JSONObject jSONObject, t0_2 response) {
        LoginOptionActivity$2.onCompleted((LoginOptionActivity$2) target, jSONObject, response);
    }

    @Override
    public void onComplete(Task task) {
        LoginOptionActivity.onComplete((LoginOptionActivity) target, task);
    }
}
