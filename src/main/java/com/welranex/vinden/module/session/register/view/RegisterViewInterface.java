/*
 * Calls made on the register screen by the code driving it: getting the activity, delivering the
 * gender list, initialising the view, showing a titled message, hiding the progress dialog and
 * handing back the registration response through validateOpt. These come in addition to what
 * DialogDisplay declares.
 */
package com.welranex.vinden.module.session.register.view;

import android.app.Activity;

import com.welranex.vinden.common.base.view.DialogDisplay;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;

import java.util.List;

public interface RegisterViewInterface extends DialogDisplay {
     Activity getActivity();
     void onGender(List<GenderDTO> genders);
     void initView();
     void showDialog(String title, String message);
     void hideProgressDialog();
     void validateOpt(RegisterUserResponseDTO response);
}
