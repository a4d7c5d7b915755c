/*
 * Runs the login screen's sign-in flows against the server. Password login and social login each
 * check connectivity first, show a progress dialog and send a LoginRequest through the iterator
 * with a Retrofit callback. On success the callback maps the response to a User, stores the user
 * and its favorite locations through the iterator, writes the city and session flags to the shared
 * preferences and navigates home. A social login that gets a non-OK status or an empty body is not
 * reported as an error; it falls back to registering the account with the same provider models.
 * Each failure after the progress dialog appears hides it before showing an alert, and several
 * social failure paths also sign out of Facebook and close the Google session.
 */
package com.welranex.vinden.module.session.presentation.presenter;

import android.app.Activity;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.enums.FavoriteType;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.LoginSocialMediaHelper;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.logic.iterator.LoginIterator;
import com.welranex.vinden.module.session.presentation.navigation.LoginNavigationInterface;
import com.welranex.vinden.module.session.presentation.view.activity.LoginViewInterface;
import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melneto.core.transporte.helper.LoginSocialMediaCoreHelper;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.model.FacebookModel;
import com.melneto.core.transporte.model.GoogleModel;
import com.melneto.core.transporte.network.request.LoginRequest;
import com.melneto.core.transporte.network.response.FavoriteLocationResponse;
import com.melneto.core.transporte.network.response.LoginResponse;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class represents the actions that a presenter has to
 * develop for the login over the user interface.
 */
public class LoginPresenter implements LoginPresenterInterface {

    private final LoginViewInterface view;
    private final LoginIterator iterator;
    private final LoginNavigationInterface navigation;
    /**
     * Taken from the view once, at construction, and used for every string lookup; navigation
     * calls instead ask the view for its activity each time.
     */
    private final Activity activity;

    /**
     * Reads view.getActivity() here, so the view must already return its activity when the
     * presenter is built.
     */
    public LoginPresenter(LoginViewInterface view,
                          LoginIterator iterator,
                          LoginNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        this.activity = view.getActivity();
    }

