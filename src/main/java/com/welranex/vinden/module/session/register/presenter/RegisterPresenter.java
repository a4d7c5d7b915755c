/*
 * Drives the registration screen. It turns the view's form model into a registration request and
 * shows a blocking progress dialog while that request runs. The interactor reports back to this
 * presenter through its listener callbacks. A successful response goes to the view for OTP
 * validation. An error or warning closes the dialog, signs out the Facebook and Google sessions,
 * and shows a message.
 */
package com.welranex.vinden.module.session.register.presenter;

import android.app.Activity;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.AndroidID;
import com.welranex.vinden.helper.DeviceInfo;
import com.welranex.vinden.module.session.login_option.models.SocialType;
import com.welranex.vinden.module.session.register.interactor.RegisterInteactorListener;
import com.welranex.vinden.module.session.register.interactor.RegisterInteractorInterface;
import com.welranex.vinden.module.session.register.router.RegisterNavigationInterface;
import com.welranex.vinden.module.session.register.view.RegisterViewInterface;
import com.welranex.vinden.module.session.swap.RegisterViewModel;
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel;
import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;
import com.facebook.login.LoginManager;

import java.util.List;

import javax.inject.Inject;

public class RegisterPresenter implements RegisterPresenterInterface, RegisterInteactorListener {

    private final RegisterInteractorInterface iterator;
    private final RegisterNavigationInterface navigation;
    private final RegisterViewInterface view;
    private final Activity activity;
    private AppPreferences pref;

    @Inject
    public RegisterPresenter(
        RegisterViewInterface view,
        RegisterInteractorInterface iterator,
        RegisterNavigationInterface navigation, AppPreferences pref
    ) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        // The activity is read once from the view and used later for strings, device data and
        // navigation, so the view must already return its activity while this presenter is being
        // built.
        this.activity = this.view.getActivity();
        // Registers this presenter for interactor results; otherwise onGender, onRegister and the
        // error callbacks would never reach it.
        this.iterator.setListener(this);
        this.pref = pref;
    }

    @Override
    public void onError(String error) {
        // Any failed or warned request ends both social sessions, so a later retry starts without
        // a leftover Facebook or Google login.
        clearSessionAndHideLoader();
        view.onErrorSimpleDialog(view.getActivity().getString(R.string.informattion_simple_dialog_title), error, null);
    }

    @Override
    public void onWarning(String warning) {
        clearSessionAndHideLoader();
        view.onWarningSimpleDialog(view.getActivity().getString(R.string.informattion_simple_dialog_title), warning, null);
    }

    @Override
    public void gender() {
        this.iterator.gender();
    }

    @Override
    public void onGender(List<GenderDTO> dto) {
        this.view.onGender(dto);
    }

    @Override
    public void register(RegisterViewModel viewModel) {
        // The dialog opened here is closed only by onRegister, onError or onWarning.
        view.showDialog(activity.getString(R.string.creating_account), activity.getString(R.string.please_wait));

        SocialType socialType;
        // The display name decides which token slot receives the social network id. For example, a
        // Google signup gives googleAccessToken that id and leaves facebookAccessToken as an empty
        // string; any other type leaves both empty.
        socialType = SocialType.Companion.findByDisplayName(viewModel.getSocialNetwork());

        String facebookAccessToken = "";
        if (socialType == SocialType.FACEBOOK) {
            facebookAccessToken = viewModel.getSocialNetworkId();
        }

        String googleAccessToken = "";
        if (socialType == SocialType.GOOGLE) {
            googleAccessToken = viewModel.getSocialNetworkId();
        }

        // The same password value fills two consecutive arguments, and the notification token,
        // device id and device info are added alongside the form fields.
        RegisterUserRequestDTO dto = new RegisterUserRequestDTO(
            viewModel.getName(),
            viewModel.getFirstSurname(),
            viewModel.getSecondSurname(),
            viewModel.getPhone(),
            viewModel.getEmail(),
            viewModel.getPassword(),
            viewModel.getPassword(),
            viewModel.getBirthDay(),
            viewModel.getCurp(),
            viewModel.getGender(),
            googleAccessToken,
            facebookAccessToken,
            "",
            viewModel.getImgProfileBase64(),
            pref.getRemoteNotification().getNotificationToken(),
            AndroidID.Companion.androidId(activity),
            DeviceInfo.Companion.deviceInfo(),
            true
        );

        this.iterator.register(dto);
    }

    @Override
    public void onRegister(RegisterUserResponseDTO dto) {
        // Hides the progress dialog before the view receives the response, so the dialog is gone
        // before the view moves on to OTP validation.
        view.hideProgressDialog();
        view.validateOpt(dto);
    }

    @Override
    public void goToVadidateOtp(Activity activity, StartOtpModel startOtpModel) {
        navigation.goToVadidateOtp(activity, startOtpModel);
    }

    @Override
    public void goToBack(int option) {
        // Option 101 routes through goToLoginOptions and anything else through goToLogin; in
        // RegisterNavigation both open LoginOptionActivity.
        if(option == 101) {
            navigation.goToLoginOptions(activity);
        } else {
            navigation.goToLogin(activity);
        }
    }

    /**
     * Shared cleanup for the error and warning paths: it closes the progress dialog, then logs out
     * of Facebook and the Google session.
     */
    private void clearSessionAndHideLoader() {
        view.hideProgressDialog();
        LoginManager.getInstance().logOut();
        VindenApp.closeGoogleSession();
    }
}
