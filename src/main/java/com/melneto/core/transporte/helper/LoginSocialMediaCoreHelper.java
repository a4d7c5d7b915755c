/*
 * Builds a UserRequest for registering someone who signed in with Facebook or Google, copying
 * profile fields from whichever model is given and tagging the request with the network name. The
 * Facebook model wins when both are passed, and the Google model is read only when the Facebook
 * one is null.
 */
package com.melneto.core.transporte.helper;

import com.melneto.core.transporte.model.FacebookModel;
import com.melneto.core.transporte.model.GoogleModel;
import com.melneto.core.transporte.network.response.UserRequest;

public class LoginSocialMediaCoreHelper {

    public static UserRequest getRegisterRequest(FacebookModel facebookModel,
                                                 GoogleModel googleModel,
                                                 String firebaseToken) {

        UserRequest registerRequest = new UserRequest();
        registerRequest.setToken(firebaseToken);
        // City and state ids are always 1 and the password is empty, for both networks; only the
        // profile fields below vary.
        registerRequest.setCityId(1);
        registerRequest.setStateId(1);
        registerRequest.setPassword("");
        String socialNetWorkName;

        // The Google branch reads googleModel without a null check, so at least one model must be
        // non-null; that branch also never sets a second surname or a gender.
        if (facebookModel != null) {
            registerRequest.setName(facebookModel.getName());
            registerRequest.setFirsSurname(facebookModel.getFirstName());
            registerRequest.setSecondSurname(facebookModel.getLastName());
            registerRequest.setUserName(facebookModel.getEmail());
            registerRequest.setEmail(facebookModel.getEmail());
            if (facebookModel.getGender() != null) {
                // Only the exact, case-sensitive string "Male" maps to 0; any other value, such as
                // "male" or "Female", maps to 1, and a null gender leaves the field unset.
                registerRequest.setGender(!facebookModel.getGender().equals("Male") ? 1 : 0);
            }
            registerRequest.setSocialNetworkId(facebookModel.getId());
            socialNetWorkName = "Facebook";
        } else {
            registerRequest.setName(googleModel.getPersonGivenName());
            registerRequest.setFirsSurname(googleModel.getPersonFamilyName());
            registerRequest.setUserName(googleModel.getPersonEmail());
            registerRequest.setEmail(googleModel.getPersonEmail());
            registerRequest.setSocialNetworkId(googleModel.getPersonId());
            socialNetWorkName = "Google";
        }
        registerRequest.setSocialNetwork(socialNetWorkName);
        return registerRequest;
    }
}
