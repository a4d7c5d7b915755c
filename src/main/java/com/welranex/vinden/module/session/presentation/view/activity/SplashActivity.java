/*
 * Splash screen that decides where the app starts. onCreate clears the guest session and an
 * optional reset, then asks Play for an immediate update. onResume resumes an update in progress
 * and registers a Remote Config listener. Each path that does not enter an update flow calls
 * validateNavigation, which posts one delayed verifyMaintenance. That reads the maintenance flag,
 * and Check routes through the presenter to maintenance, home, intro or login options. onPause
 * removes the config listener and onDestroy removes pending navigation.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.presentation.presenter.SplashPresenterInterface;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.melneto.core.transporte.helper.StatusBarHelper;

import java.util.Set;

public class SplashActivity extends AppCompatActivity implements SplashViewInterface {
    private AppUpdateManager mAppUpdateManager;
    private SplashPresenterInterface presenter;
    private Handler navigationHandler;
    private boolean navigationScheduled;
    private ConfigUpdateListenerRegistration configUpdateRegistration;
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Remote Config parameter names, read with getBoolean.
     */
    String MIGRATION = "migracion_app";
    String MAINTENANCE = "mantenimiento_app";

    private void configureDependencies() {
        // Must run before the presenter is used later in onCreate.
        this.presenter = DependencyResolver.getSplashPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarHelper.changeStatusBarColor(getActivity());
        configureDependencies();

        presenter.cleanSessionUserGuest();
        // The flag is cleared right after clearing the app, so the reset runs once per time it is
        // set.
        if (UserSessionHelper.getPreferences().getResetData()) {
            VindenApp.clearApp();
            UserSessionHelper.getPreferences().setResetData(false);
        }

        mAppUpdateManager = AppUpdateManagerFactory.create(getActivity());

        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // When an update is available and immediate updates are allowed, the flow starts with
            // code 100004, matched in onActivityResult. That branch schedules no navigation.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            getActivity(),
                            100004);
                } catch (IntentSender.SendIntentException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    validateNavigation();
                }
            } else {
                validateNavigation();
            }
        }).addOnFailureListener(e -> validateNavigation());
    }

    @Override
    protected void onPause() {
        super.onPause();
        SmiSdk.stopSponsoredData();
        // Removed and nulled so onResume registers a fresh listener without stacking duplicates.
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
            configUpdateRegistration = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (navigationHandler != null) {
            // Drops a pending verifyMaintenance so no screen is launched after destruction.
            navigationHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void validateNavigation() {
        // Reached from onCreate, every onResume, config errors and cancelled updates. Only the
        // first call posts, and the flag is never reset, so there is one delayed check (3000 ms)
        // per activity instance.
        if (navigationScheduled) {
            return;
        }
        navigationScheduled = true;
        navigationHandler = new Handler();
        navigationHandler.postDelayed(this::verifyMaintenance, 3000);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Failures starting sponsored data are ignored so the resume work continues.
            SmiSdk.startSponsoredData();
        } catch (Exception ex) {
        }

        mAppUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Picks up an immediate update that was started earlier and is still in progress.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            getActivity(),
                            100004);
                } catch (IntentSender.SendIntentException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    validateNavigation();
                }
            } else {
                validateNavigation();
            }
        }).addOnFailureListener(e -> validateNavigation());

        // Fetched values may be refreshed as often as every 10 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();


        remoteConfig.setConfigSettingsAsync(configSettings);

        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                Log.e("error", "Updated keys: " + configUpdate.getUpdatedKeys());

                // Fetched values are activated first, so the reads below see the new values; only
                // keys that changed trigger work.
                remoteConfig.activate().addOnCompleteListener(task -> {
                    Set<String> updatemap = configUpdate.getUpdatedKeys();
                    if (updatemap.contains(MIGRATION)) {
                        updateMigration();
                    }
                    if (updatemap.contains(MAINTENANCE)) {
                        // Calls verifyMaintenance directly rather than through validateNavigation,
                        // so routing runs at once even if a delayed run is pending or has already
                        // happened.
                        verifyMaintenance();
                    }
                });
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
                Log.e("FireControl", "Config update error with code: " + error.getCode(), error);
                // On a listener error, routing proceeds from the activated values.
                validateNavigation();
            }
        });
    }

    /**
     * Maintenance takes priority; otherwise an existing session goes home, the intro flag goes to
     * the intro, and anything else goes to login options.
     */
    private void Check(boolean inMaintenance) {
        if (!inMaintenance) {
            if (UserSessionHelper.getPreferences().getExistSession()) {
                this.presenter.goToHome();
            } else{
            if (UserSessionHelper.getPreferences().getShowIntro()) {
                this.presenter.goToIntro();
            } else
                this.presenter.goToLoginOptions();
            }
        } else {
            this.presenter.goToMaintenance();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100004) {
            // A cancelled or failed update moves on to navigation; RESULT_OK schedules nothing
            // here.
            if (resultCode != RESULT_OK) {
                validateNavigation();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void verifyMaintenance() {
        // Reads the activated value; a key with no value reads as false, meaning no maintenance.
        Boolean maintenance = remoteConfig.getBoolean(MAINTENANCE);

        Check(maintenance);
        Log.e("error" + MAINTENANCE, maintenance.toString());
    }

    private void updateMigration() {
        Boolean migration = remoteConfig.getBoolean(MIGRATION);
        // Stored in preferences for other code to read.
        UserSessionHelper.getPreferences().setMigration(migration);
        Log.e("error" + MIGRATION, migration.toString());
    }

    @Override
    public Activity getActivity() {
        return SplashActivity.this;
    }
}
