/*
 * Shows the choice of how to enter: a separate username and password screen, registration,
 * Facebook, Google, guest entry and a privacy link, with each choice passed to a presenter
 * obtained from DependencyResolver. onCreate asks for location permission, sets up the presenter
 * and the Google client, attaches the listeners, then copies a remote-config flag into user
 * preferences. The username and password, register, Facebook and Google actions read that flag
 * when clicked and show an update dialog instead while it is set. Facebook and Google results
 * become a FacebookModel or a GoogleModel for presenter.socialMediaLogin. The presenter answers
 * through the LoginOptionViewInterface methods.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.presentation.presenter.LoginOptionPresenterInterface;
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
import com.melneto.core.transporte.helper.PermissionHelper;
import com.melneto.core.transporte.model.FacebookModel;
import com.melneto.core.transporte.model.GoogleModel;

import java.util.Arrays;
import java.util.Objects;

public class LoginOptionActivity extends AppCompatActivity implements LoginOptionViewInterface {

    private LoginOptionPresenterInterface presenter;
    private ProgressDialog progressDialog;
    /**
     * Identifies the Google sign-in result in onActivityResult.
     */
    public static final int googleActionResult = 123;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Assigned in initView and dereferenced in onActivityResult for every result.
     */
    private CallbackManager callbackManager;

    FirebaseRemoteConfig   remoteConfig = FirebaseRemoteConfig.getInstance();

    private void configureDependencies() {
        presenter = DependencyResolver.getLoginOptionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Session);
        setContentView(R.layout.activity_login_option);
        // Requested on every creation of the activity, before the rest of the setup.
        PermissionHelper.requestPermissionLocation(getActivity());

        configureDependencies();
        FacebookSdk.sdkInitialize(getActivity());

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        initView();
        // Runs after the listeners exist; they read the flag again on each click, so the stored
        // value is what they act on.
        updateMigration();
    }

    private void updateMigration() {
        Boolean migration = remoteConfig.getBoolean("migracion_app");
        // The remote value overwrites whatever the preferences held, on each onCreate.
        UserSessionHelper.getPreferences().setMigration(migration);
    }

    @Override
    public void initView() {
        ImageView imgLogo = findViewById(R.id.logo);
        imgLogo.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_logo_gob_color));

        ImageView imgLoginOption = findViewById(R.id.img_login_options);
        imgLoginOption.setImageDrawable(AppCompatResources.getDrawable(getActivity(), R.drawable.login_options_2));

        findViewById(R.id.option_login_user_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSessionHelper.getPreferences().getMigration()) {
                    // Credentials are entered on another screen that the presenter opens.
                    presenter.goToLoginByUserAndPass();
                } else {
                    showDialogMigration();
                }

            }
        });

        findViewById(R.id.option_register).setOnClickListener(new View.OnClickListener() {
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
        // Clicked programmatically from the opt_login_facebook listener; the callback registered
        // here receives the outcome.
        LoginButton loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions(Arrays.asList("email", "public_profile"));

        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult result) {

                // Fetches the listed profile fields with the new access token; the response JSON
                // is parsed by Gson into a FacebookModel and sent on with a null Google argument.
                GraphRequest request = GraphRequest.newMeRequest(
                        result.getAccessToken(),
                        (object, response) -> {
                            // If the Graph response has no JSON object, requireNonNull throws and
                            // nothing is sent to the presenter.
                            FacebookModel entity = new Gson().fromJson(Objects.requireNonNull(object).toString(), FacebookModel.class);
                            presenter.socialMediaLogin(entity, null);
                        });

                Bundle parameters = new Bundle();
                parameters.putString(
                        "fields",
                        "id, name, first_name, last_name, picture.type(large), email, gender"
                );
                request.setParameters(parameters);
                request.executeAsync();
            }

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
        signInButton.setOnClickListener(view -> {
            if (!UserSessionHelper.getPreferences().getMigration()) {
                // The account comes back through onActivityResult under googleActionResult.
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), googleActionResult);
            } else {
                showDialogMigration();
            }
        });
        customizeGooglePlusButton(signInButton);

        // Not gated by the migration flag, unlike the sign-in and register actions.
        findViewById(R.id.login_guest).setOnClickListener(view -> presenter.startUserGuest());

        // Also ungated; opens the URL held in the privacy string resource with whatever app
        // handles ACTION_VIEW for it.
        findViewById(R.id.tv_privacy).setOnClickListener(view -> {
            String url = getString(R.string.privacy);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
    }


    /**
     * Shown in place of a gated action while the flag is set; the first button gets a null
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
     * Restyles only the first TextView child of the button, then returns; a button with no
     * TextView child is left as it is.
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

    @Override
    public void showProgressDialog(String title, String message) {
        progressDialog = DialogHelper.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog() {
        // No dismiss is attempted once the activity is finishing, and a null dialog means none was
        // ever shown.
        if (!getActivity().isFinishing()) {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void showDialogAlert(String title, String message) {
        // Both social sessions are signed out before the alert, so the next Facebook or Google
        // attempt starts signed out.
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
        // Forwarded first for every request code so the Facebook callback runs; only
        // googleActionResult reaches the Google branch.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == googleActionResult) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException on failed or cancelled sign-in; the catch shows an alert
                // that also clears both social sessions.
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
        // Paired with the start call in onResume.
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from starting sponsored data are caught and dropped.
        try {
            SmiSdk.startSponsoredData();
        } catch (Exception e) {

        }

    }

}
