package com.welranex.vinden.module.session.splash.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.KeysRemoteConfig;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel;
import com.welranex.vinden.module.session.splash.RemoteConfigManager;
import com.welranex.vinden.module.session.splash.data.SplashListenersActions;
import com.welranex.vinden.module.session.splash.presenter.SplashPresenterInterface;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.ConfigUpdate;

import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Entry screen (the older presentation SplashActivity joined at its live place). It first runs a
 * possible immediate in-app update, then sets up remote config and, after a short delay, routes to
 * maintenance, home (after refreshing the signed-in user), intro or login options.
 */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity implements SplashViewInterface {
    @Inject
    AppPreferences pref;
    @Inject
    SplashPresenterInterface presenter;

    private AppUpdateManager appUpdateManager;
    private ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    private boolean routed;
    private final Handler navigationHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        presenter.cleanSessionUserGuest();
        // The flag is cleared right after clearing app data, so the wipe runs only once.
        if (pref.getResetData()) {
            VindenApp.clearApp();
            pref.setResetData(false);
        }

        updateLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(), new SplashCallbacks(this, 0));
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SplashCallbacks(this, 0));

        // An immediate update takes over the screen. Navigation continues only if no update is
        // offered, launching it fails, or the lookup itself fails.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        checkAppUpdate(updateLauncher, new SplashCallbacks(this, 0));
    }

    @Override
    protected void onDestroy() {
        // A splash left during the delay routes nowhere.
        navigationHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relaunches an immediate update that was already running when the screen was left, so
        // backgrounding the app does not skip it.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info, updateLauncher, new SplashCallbacks(this, 1));
            }
        });
    }

    private void checkAppUpdate(ActivityResultLauncher<IntentSenderRequest> launcher,
                                SplashListenersActions.OnAppUpdateCheckCompleteListener listener) {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdate(info, launcher, listener);
            } else {
                listener.onUpdateCheckComplete();
            }
        }).addOnFailureListener(e -> listener.onUpdateCheckComplete());
    }

    private void startUpdate(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                             SplashListenersActions.OnAppUpdateCheckCompleteListener listener) {
        if (!appUpdateManager.startUpdateFlowForResult(info, launcher,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            listener.onUpdateCheckComplete();
        }
    }

    /** Fetches remote config into the preferences; routing waits for it, fetched or not. */
    private void setupRemoteConfig(SplashListenersActions.OnRemoteConfigCompleteListener listener) {
        new RemoteConfigManager(this, pref).setupRemoteConfig(
                complete -> handleRemoteConfigResult(this, listener, complete),
                update -> handleRemoteConfigUpdate(this, updateLauncher, update));
    }

    /**
     * Waits 3000 ms before the maintenance check and routing.
     */
    private void validateNavigation() {
        navigationHandler.postDelayed(this::verifyMaintenance, 3000);
    }

    private void verifyMaintenance() {
        // Routing runs only once, whichever of the delayed check or a live update comes first.
        if (routed) {
            return;
        }
        routed = true;
        // Reads the values the last remote config fetch stored.
        check(pref.getRemoteConfigs().getAppMaintenance());
    }

    /**
     * Routing order: maintenance wins, then an existing session (refreshed from the server before
     * going home), then the intro flag, else login options.
     */
    private void check(boolean inMaintenance) {
        if (inMaintenance) {
            presenter.goToMaintenance();
        } else if (pref.getExistSession()) {
            presenter.getUserDataInfoUpdated();
        } else if (pref.getShowIntro()) {
            presenter.goToIntro();
        } else {
            presenter.goToLoginOptions();
        }
    }

    @Override
    public void goToHomeFromUserUpdated() {
        presenter.goToHome();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    static void invokeSetupRemoteConfigCallback(SplashActivity activity) {
        activity.setupRemoteConfig(configComplete -> activity.validateNavigation());
    }

    static void proceedAfterCreate(SplashActivity activity) {
        activity.validateNavigation();
    }

    /** Any result other than RESULT_OK for the update flow continues to normal navigation. */
    static void handleUpdateActivityResult(SplashActivity activity, ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            activity.validateNavigation();
        }
    }

    /** Keeps a new messaging token, marked as not yet synchronized with the server. */
    static void handleFirebaseTokenResult(SplashActivity activity, Task task) {
        if (task.isSuccessful() && task.getResult() instanceof String) {
            String token = (String) task.getResult();
            if (!token.equals(activity.pref.getRemoteNotification().getNotificationToken())) {
                activity.pref.setRemoteNotification(new RemoteNotificationModel(token, false));
            }
        }
    }

    public static Unit handleRemoteConfigResult(SplashActivity activity,
                                                SplashListenersActions.OnRemoteConfigCompleteListener listener,
                                                Boolean configComplete) {
        listener.onComplete(configComplete);
        return Unit.INSTANCE;
    }

    /** A live change of the maintenance flag routes, unless the splash has routed already; a forced update is checked again. */
    public static Unit handleRemoteConfigUpdate(SplashActivity activity,
                                                ActivityResultLauncher<IntentSenderRequest> launcher,
                                                ConfigUpdate configUpdate) {
        Set<String> keys = configUpdate.getUpdatedKeys();
        KeysRemoteConfig names = AppConfigurations.Companion.getKEYS_REMOTE_CONFIG();
        if (keys.contains(names.getMaintenanceApp())) {
            activity.verifyMaintenance();
        }
        if (keys.contains(names.getForceUpdateApp())) {
            activity.checkAppUpdate(launcher, () -> { });
        }
        return Unit.INSTANCE;
    }
}
