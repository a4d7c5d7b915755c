/*
 * Converts the network login and profile responses into the local User entity by copying each
 * field through its setter onto a new User. The two static mappers hold no state and return a
 * fresh object on each call, so the caller owns the result. The login mapper also copies the smart
 * credential folio and its date. The profile mapper leaves those two fields as a new User holds
 * them.
 */
package com.welranex.vinden.helper;

import com.welranex.vinden.data.model.User;
import com.melneto.core.transporte.network.response.LoginResponse;
import com.melneto.core.transporte.network.response.UserResponse;

public class LoginSocialMediaHelper {
    /**
     * Method to convert a LoginResponse to User
     * @param loginResponse
     * @return
     */
    public static User mapLoginModel(LoginResponse loginResponse){
        // A null response throws a NullPointerException at the first getter, since nothing here
        // checks for null.
        User user = new User();
        user.setName(loginResponse.getName());
        user.setFirstSurname(loginResponse.getFirstSurname());
        user.setSecondSurname(loginResponse.getSecondSurname());
        user.setUserId(loginResponse.getId());
        user.setEmail(loginResponse.getEmail());
        user.setUserName(loginResponse.getUserName());
        user.setBirthDate(loginResponse.getBirthDate());
        // The response's city id is stored as the user's city.
        user.setCity(loginResponse.getCityId());
        user.setGender(loginResponse.getGender());
        user.setSocialNetworkId(loginResponse.getSocialNetworkId());
        // Only the login mapping carries the smart credential fields; mapUserModel does not set
        // them.
        user.setSmartCredentialFolio(loginResponse.getSmartCredentialFolio());
        user.setSmartCredentialDate(loginResponse.getSmartCredentialDate());
        return user;
    }

    /**
     * Method to convert a UserResponse to User
     * @param userResponse
     * @return
     */
    public static User mapUserModel(UserResponse userResponse){
        User user = new User();
        user.setUserId(userResponse.getId());
        user.setName(userResponse.getName());
        user.setFirstSurname(userResponse.getFirstSurname());
        user.setSecondSurname(userResponse.getSecondSurname());
        user.setUserName(userResponse.getUserName());
        user.setEmail(userResponse.getEmail());
        user.setBirthDate(userResponse.getBirthDate());
        user.setGender(userResponse.getGender());
        user.setCity(userResponse.getCityId());
        user.setSocialNetworkId(userResponse.getSocialNetworkId());
        return user;
    }
}
