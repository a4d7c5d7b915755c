/*
 * Login screen offering email and password, Facebook, Google and guest entry, with the work done
 * by an injected presenter that calls back through the view interface. onCreate sets the theme,
 * inflates the layout, builds the Google client, and wires every control in initView. It then
 * signs out of both social providers and sets up language, remote-config visibility of the
 * Facebook option, notification permission, an expired-session dialog and a forced-update check.
 * Each login path stores in optionRelogin which method was used (1 email, 2 Facebook, 3 Google),
 * so successCode can repeat that login once the code dialog from onCode is verified. Social
 * results come in through onActivityResult, and status events come through EventBus while the
 * activity sits between onStart and onStop.
 */
package com.welranex.vinden.module.session.login_option.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.base.view.DialogDisplayable;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.CodeDataDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.ErrorMessageDataDialog;
import com.welranex.vinden.common.view.dialogs.dialogs.MapDataDialog;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.common.view.form.validators.validators.RegexValidator;
import com.welranex.vinden.helper.AndroidID;
import com.welranex.vinden.helper.AppVersionUtils;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.FacebookModelImasd;
import com.welranex.vinden.helper.GoogleModelImasd;
import com.welranex.vinden.helper.KeyboardHelperImasd;
import com.welranex.vinden.helper.LogLevel;
import com.welranex.vinden.helper.Logger;
import com.welranex.vinden.helper.PermissionHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.module.configuration.emergency.utils.WhatsAppHelper;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManager;
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel;
import com.welranex.vinden.module.session.login_option.presenter.LoginOptionPresenterInterface;
import com.welranex.vinden.module.session.splash.RemoteConfigManager;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.ConfigUpdate;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.common.SignInButton;

@AndroidEntryPoint
public class LoginOptionActivity extends Hilt_LoginOptionActivity implements LoginOptionViewInterface, DialogDisplayable {

    private EdittextApp etUserName;
    private EdittextApp etPassword;
    /**
     * Created in initView and given every activity result, so the Facebook SDK can hand the login
     * outcome to FacebookLoginCallback.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds the last dialog from showProgressDialog; each new show replaces the reference, and
     * hideProgressDialog and onDestroy dismiss whichever one it holds.
     */
    private ProgressDialog progressDialog;
    private ActivityResultLauncher<String> notificationPermissionLauncher;

    @Inject
    public LoginOptionPresenterInterface presenter;

    @Inject
    public AppPreferences pref;


    /**
     * Set by FacebookLoginCallback after the profile request and reused by successCode when
     * optionRelogin is 2.
     */
    FacebookModelImasd facebookModel;
    /**
     * Login that successCode repeats: 1 for email and password, 2 for Facebook, 3 for Google. It
     * starts at 0, and 0 or any other value repeats nothing.
     */
    int optionRelogin;

    /**
     * Request code given to startActivityForResult for the Google sign-in intent and matched in
     * onActivityResult.
     */
    public static final int googleActionResult = 123;
    /**
     * A failed Google sign-in with this status code shows no error dialog.
     */
    public static final int googleActionResultEmpty = 12501;
    /**
     * Request code used by getNotificationPermission and checked in onRequestPermissionsResult.
     */
    final int PERMISSION_REQUEST_CODE = 112;
    /**
     * Email of the last attempt, set by login and by the Google result; sendCode passes it to the
     * presenter when a code is resent.
     */
    String email = "";
    /**
     * A single instance that each Google result overwrites field by field; successCode reuses it
     * when optionRelogin is 3.
     */
    GoogleModelImasd googleModel = new GoogleModelImasd();
    /**
     * Code dialog manager created by onCode; successCode and onInvalidCode use it, so they need
     * onCode to have run first.
     */
    DialoogAppManager dialoogAppManagerCode;


