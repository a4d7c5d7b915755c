/*
 * Runs the username and password sign-in screen, which also offers Facebook, Google and guest
 * entry and passes each outcome to a presenter obtained from DependencyResolver. onCreate sets up
 * the presenter and the Google client, attaches all listeners in initView, then copies a
 * remote-config flag into user preferences. Every action except guest entry reads that flag when
 * clicked and shows an update dialog instead of going on while it is set. Facebook results arrive
 * through callbackManager and a Graph "me" request that becomes a FacebookModel. Google results
 * arrive in onActivityResult and become a GoogleModel, and both go to presenter.socialMediaLogin
 * with the other argument null. The presenter then drives this screen back through the
 * LoginViewInterface methods.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.presentation.presenter.LoginPresenterInterface;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.melneto.core.transporte.helper.DialogHelper;
import com.melneto.core.transporte.helper.KeyboardHelper;
import com.melneto.core.transporte.model.FacebookModel;
import com.melneto.core.transporte.model.GoogleModel;

import java.util.Arrays;
import java.util.Objects;

public class LoginActivity extends AppCompatActivity implements LoginViewInterface {

    private EditText etUserName, etPassword;
    private LoginPresenterInterface presenter;
    private ProgressDialog progressDialog;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to pick the
     * Google result out of anything else delivered here.
     */
    public static final int googleActionResult = 123;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Created in initView and dereferenced in onActivityResult for every result, so initView must
     * have run before any result arrives.
     */
    private CallbackManager callbackManager;
    /**
     * Read by updateMigration on each onCreate; getBoolean returns whatever value the library
     * currently has active for the key.
     */
    FirebaseRemoteConfig   remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Must run before any listener or callback fires, since all of them call through presenter.
     */
    private void configureDependencies() {
        presenter = DependencyResolver.getLoginPresenterInterface(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout takes the session theme.
        setTheme(R.style.AppTheme_Session);
        setContentView(R.layout.activity_login);
        configureDependencies();
        FacebookSdk.sdkInitialize(getActivity());
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // Only the client is built here, configured to request the email as well; its sign-in
        // intent is fetched when the Google button is clicked.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        initView();
        // Running after the listeners are attached is harmless, because each listener looks the
        // flag up in preferences at click time, not at setup.
        updateMigration();
    }

    private void updateMigration() {
        Boolean migration = remoteConfig.getBoolean("migracion_app");
        UserSessionHelper.getPreferences().setMigration(migration);
    }

    @Override
    public void initView() {
        ImageView imgLogo = findViewById(R.id.img_logo);
        imgLogo.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_logo_gob_color));

        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        TextView optionLogin = findViewById(R.id.opt_login);
        TextView optionResetPass = findViewById(R.id.opt_reset_pass);
        TextView optionRegister = findViewById(R.id.opt_register);

        // The Done key applies the same migration check as the buttons below.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!UserSessionHelper.getPreferences().getMigration()) {
                    login();
                } else {
                    showDialogMigration();
                }
                // Consuming the Done action stops the editor's default handling; any other action
                // falls through to return false.
                return true;
            }
            return false;
        });

        optionLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSessionHelper.getPreferences().getMigration()) {
                    login();
                } else {
                    showDialogMigration();
                }
            }
        });

        optionResetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSessionHelper.getPreferences().getMigration()) {
                    presenter.goToPasswordRecovery();
                } else {
                    showDialogMigration();
                }
            }
        });

        optionRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSessionHelper.getPreferences().getMigration()) {
                    presenter.goToRegister();
                } else {
                    showDialogMigration();
                }
            }
        });

        //Facebook sign-in
        callbackManager = CallbackManager.Factory.create();
        // Driven programmatically: the opt_login_facebook listener below calls performClick on it,
        // and the callback registered here receives the outcome.
        LoginButton loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions(Arrays.asList("email", "public_profile"));

        // This callback only fires because onActivityResult forwards every result to
        // callbackManager.
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {

                // A successful login yields only an access token; the Graph "me" request fetches
                // the profile fields listed below, and its callback parses the JSON object into a
                // FacebookModel with Gson and sends it to socialMediaLogin with a null Google
                // argument.
                GraphRequest request = GraphRequest.newMeRequest(
                        result.getAccessToken(),
                        (object, response) -> {
                            // If the response carries no JSON object, requireNonNull throws
                            // NullPointerException and nothing reaches the presenter.
                            FacebookModel entity = new Gson().fromJson(Objects.requireNonNull(object).toString(), FacebookModel.class);
                            presenter.socialMediaLogin(entity, null);
                        });

                Bundle parameters = new Bundle();
                parameters.putString(
                        "fields",
                        "id, name, first_name, last_name, picture.type(large), email, gender"
                );
                request.setParameters(parameters);
                // Runs in the background; the lambda above is invoked when the response arrives.
                request.executeAsync();
            }

            // A cancelled Facebook login is ignored, leaving the user on this screen with no
            // message.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                DialogHelper.showOneButtonDialog(getActivity(),
                        getString(R.string.an_error_occurred),
                        exception.getMessage(),
                        getString(R.string.option_agree));
            }
        });

        findViewById(R.id.opt_login_facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSessionHelper.getPreferences().getMigration()) {
                    loginButton.performClick();
                } else {
                    showDialogMigration();
                }
            }
        });

        //Google sign-in button
        SignInButton signInButton = findViewById(R.id.sign_in_button);
        signInButton.setOnClickListener(v -> {
            if (!UserSessionHelper.getPreferences().getMigration()) {
                // The chosen account comes back through onActivityResult under googleActionResult.
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), googleActionResult);
            } else {
                showDialogMigration();
            }
        });
        customizeGooglePlusButton(signInButton);

        // Guest entry is the one action on this screen not gated by the migration flag.
        findViewById(R.id.login_guest).setOnClickListener(v -> presenter.startUserGuest());
    }

    /**
     * Shown in place of any gated action while the flag is set; the first button gets a null
     * listener and the second asks the presenter to open the Play Store.
     */
    private void showDialogMigration() {
        DialogHelper.showTwoButtonDialog(
                getActivity(),
                "Actualización requerida",
                "Una nueva versión de la app va y ven se encuentra disponible. Por favor actualiza tu app para disfrutar de las nuevas mejoras.",
                "Cancelar",
                null,
                "Actualizar Ahora",
                (dialog, which) -> {
                    presenter.goToPlayStore();
                }
        );
    }


    /**
     * Walks the button's children and restyles only the first TextView it meets: empty text, all
     * caps and a transparent background. The return stops after that match, and a button with no
     * TextView child is left unchanged.
     */
    private void customizeGooglePlusButton(final SignInButton signInButton) {
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText("");
                tv.setAllCaps(true);
                tv.setBackgroundResource(android.R.color.transparent);
                return;
            }
        }
    }

    /**
     * Attempt to sign in with user name and password
     */
    private void login() {
        // validateData already marks each empty field, so this branch only adds a general toast.
        if (validateData()) {
            KeyboardHelper.hideKeyboard(getActivity());
            // Both values are trimmed, so leading or trailing spaces never reach the presenter.
            presenter.login(etUserName.getText().toString().trim(), etPassword.getText().toString().trim());
        } else {
            Toast.makeText(getActivity(), getString(R.string.toast_validate_info), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks both fields without stopping at the first failure, so each empty field gets its own
     * error marker. For example, with both fields blank, both show the required text and false is
     * returned. Whitespace-only input counts as empty because of the trim.
     */
    private boolean validateData() {
        boolean isValid = true;

        //Username
        if (TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            etUserName.setError(getString(R.string.info_required));
            isValid = false;
        }

        //Password
        if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            etPassword.setError(getString(R.string.info_required));
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Only the most recently shown dialog is kept; hideProgressDialog dismisses that one.
        progressDialog = DialogHelper.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog() {
        // Stays null until showProgressDialog has run once.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showDialogAlert(String title, String message) {
        // Signs out of Facebook and the Google session before showing the alert, so the next
        // social attempt starts signed out; the Google failure path in onActivityResult goes
        // through here too.
        LoginManager.getInstance().logOut();
        VindenApp.closeGoogleSession();
        DialogHelper.showOneButtonDialog(getActivity(),
                title,
                message,
                getString(R.string.option_agree));
    }

    @Override
    public void showDialogRegister(String title, String message) {
        // Accepting the dialog hands control to presenter.goToHome.
        DialogHelper.showOneButtonDialog(getActivity(),
                title,
                message,
                getString(R.string.option_agree),
                (dialog, which) -> presenter.goToHome());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first for every request code so the Facebook LoginButton callback gets its
        // result; the Google branch below handles only googleActionResult.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == googleActionResult) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which leads
                // to the alert in the catch.
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                GoogleModel entity = new GoogleModel();
                entity.setPersonId(acct.getId());
                entity.setPersonName(acct.getDisplayName());
                entity.setPersonGivenName(acct.getGivenName());
                entity.setPersonFamilyName(acct.getFamilyName());
                entity.setPersonEmail(acct.getEmail());
                entity.setPersonPhoto(acct.getPhotoUrl());
                // Sent with a null Facebook argument, the reverse of the Facebook path.
                presenter.socialMediaLogin(null, entity);
            } catch (ApiException e) {
                showDialogAlert(getString(R.string.an_error_occurred), getString(R.string.google_account));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Skip default key handling, which disables the back key
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Sponsored data stops whenever the screen leaves the foreground and restarts in onResume.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception from starting sponsored data is swallowed, so resuming always completes.
        try {
            SmiSdk.startSponsoredData();
        } catch (Exception e) {
        }

    }
}