    @Override
    public void login(String username, String password) {
        // The connectivity check runs before the progress dialog is shown, so the offline branch
        // only shows an alert and has no dialog to hide.
        if (NetworkCoreHelper.isOnline(view.getActivity())) {
            view.showProgressDialog(activity.getString(R.string.pg_login), activity.getString(R.string.please_wait));
            final LoginRequest model = new LoginRequest();
            model.setEmail(username);
            model.setPassword(password);
            // Password logins send an empty social network id; the social path fills this field
            // with the provider's user id.
            model.setSocialNetworkId("");
            model.setToken("YOUR_API_TOKEN");

            iterator.login(model, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    try {
                        // The error body is read before the status check. Retrofit fills errorBody
                        // only for unsuccessful responses, so on a 2xx reply error stays empty and
                        // the empty-body alert below shows no detail. Reading the body string can
                        // throw the IOException caught at the end.
                        String error = "";
                        if (response.errorBody() != null) {
                            error = NetworkHelper.getErrorBody(response.errorBody().string());
                        }

                        if (!NetworkCoreHelper.isOKResponse(response.code())) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                            return;
                        }

                        // A 2xx response can still arrive without a body, and that case is handled
                        // like a failed status.
                        LoginResponse loginModel = response.body();
                        if (loginModel == null) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                            return;
                        }

                        // The user is stored before the favorites and preferences, and the session
                        // flag is set only after both, so home opens with the local data already
                        // written.
                        User user = LoginSocialMediaHelper.mapLoginModel(loginModel);
                        iterator.insertUser(user);
                        insertFavorites(loginModel);

                        UserSessionHelper.getPreferences().setCityId(user.getCity());
                        UserSessionHelper.getPreferences().setExistSession(true);

                        view.hideProgressDialog();
                        navigation.goToHome(view.getActivity());
                    } catch (IOException e) {
                        // This IOException can only come from reading errorBody. It is sent to
                        // Crashlytics and shown with the generic server-error text, not the
                        // exception's own message.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        view.hideProgressDialog();
                        view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                activity.getString(R.string.message_server_error));
                    }
                }

                // Handles failures where no response arrived at all and shows the throwable's
                // localized message unchanged.
                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    view.hideProgressDialog();
                    view.showDialogAlert(activity.getString(R.string.an_error_occurred), t.getLocalizedMessage());
                }
            });
        } else {
            view.showDialogAlert(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection));
        }
    }

    /**
     * Guest mode sets only the guest flag and goes home; it sends no request and stores no user.
     */
    @Override
    public void startUserGuest() {
        UserSessionHelper.getPreferences().setIsUserGuest(true);
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void socialMediaLogin(final FacebookModel facebookModel, final GoogleModel googleModel) {
        if (NetworkCoreHelper.isOnline(view.getActivity())) {
            view.showProgressDialog(activity.getString(R.string.pg_login), activity.getString(R.string.please_wait));
            // Social logins send no password. The email and social network id come from exactly
            // one of the two provider models.
            final LoginRequest model = new LoginRequest();
            model.setToken("YOUR_API_TOKEN");

            // Facebook takes priority: when both models are given, only the Facebook email and id
            // are sent. The else branch reads googleModel, so a caller passing a null Facebook
            // model must pass a non-null Google model.
            if (facebookModel != null) {
                model.setEmail(facebookModel.getEmail());
                model.setSocialNetworkId(facebookModel.getId());
            } else {
                model.setEmail(googleModel.getPersonEmail());
                model.setSocialNetworkId(googleModel.getPersonId());
            }

            iterator.login(model, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // A non-OK status or an empty body calls register(...) with the same models.
                    // The progress dialog stays up until register hides it.
                    if (NetworkCoreHelper.isOKResponse(response.code())) {
                        LoginResponse loginModel = response.body();
                        if (loginModel != null) {
                            User user = LoginSocialMediaHelper.mapLoginModel(loginModel);
                            iterator.insertUser(user);

                            insertFavorites(loginModel);

                            UserSessionHelper.getPreferences().setCityId(user.getCity());
                            UserSessionHelper.getPreferences().setExistSession(true);

                            // The Facebook picture URL is stored only when the whole picture chain
                            // is present. If both models are non-null, the Google block below runs
                            // second and its photo path replaces the Facebook URL.
                            if (facebookModel != null && facebookModel.getPicture() != null
                                    && facebookModel.getPicture().getPictureData() != null)
                                UserSessionHelper.getPreferences().setImgUserProfile(facebookModel.getPicture().getPictureData().getUrl());

                            if (googleModel != null && googleModel.getPersonPhoto() != null)
                                UserSessionHelper.getPreferences().setImgUserProfile(googleModel.getPersonPhoto().getPath());

                            view.hideProgressDialog();
                            navigation.goToHome(view.getActivity());
                        } else {
                            register(facebookModel, googleModel);
                        }
                    } else {
                        register(facebookModel, googleModel);
                    }
                }

                // A social login that gets no response signs out of Facebook and closes the Google
                // session before alerting, so no provider session outlives the failed attempt.
                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    LoginManager.getInstance().logOut();
                    VindenApp.closeGoogleSession();
                    view.hideProgressDialog();
                    view.showDialogAlert(activity.getString(R.string.an_error_occurred), t.getLocalizedMessage());
                }
            });
        } else {
            // Offline social logins also end both provider sessions, even though no dialog was
            // opened.
            LoginManager.getInstance().logOut();
            VindenApp.closeGoogleSession();
            view.showDialogAlert(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection));
        }
    }

    /* Register */
    private void register(final FacebookModel facebookModel, final GoogleModel googleModel) {

        // Builds the registration request from the provider models with the core helper. It runs
        // while the login progress dialog is still showing.
        UserRequest userModel = LoginSocialMediaCoreHelper.getRegisterRequest(facebookModel, googleModel, "YOUR_API_TOKEN");
        iterator.register(userModel, new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                try {
                    String error = "";
                    // As in login, the error body is read first. A non-OK status only hides the
                    // dialog and shows the parsed error; it does not sign out of the providers.
                    if (response.errorBody() != null) {
                        error = NetworkHelper.getErrorBody(response.errorBody().string());
                    }

                    if (!NetworkCoreHelper.isOKResponse(response.code())) {
                        view.hideProgressDialog();
                        view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                        return;
                    }

                    UserResponse userModelResponse = response.body();
                    // An empty body signs out of both providers before the alert.
                    if (userModelResponse == null) {
                        LoginManager.getInstance().logOut();
                        VindenApp.closeGoogleSession();
                        view.hideProgressDialog();
                        view.showDialogAlert(activity.getString(R.string.an_error_occurred), NetworkHelper.getErrorBody(error));
                        return;
                    }

                    // A successful registration stores the user and the profile image and marks
                    // the session as existing. It sets no city, stores no favorites and shows the
                    // registration dialog instead of going home.
                    User user = LoginSocialMediaHelper.mapUserModel(userModelResponse);
                    iterator.insertUser(user);

                    if (facebookModel != null && facebookModel.getPicture() != null
                            && facebookModel.getPicture().getPictureData() != null)
                        UserSessionHelper.getPreferences().setImgUserProfile(facebookModel.getPicture().getPictureData().getUrl());

                    if (googleModel != null && googleModel.getPersonPhoto() != null)
                        UserSessionHelper.getPreferences().setImgUserProfile(googleModel.getPersonPhoto().getPath());

                    UserSessionHelper.getPreferences().setExistSession(true);
                    view.hideProgressDialog();
                    view.showDialogRegister(activity.getString(R.string.da_register_success),
                            activity.getString(R.string.da_send_email_confirm_account));
                } catch (IOException e) {
                    // Read failures are recorded in Crashlytics, end both provider sessions and
                    // show the try-again-later text.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    LoginManager.getInstance().logOut();
                    VindenApp.closeGoogleSession();
                    view.hideProgressDialog();
                    view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                            activity.getString(R.string.please_try_again_later));
                }
            }

            // When no response arrives, the alert shows the generic server-error text rather than
            // the throwable's message, and both provider sessions are closed.
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                LoginManager.getInstance().logOut();
                VindenApp.closeGoogleSession();
                view.hideProgressDialog();
                view.showDialogAlert(activity.getString(R.string.an_error_occurred), activity.getString(R.string.message_server_error));
            }
        });
    }

    /**
     * Maps each favorite location in the login response to a Favorite and stores the whole list
     * with a single iterator call. A null or empty list stores nothing.
     */
    private void insertFavorites(LoginResponse loginModel) {
        List<FavoriteLocationResponse> favoriteLocationModels = loginModel.getFavoriteLocationModels();

        if (favoriteLocationModels != null && favoriteLocationModels.size() > 0) {
            List<Favorite> favorites = new ArrayList<>();
            for (FavoriteLocationResponse locationModel : favoriteLocationModels) {

                Favorite favorite = new Favorite();
                favorite.setTag(locationModel.getTag());

                // The tag is checked against the FavoriteType values in order, which gives HOUSE
                // 1, WORK 2, SCHOOL 3 and OTHER 4. For example, a tag equal to WORK.toValue()
                // fails the first check and gets type 2. A tag that matches none of them leaves
                // setType uncalled, while the tag itself is still kept.
                if (locationModel.getTag().equals(FavoriteType.HOUSE.toValue()))
                    favorite.setType(1);
                else if (locationModel.getTag().equals(FavoriteType.WORK.toValue()))
                    favorite.setType(2);
                else if (locationModel.getTag().equals(FavoriteType.SCHOOL.toValue()))
                    favorite.setType(3);
                else if (locationModel.getTag().equals(FavoriteType.OTHER.toValue()))
                    favorite.setType(4);

                favorite.setAddress(locationModel.getAddress());
                // Coordinates arrive as strings and are parsed to doubles; for example "19.5"
                // becomes 19.5.
                favorite.setLatitude(Double.parseDouble(locationModel.getLatitude()));
                favorite.setLongitude(Double.parseDouble(locationModel.getLongitude()));
                favorite.setFavoriteId(locationModel.getId());
                favorites.add(favorite);
            }

            // The list is inserted only after every location has been mapped, so the iterator gets
            // a single batch.
            iterator.insertFavorites(favorites);
        }
    }

    /**
     * Each navigation method passes the view's current activity to the navigation object and does
     * nothing else.
     */
    @Override
    public void goToPasswordRecovery() {
        navigation.goToPasswordRecovery(view.getActivity());
    }

    @Override
    public void goToRegister() {
        navigation.goToRegister(view.getActivity());
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToPlayStore() {
        navigation.goToPlayStore(view.getActivity());
    }
}