    /**
     * Opens the update screen when remote config forces updates and the installed version code is
     * lower than the remote one. For example, installed 40 with remote 42 opens it, while 42 with
     * 42 does not. Any exception while reading the config or the version is swallowed, so a
     * failure leaves the user here. Runs from onCreate and again on every onResume.
     */
    private void CheckVersionApp() {

        try {
            RemoteConfigValueModelPref remote_value = pref.getRemoteConfigs();

            if (remote_value.getForceUpdateApp()) {

                long remoteVersion = remote_value.getUpdateAppVersion();
                long localVer = AppVersionUtils.Companion.getInstalledVersionCode(this);

                if (localVer < remoteVersion) {
                    presenter.goToUpdate();
                    return;
                }
            }
        } catch (Exception e) {

        }

    }

    private void changeLanguage() {

        Button change_language = findViewById(R.id.change_language_button);

        change_language.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // toggleLanguage has already saved and applied the new locale, and
                        // recreate reloads the layout and strings in it.
                        toggleLanguage();
                        recreate();
                    }
                }
        );
    }

    private void customizeGooglePlusButton(SignInButton signInButton) {
        throw null;
    }

    /**
     * Result handler of the notification permission launcher; the grant result is not acted on.
     */
    private static void ignoreBooleanResult(Boolean result) {

    }

    /**
     * Cancel callback of the expired-session dialog; it only writes a log line.
     */
    private static Unit ignoreCancelableCallback() {
        Log.e("onCancelableCallback", "ignore implementation");
        return null;
    }

    private void fetchFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleFirebaseToken(task));
    }


    private Locale getCurrentLocale() {
        return getResources().getConfiguration().locale;
    }

    /**
     * True when nothing is stored or the token has changed. An empty stored token always needs an
     * update, and an equal one never does.
     */
    private boolean isTokenUpdateNeeded(String storedToken, String newToken) {
        return storedToken.isEmpty() || !storedToken.equals(newToken);
    }

    /**
     * Shows or hides the Facebook option from the cached remote-config flag; runs at creation and
     * again when remote config reports changes.
     */
    private void verifyFacebook() {

        LinearLayout opt_login_facebook = findViewById(R.id.opt_login_facebook);
        RemoteConfigValueModelPref remote_value = pref.getRemoteConfigs();
        boolean flagFacebookEnabled = remote_value.getFacebookLoginEnabled();

        if (flagFacebookEnabled) {
            opt_login_facebook.setVisibility(View.VISIBLE);
        } else {
            opt_login_facebook.setVisibility(View.GONE);
        }

    }

    /**
     * Fetch callback for RemoteConfigManager; Facebook visibility is checked again only when the
     * Boolean it gets is true.
     */
    private Unit verifyFacebookIfTrue(Boolean updated) {
        if (updated) {
            verifyFacebook();
        }
        return null;
    }

    private void updateRemoteNotificationTokenPref(String token) {
        RemoteNotificationModel model = new RemoteNotificationModel(token, false);
        pref.setRemoteNotification(model);
    }

    /**
     * Real-time update listener. Visibility is refreshed only when the changed keys include the
     * Facebook registration key, so other config changes do no view work.
     */
    private Unit verifyFacebookOnUpdate(ConfigUpdate configUpdate) {
        if (configUpdate.getUpdatedKeys().contains(AppConfigurations.Companion.getKEYS_REMOTE_CONFIG().getFacebookRegistration())) {
            verifyFacebook();
        }

        return null;
    }

    /**
     * Resend callback of the code dialog; pairs the code with the email from the last attempt.
     */
    private Unit sendCode(String code) {
        presenter.goToSendCode(email, code);
        return null;
    }

    private void handleFirebaseToken(@NonNull Task<String> task) {
        // On failure the error is only logged and the stored token stays as it was.
        if (!task.isSuccessful()) {
            Log.e("token", "Fetching FCM registration token failed", task.getException());
            return;
        }

        String storedToken = pref.getRemoteNotification().getNotificationToken();
        String newToken = task.getResult();

        // The token is written only when it is new or changed, so a launch with the same token
        // does not rewrite the preference.
        if (isTokenUpdateNeeded(storedToken, newToken)) {
            updateRemoteNotificationTokenPref(newToken);
        }

        // Logs the token now held in preferences, which is the new one whenever an update was
        // needed.
        Logger.INSTANCE.log("tokenFirebase", LogLevel.ERROR, "FCM TOKEN: " + pref.getRemoteNotification().getNotificationToken());
    }

    private void openPrivacyLink(View v) {
        String url = this.getString(R.string.privacy);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // When no app can handle the URL, a toast is shown, so startActivity is never called with
        // an intent that cannot resolve.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            this.startActivity(intent);
        } else {
            Toast.makeText(this, this.getString(R.string.not_found_web), Toast.LENGTH_SHORT).show();
        }
    }

    private void performLogin(View v) {
        this.login();
    }

    private void goToPasswordRecovery(View v) {
        this.presenter.goToPasswordRecovery();
    }

    private void goToRegister(View v) {
        presenter.goToRegister();
    }

    private void loginWithFacebook(View v) {
        // Clears any earlier Facebook or Google session first; the result comes back through
        // callbackManager to FacebookLoginCallback.
        logoutAllSocialLogin();
        LoginManager.getInstance().logInWithReadPermissions((Activity) this, Arrays.asList("email", "public_profile"));
    }

    private void loginWithGoogle(View v) {
        logoutAllSocialLogin();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to onActivityResult under googleActionResult.
        startActivityForResult(signInIntent, googleActionResult);
    }

    private void loginAsGuest(View view) {
        presenter.startUserGuest();
    }


    /**
     * Realiza el proceso de login con las credenciales proporcionadas
     */
    private void login() {
        // Submits only valid input; on failure validateData has already marked the fields and a
        // toast asks the user to check the data. The trimmed email is also kept in the email field
        // for code resends, and optionRelogin 1 lets successCode call this method again after a
        // code is verified.
        if (validateData()) {
            KeyboardHelperImasd.hideKeyboard((Activity) this.getActivity());
            String user_name = email = etUserName.getText().trim();
            String password = etPassword.getText().trim();
            optionRelogin = 1;
            presenter.login(user_name, password);
        } else {
            Toast.makeText(this.getActivity(), this.getString(R.string.toast_validate_info), Toast.LENGTH_SHORT).show();
        }
    }

    private void logoutAllSocialLogin() {
        // Ends both the Facebook SDK session and the app-wide Google session.
        LoginManager.getInstance().logOut();
        VindenApp.closeGoogleSession();
    }

    private void showForceLoginDialog() {
        // Shows the expired-session dialog only when the launching intent carries
        // LOGOUT_DIALOG_LOGIN set to true; a missing or false value shows nothing. After showing
        // it, the raw value of the current environment is saved in preferences. Any exception is
        // sent to Crashlytics instead of ending the screen.
        try {
            Intent intent = getIntent();
            Boolean value = (Boolean) IntentParameterHelper.getParameterJV(intent, ParameterKey.LOGOUT_DIALOG_LOGIN, Boolean.class);

            if (Boolean.TRUE.equals(value)) {
                ErrorMessageDataDialog messageDataDialog = new ErrorMessageDataDialog(
                        this,
                        getString(R.string.login_expired_session_dialog_title),
                        getString(R.string.login_expired_session_dialog_message),
                        false,
                        LoginOptionActivity::ignoreCancelableCallback,
                        null

                );

                DialoogAppManager dialoogAppManager = new DialoogAppManager(getActivity(), messageDataDialog);
                dialoogAppManager.show();

                AppEnvironment currentEnvironment = AppConfigurations.Companion.getEnvironment();

                pref.setCurrentEnvironment(currentEnvironment.getRawValue());
            }
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

    }

    @Override
    public void showProgressDialog(String title, String message) {
        // A dialog is not shown on a finishing or destroyed activity; progressDialog then keeps
        // its earlier value.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            progressDialog = DialogHelperImasd.showProgressDialog(this.getActivity(), title, message);
        }

    }

    @Override
    public void hideProgressDialog() {
        if (getActivity().isFinishing() == false && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void successCode() {
        // Closes the code dialog, then repeats the login chosen by optionRelogin; for 0 or any
        // other value only the dialog closes.
        dialoogAppManagerCode.cancelDialogShowing();
        if (optionRelogin == 1)
            login();

        if (optionRelogin == 2)
            presenter.socialMediaLogin(facebookModel, null);


        if (optionRelogin == 3)
            presenter.socialMediaLogin(null, googleModel);
    }

    @Override
    public void onInvalidCode() {
        // Needs onCode to have run first, because onCode creates dialoogAppManagerCode.
        dialoogAppManagerCode.IndalidCode();
    }

    /**
     * Guarda el login en las preferencias
     *
     * @param user_id
     */
    @Override
    public void saveTopic(String user_id) {
        // Clears the logout flag and message, stores the user and device ids, subscribes to the
        // user's Firebase topic, and adds that topic to the stored topic list.
        pref.setLogout(false);
        pref.setLogoutMessage("");
        pref.setIdUser(user_id);
        pref.setIdDevice(AndroidID.Companion.androidId(getActivity()));
        TopicFirebase.Companion.Subscription(user_id);
        pref.setListTopic(TopicFirebase.Companion.AddListTopic(user_id, pref.getListTopic()));
    }

    @Override
    public void onErrorSimpleDialog(String title, String description, Function0<Unit> onAccept) {
        showOnErrorSimpleDialog(title, description, onAccept);
    }

    @Override
    public void onSuccessSimpleDialog(String title, String description, Function0<Unit> onAccept) {
        showOnSuccessSimpleDialog(title, description, onAccept);
    }

    @Override
    public void onWarningSimpleDialog(String title, String description, Function0<Unit> onAccept) {
        showOnWarningSimpleDialog(title, description, onAccept);
    }

    @Override
    public void onCode(String email) {

        // Resend requests go through sendCode, which uses the email field. The manager is kept in
        // dialoogAppManagerCode so successCode and onInvalidCode can reach the same dialog.
        Function1<String, Unit> resendCallback = this::sendCode;
        CodeDataDialog dataDialog = new CodeDataDialog(
                this,
                getString(R.string.attention),
                getString(R.string.send_code),
                getString(R.string.verify_code),
                false,
                resendCallback,
                () -> null
        );
        dialoogAppManagerCode = new DialoogAppManager(this, dataDialog);
        dialoogAppManagerCode.show();
        dialoogAppManagerCode.colorGrayMessage();
    }

    @Override
    public void onMap(@NonNull String locationApi) {
        // Action of the map dialog: opens a chat with the number from string resources through the
        // messaging helper.
        Function0<Unit> onDownLoad = () -> {
            String telefono = getString(R.string.chat_bus_whatsapp);
            WhatsAppHelper whts = new WhatsAppHelper(this);
            whts.sendWhatsAppMessage(telefono, "52", "");
            return null;
        };
        MapDataDialog mapDataDialog = new MapDataDialog(this, getString(R.string.attention), locationApi, getString(R.string.tv_lock_sub_device), true, onDownLoad);
        DialoogAppManager dialogoMap = new DialoogAppManager(this, mapDataDialog);
        dialogoMap.show();
        dialogoMap.colorGrayMessage();

    }

    @Override
    public void initView() {
        // The token fetch finishes in the background in handleFirebaseToken.
        fetchFirebaseToken();
        // Above SDK level 32 notifications need a runtime permission. The request is made only
        // when no rationale should be shown, which is before the first refusal or after a
        // permanent one.
        if (Build.VERSION.SDK_INT > 32) {
            if (!LoginOptionActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {

                getNotificationPermission();
            }
        }

        ImageView logo_company = (ImageView) findViewById(R.id.logo);

        logo_company.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.aty_green_login));

        Button opt_login = (Button) findViewById(R.id.opt_login);
        opt_login.setOnClickListener(this::performLogin);

        etUserName = (EdittextApp) findViewById(R.id.et_user_name);
        etPassword = (EdittextApp) findViewById(R.id.et_password);

        etUserName.setValidators(
                new RegexValidator("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}$", getString(R.string.email_format))
        );

        TextView opt_reset_pass = (TextView) findViewById(R.id.opt_reset_pass);
        opt_reset_pass.setOnClickListener(this::goToPasswordRecovery);

        TextView option_register = (TextView) findViewById(R.id.option_register);
        option_register.setOnClickListener(this::goToRegister);

        // onActivityResult passes every result to this manager, so it must exist before any
        // Facebook login starts.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));

        LinearLayout iv = (LinearLayout) findViewById(R.id.opt_login_facebook);
        iv.setOnClickListener(this::loginWithFacebook);

        LinearLayout google = (LinearLayout) findViewById(R.id.opt_login_google);
        google.setOnClickListener(this::loginWithGoogle);


        View guest_btn = findViewById(R.id.login_guest);
        guest_btn.setOnClickListener(this::loginAsGuest);

        // Same view as the guest button; this step only underlines its text.
        TextView guestTextView = (TextView) findViewById(R.id.login_guest);
        guestTextView.setPaintFlags(guestTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        TextView privacyLink = (TextView) findViewById(R.id.tv_privacy);
        privacyLink.setPaintFlags(guestTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyLink.setOnClickListener(this::openPrivacyLink);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook manager first, whatever its request code; only
        // googleActionResult results are read here as a Google sign-in.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == googleActionResult) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException when sign-in failed, which the catch below handles.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                googleModel.setPersonId(account.getId());
                googleModel.setPersonName(account.getDisplayName());
                googleModel.setPersonGivenName(account.getGivenName());
                googleModel.setPersonFamilyName(account.getFamilyName());
                googleModel.setPersonEmail(account.getEmail());
                // The email is kept for code resends, and optionRelogin 3 lets successCode repeat
                // the Google login with googleModel.
                email = account.getEmail();
                optionRelogin = 3;
                googleModel.setPersonPhoto(account.getPhotoUrl());
                presenter.socialMediaLogin(null, googleModel);
            } catch (ApiException e) {
                int statusCode = e.getStatusCode();
                // A failure with status googleActionResultEmpty is dropped without a dialog; any
                // other status shows a generic Google account error.
                if (statusCode != googleActionResultEmpty) {
                    this.onErrorSimpleDialog(this.getString(R.string.an_error_occurred), this.getString(R.string.google_account), null);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme and bar style are applied before super.onCreate and setContentView.
        AppTheme.Companion.setAppThemeBarStyle(this, AppConfigurations.Companion.getEnvironment());

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_login_option);
        PermissionHelperImasd.requestPermissionLocation(this.getActivity());


        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();


        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // initView looks up views, so it must come after setContentView.
        initView();
        // The screen always starts with no Facebook or Google session, so each provider login
        // starts fresh.
        logoutAllSocialLogin();
        changeLanguage();
        // Saves the current language only when none is stored, so a choice made with the toggle
        // survives recreate.
        saveLanguage();

        verifyFacebook();

        // registerForActivityResult must be called during creation, before the activity starts;
        // validateSetupNotifications uses this launcher.
        notificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                result -> LoginOptionActivity.ignoreBooleanResult(result)
        );

        // Defers the notification check to the main thread's queue, so it runs after onCreate
        // returns.
        getWindow().getDecorView().post(this::validateSetupNotifications);

        showForceLoginDialog();

        RemoteConfigManager remoteConfigManager = new RemoteConfigManager(this, pref);
        // The first callback runs when a fetch completes and the second on real-time key updates;
        // either can change Facebook visibility after the screen is shown.
        remoteConfigManager.setupRemoteConfig(
                this::verifyFacebookIfTrue,
                this::verifyFacebookOnUpdate
        );
        CheckVersionApp();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContextFromDialog() {
        return this;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Empties both fields after creation, including any text the system restored from saved
        // state.
        etPassword.setText("");
        etUserName.setText("");
    }

    /**Validate login data**/
    private boolean validateData() {

        boolean valid = true;

        String email = etUserName.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            etUserName.setError(getString(R.string.info_required));
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etUserName.setError(getString(R.string.email_format));
            valid = false;
        }

        String password = etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.info_required));
            valid = false;
        }
        return valid;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent event) {

        Function0<Unit> onEvent = () -> null;
        DialogEvent dialogEvent = new DialogEvent(this.getActivity(), event.getCodeStatus(), onEvent);
        DialoogAppManager dialoogShowEvent = new DialoogAppManager(this, dialogEvent);
        dialoogShowEvent.show();
        this.hideProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleted(@NonNull TaskCompletedEvent<LoginOptionDataManager.FlowNoInternet> event) {

        // Only a NO_INTERNET_CONNECTION event for the NORMAL_LOGIN flow closes the progress
        // dialog; a null flow and other task types are ignored.
        switch (event.getTaskType()) {
            case NO_INTERNET_CONNECTION:

                if (event.getData() == null)
                    break;

                switch (event.getData()) {
                    case NORMAL_LOGIN:
                        hideProgressDialog();
                }
        }
    }

    public void getNotificationPermission() {
        try {
            // Asks through ActivityCompat above SDK level 32, and the answer arrives in
            // onRequestPermissionsResult. Any exception is swallowed.
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.POST_NOTIFICATIONS"},
                        PERMISSION_REQUEST_CODE);
            }

        } catch (Exception e) {
        }
    }


    private void setLanguage(Locale locale) {
        // Sets the JVM default locale and overrides the resource configuration; only resources
        // loaded afterwards, as after recreate, use it.
        Locale.setDefault(locale);

        Configuration configuration = new Configuration();
        configuration.locale = locale;

        this.getResources().updateConfiguration(
                configuration,
                this.getResources().getDisplayMetrics()
        );
    }

    private void toggleLanguage() {
        // Switches between two languages: English becomes Spanish, and any other current language
        // becomes English. The choice is saved before the resources are updated.
        Locale targetLocale = getCurrentLocale().getLanguage().equals("en")
                ? new Locale("es")
                : Locale.ENGLISH;

        this.pref.setLanguage(targetLocale.getLanguage());
        this.setLanguage(targetLocale);
    }

    private void saveLanguage() {
        // A stored language that is not empty is left as it is; otherwise an English locale saves
        // "en" and every other locale saves "es".
        if (this.pref.getLanguage().isEmpty()) {
            if (this.getCurrentLocale().getLanguage().equals("en")) {
                this.pref.setLanguage("en");
            } else {
                this.pref.setLanguage("es");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a progress dialog that is still showing, so its window does not outlive the
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when one subscriber registers twice, so registration happens only if it
        // is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Events posted while the activity is stopped are not delivered to this screen.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks for a forced update again each time the screen returns to the foreground.
        CheckVersionApp();
    }


    private void validateSetupNotifications() {
        // Before TIRAMISU (Android 13) notifications need no runtime permission, so nothing is
        // asked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        boolean hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            // Uses the launcher registered in onCreate, whose result goes to ignoreBooleanResult.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass, so the activity's own
        // key-down handling does not run.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                int isGranted = grantResults[0];
            }
        }
    }
}
