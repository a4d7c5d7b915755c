/*
 * Receives the outcome of a Facebook login that LoginOptionActivity starts and registers with the
 * LoginManager. On success it asks the Graph API in the background for the user's profile, parses
 * the JSON with Gson into the activity's facebookModel, sets optionRelogin to 2 and passes the
 * model to the presenter's social login. Failures of the login or of the profile request show a
 * one-button error dialog, and a cancelled login changes nothing. The callback writes
 * package-private fields of the activity directly.
 */
package com.welranex.vinden.module.session.login_option.view;

import android.os.Bundle;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.FacebookModelImasd;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONObject;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    /**
     * Activity that supplies the dialog context, strings and presenter, and whose facebookModel
     * and optionRelogin fields the profile handler sets.
     */
    final LoginOptionActivity owner;

    public FacebookLoginCallback(LoginOptionActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        GraphRequest.GraphJSONObjectCallback callback = (jsonObject, response) -> handleProfileResponse(jsonObject, response);

        GraphRequest request = GraphRequest.Companion.newMeRequest(
                accessToken,
                callback
        );
        Bundle parameters = new Bundle();
        // The Graph API returns only the fields named here, so this list decides what Gson can put
        // into FacebookModelImasd.
        parameters.putString("fields", "id, name, first_name, last_name, picture.type(large), email, gender");
        request.setParameters(parameters);
        // Returns at once; handleProfileResponse runs later with the result.
        request.executeAsync();
    }

    /**
     * A cancelled login is ignored, with no dialog and no state change.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        DialogHelperImasd.showOneButtonDialog(
                owner.getActivity(),
                owner.getString(R.string.an_error_occurred),
                error.getMessage(),
                owner.getString(R.string.option_agree)
        );
    }

    private void handleProfileResponse(JSONObject jsonObject, GraphResponse response) {
        // A null object means the profile request failed; the dialog uses the response's error
        // message when there is one, and otherwise has no message.
        if (jsonObject == null) {
            DialogHelperImasd.showOneButtonDialog(
                    owner.getActivity(),
                    owner.getString(R.string.an_error_occurred),
                    response != null && response.getError() != null ? response.getError().getErrorMessage() : null,
                    owner.getString(R.string.option_agree)
            );
            return;
        }
        Gson gson = new Gson();
        // The JSON object is present here; a missing one was reported above.
        owner.facebookModel = gson.fromJson(Objects.requireNonNull(jsonObject).toString(), FacebookModelImasd.class);
        // With 2 stored, the activity's successCode repeats this Facebook login with the same
        // model after a code is verified.
        owner.optionRelogin = 2;
        owner.presenter.socialMediaLogin(owner.facebookModel, null);
    }

}
