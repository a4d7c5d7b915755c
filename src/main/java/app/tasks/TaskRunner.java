/*
 * Runs one of several unrelated jobs, chosen by the integer kind, with target and payload holding
 * the objects that job works on. run() switches on kind and casts both fields to the types that
 * case expects, so whoever builds an instance must pair each kind with matching objects. The jobs
 * cover measurement start-up (kind 14), IPC request timeouts (27), event bus delivery, transport
 * and socket callbacks, resource-load callbacks, barcode result delivery, font callbacks and
 * cache-entry removal; any kind without its own case falls to cache removal. Some jobs create more
 * instances and post them to a scheduler, and kinds 4 and 13 can hand the running instance itself
 * back to one, so a single instance may run more than once.
 */
package app.tasks;

import app.callback.KeyStoreHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.errors.RequestFailedException;

import app.dispatch.Dispatcher;
import app.dispatch.ExceptionHandlers;
import app.dispatch.SuspendedCall;
import app.dispatch.UiDispatcher;

import com.bumptech.glide.manager.w_2;
import com.google.android.gms.common.api.internal.s1_2;
import com.google.android.gms.common.internal.v0_2;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.journeyapps.barcodescanner.CaptureActivity;

import app.coroutines.LimitedRunner;

import app.transport.HttpPollingConnection;
import app.transport.PauseCountdown;
import app.transport.PollingConnection;
import app.transport.TransportListener;
import app.transport.WebSocketConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import app.loading.CallbackEntry;
import app.loading.CallbackFailure;
import app.loading.LoadJob;

import app.imaging.AppIdentity;
import app.imaging.AppMetadata;
import app.imaging.AppRuntime;
import app.imaging.BackgroundTask;
import app.imaging.ComponentHolder;
import app.imaging.ComponentStarter;
import app.imaging.ConsentSettings;
import app.imaging.ConsentStore;
import app.imaging.ConsentSynchronizer;
import app.imaging.ConsentType;
import app.imaging.Diagnostics;
import app.imaging.Encoded;
import app.imaging.EventDispatcher;
import app.imaging.FirstOpenStore;
import app.imaging.FlagDefaults;
import app.imaging.InstallParams;
import app.imaging.MeasurementEnabledMessage;
import app.imaging.MeasurementService;
import app.imaging.ProcessNameUtil;
import app.imaging.RuntimeContext;
import app.imaging.RuntimeFlags;
import app.imaging.ScreenEventInfo;
import app.imaging.ServiceClient;
import app.imaging.ServiceConnectionHolder;
import app.imaging.ServiceInitializer;
import app.imaging.ServiceStarter;
import app.imaging.ServiceState;
import app.imaging.TaskDispatcher;
import app.imaging.ThrottleTimer;
import app.imaging.TriggerTracker;
import app.imaging.TriggerUri;

import app.sockets.AckCallback;
import app.sockets.ClientSocket;

import org.json.JSONArray;

import app.wrapper.DelegatingHolder;

import app.receivers.TriggerReceiver;

import app.ipc.IpcConnection;
import app.ipc.IpcRequest;

import app.futures.FutureResults;

import app.lifecycle.ComputedValue;
import app.events.EventBus;
import app.events.PendingPost;
import app.engine.Connection;
import app.engine.EngineSocket;
import app.packets.EnginePacket;
import app.runnables.DeferredAction;
import app.request.ResourceRequest;
import app.executors.CallbackExecutors;
import app.platform.InstantApps;
import app.platform.PackageWrappers;
import app.compat.ReceiverCompat;
import app.logging.LogChannel;
import app.text.ToStringBuilder;
import app.binary.BinaryCheck;
import app.protocol.SocketPacket;
import app.scanner.ScanManager;
import app.scanner.ScanResult;
import app.barcode.MetadataKey;
import app.browser.TabsCallbackProxy;
import app.fonts.FontRequest;
import app.resources.FontCallback;
import app.cache.CacheEntry;
import app.cache.EntryPool;

/**
 * Runnable that performs one of several tasks, selected by {@code kind}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the case that run() executes. It is final and set once by each constructor, so an
     * instance cannot change jobs after it is built.
     */
    public final int kind;
    /**
     * Main argument of the chosen case. It is public and non-final: kind 4 replaces it with each
     * queued task as it drains the queue, so its value can change while the task runs.
     */
    public Object payload;
    /**
     * Object the chosen case acts on or reads state from, for example the runtime for kind 14 or
     * the IPC request for kind 27.
     */
    public Object target;

    /**
     * Builds a kind 16 task and leaves both target and payload null; the caller can assign them
     * afterwards through the public fields.
     */
    public TaskRunner() {
        this.kind = 16;
    }

    /**
     * Builds a kind 3 task that delivers queued posts to the given bus; the new holder in payload
     * is the queue that case 3 polls, one post per run.
     */
    public TaskRunner(EventBus eventBus) {
        this.kind = 3;
        this.target = eventBus;
        this.payload = new KeyStoreHolder(16, false);
    }

    /**
     * Puts the second argument in payload and the third in target. The four-argument constructor
     * below takes them in the opposite order, so the two are not interchangeable for the same
     * kind.
     */
    public TaskRunner(int type, Object runnable, Object args) {
        this.kind = type;
        this.payload = runnable;
        this.target = args;
    }

    public TaskRunner(Object owner, Object value, int type, boolean flag) {
        this.kind = type;
        this.target = owner;
        this.payload = value;
    }

    private final void initializeMeasurement() {
        AppRuntime runtime = (AppRuntime) target;
        ConsentStore store = runtime.consentStore;
        InstallParams params = (InstallParams) payload;
        ComponentStarter scheduler = runtime.scheduler;
        AtomicInteger componentCount = runtime.componentCount;
        Diagnostics diagnostics = runtime.diagnostics;
        // Both checks run before any component is built, so start-up fails at once if it is called
        // before the scheduler exists or from the wrong thread.
        AppRuntime.verifyInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        ServiceInitializer serviceInitializer = new ServiceInitializer(runtime);
        serviceInitializer.start();
        runtime.serviceInitializer = serviceInitializer;
        // The install timestamp passed in by the caller becomes the identity's install time. The
        // config version is reset to 0 and no instance id is set before initialize() runs.
        long timestamp = params.timestamp;
        AppIdentity identity = new AppIdentity(runtime);
        identity.configVersion = 0L;
        identity.appInstanceId = null;
        identity.installTimestamp = timestamp;
        identity.initialize();
        runtime.identity = identity;
        ServiceStarter serviceStarter = new ServiceStarter(runtime);
        serviceStarter.initialize();
        runtime.serviceStarter = serviceStarter;
        MeasurementService measurementService = new MeasurementService(runtime);
        measurementService.initialize();
        runtime.measurementService = measurementService;
        ServiceClient utils = runtime.serviceClient;
        boolean utilsInitialized = utils.initialized;
        AppRuntime utilsRuntime = (AppRuntime) utils.runtime;
        // Each component carries its own initialized flag, so calling this method a second time
        // throws here, before any state is changed again.
        if (utilsInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.checkOnWorkerThread();
        // If the first random value is 0, one more is drawn. If that is 0 as well, only a warning
        // is logged and 0 is still stored as the seed.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.logger().warn.log("Utils falling back to Random for random id");
            }
        }
        utils.randomSeed.set(nextLong);
        utilsRuntime.componentCount.incrementAndGet();
        utils.initialized = true;
        if (store.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        store.preferences = ((AppRuntime) store.runtime).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // The flag is read before true is written back, so the first launch sees false exactly
        // once and every later launch sees true.
        store.hasBeenOpened = store.preferences.getBoolean("has_been_opened", false);
        if (!store.hasBeenOpened) {
            SharedPreferences.Editor editor = store.preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // A negative flag value is clamped to zero. For example, -5 gives a delay of 0 and 3000
        // stays 3000.
        long max = Math.max(0L, ((Long) FlagDefaults.THROTTLE_DELAY.get(null)).longValue());
        store.throttle = new ThrottleTimer(store, max);
        ((AppRuntime) store.runtime).componentCount.incrementAndGet();
        store.initialized = true;
        AppIdentity identityComponent = runtime.identity;
        boolean identityInitialized = identityComponent.initialized;
        AppRuntime identityRuntime = (AppRuntime) identityComponent.runtime;
        if (identityInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        Context context = identityRuntime.context;
        String customPackageName = identityRuntime.customPackageName;
        String initAppId = identityRuntime.initAppId;
        String packageName = context.getPackageName();
        Context appContext = identityRuntime.context;
        PackageManager packageManager = appContext.getPackageManager();
        String emptyId = "";
        String installerPackage = "unknown";
        String versionName = "Unknown";
        // This sentinel stays in place when the package manager is missing or package info can't
        // be found, the same way the name fields keep "Unknown".
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            identityComponent.logger().error
                    .log("PackageManager is null, app identity information might be inaccurate. appId",
                    Diagnostics.sanitize(packageName));
        } else {
            // An IllegalArgumentException from the lookup is only logged, so the installer keeps
            // its "unknown" default.
            try {
                installerPackage = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                identityComponent.logger().error.log("Error retrieving app installer package name. appId",
                        Diagnostics.sanitize(packageName));
            }
            // A null installer is recorded as "manual_install", and the store package name is
            // turned into an empty string. Any other installer name is kept unchanged.
            if (installerPackage == null) {
                installerPackage = "manual_install";
            } else if ("com.android.vending".equals(installerPackage)) {
                installerPackage = "";
            }
            String appName = "Unknown";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty or null label keeps "Unknown"; that default is also what the error
                    // log on a missing package reports.
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                identityComponent.logger().error.log("Error retrieving package info. appId, appName",
                        Diagnostics.sanitize(packageName), appName);
            }
        }
        identityComponent.packageName = packageName;
        identityComponent.installerPackage = installerPackage;
        identityComponent.versionName = versionName;
        identityComponent.versionCode = versionCode;
        identityComponent.installTime = 0L;
        // The init-time app id is used as a fallback only when it is non-empty and the runtime
        // origin is exactly "am".
        boolean useInitAppId = !TextUtils.isEmpty(initAppId) && "am".equals(identityRuntime.origin);
        int state = identityRuntime.measurementState();
        switch (state) {
            case 0:
                identityComponent.logger().verbose.log("App measurement collection enabled");
                break;
            case 1:
                identityComponent.logger().info.log("App measurement deactivated via the manifest");
                break;
            case 2:
                identityComponent.logger().verbose.log("App measurement deactivated via the init parameters");
                break;
            case 3:
                identityComponent.logger().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                identityComponent.logger().info.log("App measurement disabled via the manifest");
                break;
            case 5:
                identityComponent.logger().verbose.log("App measurement disabled via the init parameters");
                break;
            case 6:
                identityComponent.logger().alert
                        .log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                identityComponent.logger().info.log("App measurement disabled via the global data collection setting");
                break;
            case 8:
                identityComponent.logger().info.log("App measurement disabled due to denied storage consent");
                break;
            default:
                identityComponent.logger().info.log("App measurement disabled");
                identityComponent.logger().internalError.log("Invalid scion state in identity");
                break;
        }
        boolean measurementEnabled = state == 0;
        identityComponent.googleAppId = "";
        identityComponent.admobAppId = "";
        if (useInitAppId) {
            identityComponent.admobAppId = initAppId;
        }
        try {
            Resources resources = appContext.getResources();
            // Resources are looked up under the custom package name when one is set, and otherwise
            // under the package name that ProcessNameUtil resolves from the context.
            int identifier = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(customPackageName) ? customPackageName : ProcessNameUtil.resolvePackageName(appContext));
            String googleAppId;
            // getIdentifier returns 0 when no resource matches, so 0 and a NotFoundException both
            // leave the id null.
            if (identifier != 0) {
                try {
                    googleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    googleAppId = null;
                }
            } else {
                googleAppId = null;
            }
            // A missing id is stored as the empty string, not null, so later TextUtils.isEmpty
            // checks treat it the same as an id that was never configured.
            identityComponent.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : emptyId;
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources admobResources = appContext.getResources();
                int admobIdentifier = admobResources.getIdentifier("admob_app_id", "string",
                        !TextUtils.isEmpty(customPackageName) ? customPackageName : ProcessNameUtil.resolvePackageName(appContext));
                String admobAppId;
                if (admobIdentifier != 0) {
                    try {
                        admobAppId = admobResources.getString(admobIdentifier);
                    } catch (Resources.NotFoundException e) {
                        admobAppId = null;
                    }
                } else {
                    admobAppId = null;
                }
                identityComponent.admobAppId = admobAppId;
            }
            if (measurementEnabled) {
                identityComponent.logger().verbose
                        .log("App measurement enabled for app package, google app id", identityComponent.packageName,
                        TextUtils.isEmpty(identityComponent.googleAppId) ? identityComponent.admobAppId : identityComponent.googleAppId);
            }
        } catch (IllegalStateException e) {
            identityComponent.logger().error.log("Fetching Google App Id failed with exception. appId",
                    Diagnostics.sanitize(packageName), e);
        }
        identityComponent.safelistedEvents = null;
        AppMetadata metadata = identityRuntime.metadata;
        v0_2.f("analytics.safelisted_events");
        BaseBundle bundle = metadata.getMetadataBundle();
        Integer resourceId;
        // The metadata entry holds a resource id for a string array, not the event names
        // themselves, so the names come from the string-array lookup below.
        if (bundle == null) {
            metadata.logger().error.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (bundle.containsKey("analytics.safelisted_events")) {
            resourceId = bundle.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        List<String> list;
        if (resourceId != null) {
            try {
                String[] stringArray = ((AppRuntime) metadata.runtime).context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                } else {
                    list = null;
                }
            } catch (Resources.NotFoundException e) {
                metadata.logger().error.log("Failed to load string array from metadata: resource not found", e);
                list = null;
            }
        } else {
            list = null;
        }
        // The safelist is only kept when every listed event name is valid.
        safelist: {
            if (list != null) {
                if (list.isEmpty()) {
                    identityComponent.logger().alert.log("Safelisted event list is empty. Ignoring");
                    break safelist;
                }
                for (String eventName : list) {
                    if (!identityComponent.utils().isValidName("safelisted event", eventName)) {
                        break safelist;
                    }
                }
            }
            identityComponent.safelistedEvents = list;
        }
        if (packageManager != null) {
            // Stored as 1 or 0. It is 0 without checking when there is no package manager.
            identityComponent.instantApp = InstantApps.isInstantApp(appContext) ? 1 : 0;
        } else {
            identityComponent.instantApp = 0;
        }
        identityRuntime.componentCount.incrementAndGet();
        identityComponent.initialized = true;
        AppRuntime.verifyInitialized(diagnostics);
        LogChannel info = diagnostics.info;
        info.log("App measurement initialized, version", 82001L);
        AppRuntime.verifyInitialized(diagnostics);
        info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        // The debug-mode hint is printed only when no init app id was supplied. Which of the two
        // messages appears depends on whether the debug system property names this package.
        String appPackage = identity.getAppPackage();
        if (TextUtils.isEmpty(runtime.initAppId)) {
            if (TextUtils.isEmpty(appPackage) ? false
                    : utilsRuntime.metadata.getSystemProperty("debug.firebase.analytics.app").equals(appPackage)) {
                AppRuntime.verifyInitialized(diagnostics);
                info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                AppRuntime.verifyInitialized(diagnostics);
                info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + appPackage);
            }
        }
        AppRuntime.verifyInitialized(diagnostics);
        diagnostics.debug.log("Debug-level message logging enabled");
        // A mismatch between expected and initialised components is logged only; start-up still
        // carries on and marks the runtime as started.
        if (runtime.expectedComponents != componentCount.get()) {
            AppRuntime.verifyInitialized(diagnostics);
            diagnostics.error.log("Not all components initialized", runtime.expectedComponents, componentCount.get());
        }
        runtime.started = true;
        zzdd initParams = params.initParams;
        Context runtimeContext = runtime.context;
        long startTime = runtime.startTimeMillis;
        AppMetadata flags = runtime.metadata;
        EventDispatcher dispatcher = runtime.eventDispatcher;
        AppRuntime.verifyInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (zzpg.zza() && flags.isFlagEnabled(null, FlagDefaults.TRIGGER_REGISTRATION)) {
            AppRuntime.verifyCreated(utils);
            utils.checkOnWorkerThread();
            if (utils.triggerSupport() == 1L) {
                AppRuntime receiverRuntime = (AppRuntime) utils.runtime;
                utils.checkOnWorkerThread();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                TriggerReceiver receiver = new TriggerReceiver(receiverRuntime);
                ReceiverCompat.registerReceiver(receiverRuntime.context, receiver, filter, 2);
                utils.logger().debug.log("Registered app receiver");
            }
        }
        AppRuntime.verifyCreated(store);
        w_2 rollouts = store.remoteConfigRollouts;
        w_2 instanceIdStore = store.cachedInstanceId;
        FirstOpenStore firstOpen = store.firstOpen;
        ConsentSettings storedConsent = store.getConsentSettings();
        int storedSource = storedConsent.source;
        Boolean adStorage = flags.getManifestBoolean("google_analytics_default_allow_ad_storage");
        Boolean analyticsStorage = flags.getManifestBoolean("google_analytics_default_allow_analytics_storage");
        ConsentSettings consent;
        consentDefaults: {
            // Chooses the default consent. If the manifest gives neither storage value, or the
            // store won't accept source -10, the code looks at the stored source and the init
            // parameters instead; otherwise the manifest values are used at source -10.
            if (adStorage == null && analyticsStorage == null || !store.canOverride(-10)) {
                // A configured app id with a stored source of 0, 10, 30 or 40 makes the dispatcher
                // record an all-null consent at source -10, and consent then stays null below.
                if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())
                        && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30
                        || storedSource == 30 || storedSource == 40)) {
                    AppRuntime.verifyStarted(dispatcher);
                    dispatcher.setConsent(new ConsentSettings(null, null, -10), startTime);
                } else if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initParams != null
                        && initParams.zzg != null && store.canOverride(30)) {
                    consent = ConsentSettings.fromBundle(30, initParams.zzg);
                    for (Object value : consent.consents.values()) {
                        if (value != null) {
                            break consentDefaults;
                        }
                    }
                }
                consent = null;
            } else {
                consent = new ConsentSettings(adStorage, analyticsStorage, -10);
            }
        }
        if (consent != null) {
            AppRuntime.verifyStarted(dispatcher);
            dispatcher.setConsent(consent, startTime);
        } else {
            // When no default was picked, the stored settings are applied as they are, without
            // being recorded through setConsent.
            consent = storedConsent;
        }
        AppRuntime.verifyStarted(dispatcher);
        dispatcher.applyConsent(consent);
        // The second consent group is posted as kind 18 tasks instead of being written here. Each
        // one goes through the precedence check in case 18 when the scheduler runs it.
        if (zznp.zza() && flags.isFlagEnabled(null, FlagDefaults.DMA_CONSENT)) {
            store.checkOnWorkerThread();
            int dmaSource = Encoded.parse(store.prefs().getString("dma_consent_settings", null)).source;
            Boolean adUserData = flags.getManifestBoolean("google_analytics_default_allow_ad_user_data");
            // A lower number means a stronger source, so -10 <= dmaSource holds whenever the
            // stored value is not already stronger than the manifest default. For example, a
            // stored 30 lets the manifest value through.
            if (adUserData != null && -10 <= dmaSource) {
                AppRuntime.verifyStarted(dispatcher);
                Encoded dmaConsent = new Encoded(adUserData, -10, null, null);
                dispatcher.scheduler().post(new TaskRunner(dispatcher, dmaConsent, 18, false));
            } else if (!TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                AppRuntime.verifyStarted(dispatcher);
                Encoded dmaConsent = new Encoded((Boolean) null, -10, (Boolean) null, (String) null);
                dispatcher.scheduler().post(new TaskRunner(dispatcher, dmaConsent, 18, false));
            } else {
                // With no app id, values from the init bundle are posted at source 30 only if the
                // stored source is 30 or weaker and at least one value in the bundle is non-null.
                // The break stops after a single post.
                if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initParams != null) {
                    Bundle defaults = initParams.zzg;
                    if (defaults != null && 30 <= dmaSource) {
                        Encoded dmaConsent = Encoded.fromBundle(30, defaults);
                        for (Object value : dmaConsent.values.values()) {
                            if (value != null) {
                                AppRuntime.verifyStarted(dispatcher);
                                dispatcher.scheduler().post(new TaskRunner(dispatcher, dmaConsent, 18, false));
                                break;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId()) && initParams != null
                        && initParams.zzg != null && store.adPersonalization.g() == null) {
                    BaseBundle paramsBundle = initParams.zzg;
                    Boolean personalization;
                    if (paramsBundle == null) {
                        personalization = null;
                    } else {
                        // The "ad_personalization" string from the init bundle is parsed into a
                        // Boolean. Only a non-null result is written as the allow_personalized_ads
                        // user property.
                        personalization = ConsentSettings.parseFlag(paramsBundle.getString("ad_personalization"));
                    }
                    if (personalization != null) {
                        AppRuntime.verifyStarted(dispatcher);
                        dispatcher.setUserProperty(initParams.zze, "allow_personalized_ads", personalization.toString(), false);
                    }
                }
            }
        }
        // The first-open time is written only while it is still 0, so later launches keep the
        // original value. The app-id change below resets it.
        if (firstOpen.get() == 0L) {
            AppRuntime.verifyInitialized(diagnostics);
            diagnostics.verbose.log("Persisting first open", startTime);
            firstOpen.set(startTime);
        }
        AppRuntime.verifyStarted(dispatcher);
        ConsentSynchronizer consentSync = dispatcher.consentSync;
        if (consentSync.isActive() && consentSync.isDue()) {
            ConsentStore ownerStore = consentSync.owner.consentStore;
            AppRuntime.verifyCreated(ownerStore);
            ownerStore.pendingConsent.h(null);
        }
        // With the runtime enabled, app ids are reconciled and the service is connected.
        // Otherwise, if collection is switched on, only configuration errors are logged.
        if (runtime.isEnabled()) {
            enabledSetup: {
                appIdCheck: {
                    if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())) {
                        AppIdentity currentIdentity = runtime.getIdentity();
                        currentIdentity.checkInitialized();
                        if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                            break appIdCheck;
                        }
                    }
                    runtime.ensureAvailable();
                    String googleAppId = runtime.getIdentity().getGoogleAppId();
                    store.checkOnWorkerThread();
                    String storedGoogleAppId = store.prefs().getString("gmp_app_id", null);
                    AppIdentity checkedIdentity = runtime.getIdentity();
                    checkedIdentity.checkInitialized();
                    String admobAppId = checkedIdentity.admobAppId;
                    store.checkOnWorkerThread();
                    // If the ids stored from the last run differ from the current ones, the
                    // preferences are wiped, service data is reset, the service connection is
                    // restarted and first open is set to now.
                    if (ServiceClient.appIdsDiffer(googleAppId, storedGoogleAppId, admobAppId,
                            store.prefs().getString("admob_app_id", null))) {
                        AppRuntime.verifyInitialized(diagnostics);
                        diagnostics.info.log("Rechecking which service to use due to a GMP App Id change");
                        store.checkOnWorkerThread();
                        store.checkOnWorkerThread();
                        Boolean measurementEnabledPref;
                        // The measurement_enabled preference is read before the wipe, because
                        // clear() removes it too. It is written back only if it existed before.
                        if (store.prefs().contains("measurement_enabled")) {
                            measurementEnabledPref = store.prefs().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabledPref = null;
                        }
                        SharedPreferences.Editor editor = store.prefs().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabledPref != null) {
                            store.checkOnWorkerThread();
                            SharedPreferences.Editor restoreEditor = store.prefs().edit();
                            restoreEditor.putBoolean("measurement_enabled", measurementEnabledPref);
                            restoreEditor.apply();
                        }
                        runtime.getServiceStarter().resetData();
                        runtime.measurementService.disconnect();
                        runtime.measurementService.reconnect();
                        firstOpen.set(startTime);
                        instanceIdStore.h(null);
                    }
                    // The current ids are saved every time this block runs, so the next start
                    // compares against this run's values.
                    String newGoogleAppId = runtime.getIdentity().getGoogleAppId();
                    store.checkOnWorkerThread();
                    SharedPreferences.Editor editor = store.prefs().edit();
                    editor.putString("gmp_app_id", newGoogleAppId);
                    editor.apply();
                    AppIdentity updatedIdentity = runtime.getIdentity();
                    updatedIdentity.checkInitialized();
                    String newAdmobAppId = updatedIdentity.admobAppId;
                    store.checkOnWorkerThread();
                    SharedPreferences.Editor admobEditor = store.prefs().edit();
                    admobEditor.putString("admob_app_id", newAdmobAppId);
                    admobEditor.apply();
                }
                if (!store.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    instanceIdStore.h(null);
                }
                AppRuntime.verifyStarted(dispatcher);
                dispatcher.setCachedInstanceId(instanceIdStore.g());
                if (zznv.zza() && flags.isFlagEnabled(null, FlagDefaults.REMOTE_CONFIG_ROLLOUTS)) {
                    AppRuntime.verifyCreated(utils);
                    // The class load works only as a presence check. If the remote config class is
                    // missing and rollouts are non-empty, a warning is logged.
                    try {
                        ((AppRuntime) utils.runtime).context.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        if (!TextUtils.isEmpty(rollouts.g())) {
                            AppRuntime.verifyInitialized(diagnostics);
                            diagnostics.warn.log("Remote config removed with active feature rollouts");
                            rollouts.h(null);
                        }
                    }
                }
                if (TextUtils.isEmpty(runtime.getIdentity().getGoogleAppId())) {
                    AppIdentity currentIdentity = runtime.getIdentity();
                    currentIdentity.checkInitialized();
                    if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                        break enabledSetup;
                    }
                }
                boolean collectionEnabled = runtime.isCollectionEnabled();
                SharedPreferences preferences = store.preferences;
                // The deferred-collection preference is written only when it is not yet present
                // and the manifest does not mark collection as deactivated. It stores the inverse
                // of collectionEnabled.
                if (preferences == null ? true : !preferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = flags.getManifestBoolean("firebase_analytics_collection_deactivated");
                    if (!(deactivated != null && deactivated.booleanValue())) {
                        store.setDeferredCollection(!collectionEnabled);
                    }
                }
                if (collectionEnabled) {
                    AppRuntime.verifyStarted(dispatcher);
                    dispatcher.onCollectionEnabled();
                }
                TriggerTracker triggerTracker = runtime.triggerTracker;
                AppRuntime.verifyStarted(triggerTracker);
                triggerTracker.session.reset();
                // A fresh reference is passed in, so the result of this fetch is not read anywhere
                // in this method.
                runtime.getMeasurementService().fetchAppInstanceId(new AtomicReference<>());
                MeasurementService service = runtime.getMeasurementService();
                Bundle defaultParams = store.defaultEventParams.toBundle();
                service.checkOnWorkerThread();
                service.checkInitialized();
                // App metadata is built first and then handed to the service together with the
                // stored default event parameters. The same pattern appears in case 15.
                MeasurementEnabledMessage appMetadata = service.buildAppMetadata(false);
                service.runOnService(new s1_2(service, appMetadata, defaultParams, 11));
            }
        } else {
            // The disabled branch only reports problems. Every path through it ends with the
            // "Uploading is not possible" error.
            if (runtime.isCollectionEnabled()) {
                AppRuntime.verifyCreated(utils);
                if (!utils.hasPermission("android.permission.INTERNET")) {
                    AppRuntime.verifyInitialized(diagnostics);
                    diagnostics.error.log("App is missing INTERNET permission");
                }
                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    AppRuntime.verifyInitialized(diagnostics);
                    diagnostics.error.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                // The receiver and job-service checks are skipped for instant-app callers and when
                // the metadata reports the service side.
                if (!PackageWrappers.of(runtimeContext).isCallerInstantApp() && !flags.isServiceSide()) {
                    if (!ServiceClient.isReceiverEnabled(runtimeContext)) {
                        AppRuntime.verifyInitialized(diagnostics);
                        diagnostics.error.log("AppMeasurementReceiver not registered/enabled");
                    }
                    boolean serviceEnabled;
                    try {
                        PackageManager servicePackageManager = runtimeContext.getPackageManager();
                        if (servicePackageManager != null) {
                            ServiceInfo serviceInfo = servicePackageManager.getServiceInfo(new ComponentName(runtimeContext,
                                    "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                            // A missing package manager, a missing ServiceInfo or a
                            // NameNotFoundException all count as not enabled.
                            serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                        } else {
                            serviceEnabled = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        serviceEnabled = false;
                    }
                    if (!serviceEnabled) {
                        AppRuntime.verifyInitialized(diagnostics);
                        diagnostics.error.log("AppMeasurementService not registered/enabled");
                    }
                }
                AppRuntime.verifyInitialized(diagnostics);
                diagnostics.error.log("Uploading is not possible. App measurement disabled");
            }
        }
        if (zzpg.zza() && flags.isFlagEnabled(null, FlagDefaults.TRIGGER_REGISTRATION)) {
            AppRuntime.verifyCreated(utils);
            utils.checkOnWorkerThread();
            if (utils.triggerSupport() == 1L) {
                AppRuntime.verifyStarted(dispatcher);
                BackgroundTask backgroundTask = new BackgroundTask(0);
                backgroundTask.dispatcher = dispatcher;
                new Thread(backgroundTask).start();
            }
        }
        // Set last, so this flag is true only once every earlier step has finished without
        // throwing.
        store.startupComplete.set(true);
    }

    /**
     * Kind 27. Target holds the request and payload its connection. Work is done under the
     * connection's lock, so a reply that arrives at the same time can't remove the same request
     * twice.
     */
    private final void timeOutRequest() {
        IpcConnection connection = (IpcConnection) payload;
        int requestId = ((IpcRequest) target).requestId;
        synchronized (connection) {
            IpcRequest request = (IpcRequest) connection.pendingRequests.get(requestId);
            // A request that has already left the pending map needs no timeout, so the method
            // returns without failing anything.
            if (request == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            connection.pendingRequests.remove(requestId);
            request.fail(new RequestFailedException("Timed out waiting for response", null));
            // Runs after the removal, so an unbind decision sees the map without this request.
            connection.unbindIfIdle();
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to its own types; an instance built with the wrong
        // pairing fails with a ClassCastException here.
        switch (kind) {
            case 0:
                {
                    // Kind 0. The trigger-registration future has already finished; this case
                    // reads its outcome and moves the registration queue forward.
                    TaskDispatcher taskDispatcher = (TaskDispatcher) target;
                    EventDispatcher eventDispatcher = (EventDispatcher) taskDispatcher.dispatcher;
                    TriggerRequest triggerRequest = (TriggerRequest) payload;
                    // Every outcome, including a thrown Error, clears registeringTrigger and calls
                    // registerPendingTriggers, so one failure does not stall the queued triggers;
                    // only the log message differs.
                    try {
                        FutureResults.getCompleted(triggerRequest);
                    } catch (ExecutionException executionException) {
                        Throwable cause = executionException.getCause();
                        eventDispatcher.checkOnWorkerThread();
                        eventDispatcher.registeringTrigger = false;
                        eventDispatcher.registerPendingTriggers();
                        eventDispatcher.logger().error.log("registerTriggerAsync failed with throwable", cause);
                        return;
                    } catch (RuntimeException | Error failure) {
                        eventDispatcher.checkOnWorkerThread();
                        eventDispatcher.registeringTrigger = false;
                        eventDispatcher.registerPendingTriggers();
                        eventDispatcher.logger().error.log("registerTriggerAsync failed with throwable", failure);
                        return;
                    }
                    eventDispatcher.checkOnWorkerThread();
                    eventDispatcher.registeringTrigger = false;
                    eventDispatcher.registerPendingTriggers();
                    eventDispatcher.logger().debug.log("registerTriggerAsync ran. uri", ((TriggerUri) taskDispatcher.trigger).uri);
                    return;
                }
            case 1:
                // Kind 1. The mapper runs under the value's lock, and a value is posted only when
                // it differs from the last one.
                synchronized (((ComputedValue) target).lock) {
                    Object mapped = ((ComputedValue) target).mapper.apply(payload);
                    ComputedValue computedValue = (ComputedValue) target;
                    Object previous = computedValue.lastValue;
                    // Worked cases: null then null posts nothing; null then X posts X; X then X
                    // posts nothing; X then null posts null, because equals(null) is false.
                    if (previous == null && mapped != null) {
                        computedValue.lastValue = mapped;
                        computedValue.liveData.postValue(mapped);
                    } else if (previous != null && !previous.equals(mapped)) {
                        ((ComputedValue) target).lastValue = mapped;
                        ((ComputedValue) target).liveData.postValue(mapped);
                    }
                }
                return;
            // Kind 2 resumes the suspended call on the given UI dispatcher with Unit as its
            // result.
            case 2:
                ((SuspendedCall) this.target).resumeOn((UiDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 3:
                {
                    // Kind 3. Each run takes exactly one post off the queue, so one run is needed
                    // for each post enqueued.
                    KeyStoreHolder keyStoreHolder = ((KeyStoreHolder) this.payload);
                    PendingPost nextPostable = keyStoreHolder.poll();
                    if (nextPostable != null) {
                        ((EventBus) this.target).invokeSubscriber(nextPostable);
                        return;
                    }
                    // Running with an empty queue is treated as an error and throws instead of
                    // doing nothing.
                    throw new IllegalStateException("No pending post available");
                }
            case 4:
                {
                    // Kind 4 drains a limited queue in place: payload starts as the first task,
                    // and each later task is stored back into payload.
                    LimitedRunner runner = (LimitedRunner) target;
                    Dispatcher coroutineScheduler = ((LimitedRunner) target).dispatcher;
                    int i = 0;
                    // Run queued tasks in place, yielding to the dispatcher after 16 rounds when it asks for it.
                    do {
                        // Any Throwable from a task goes to the shared exception handler, so one
                        // failing task does not stop the rest of the queue.
                        try {
                            ((Runnable) payload).run();
                        } catch (Throwable th) {
                            ExceptionHandlers.handle(th, EmptyCoroutineContext.INSTANCE);
                        }
                        // An empty queue ends the loop without dispatching again.
                        Runnable next = runner.nextTask();
                        if (next == null) {
                            return;
                        }
                        payload = next;
                        i++;
                    } while (i < 16 || !coroutineScheduler.isDispatchNeeded(runner));
                    coroutineScheduler.dispatch(runner, this);
                    return;
                }
            case 5:
                {
                    EngineSocket socket = (EngineSocket) target;
                    byte[] data = (byte[]) payload;
                    Logger logger = EngineSocket.LOGGER;
                    // Kind 5 wraps the raw bytes in a "message" packet and hands it to the socket.
                    socket.sendPacket(new EnginePacket("message", data));
                    return;
                }
            case 6:
                {
                    Connection connection = (Connection) target;
                    // Kind 6 writes only while the connection state is 2, the value case 10 sets
                    // just before it emits "open"; any other state throws.
                    if (connection.state != 2) {
                        throw new RuntimeException("Transport not open");
                    }
                    connection.write((EnginePacket[]) payload);
                    return;
                }
            case 7:
                {
                    PollingConnection pollingConnection = (PollingConnection) target;
                    // Kind 7 pauses a polling transport. The state is set to 4 first, and onPaused
                    // is prepared with this task and the connection as kind 6.
                    pollingConnection.state = 4;
                    DeferredAction onPaused = new DeferredAction(this, pollingConnection, 6, false);
                    boolean polling = pollingConnection.polling;
                    if (polling || !pollingConnection.writable) {
                        // The one-element array is shared by every PauseCountdown created here,
                        // with indices 0 and 1, and holds how many events are awaited: 0, 1 or 2.
                        int[] pending = {0};
                        if (polling) {
                            PollingConnection.LOGGER.fine("we are currently polling - waiting to pause");
                            pending[0] = pending[0] + 1;
                            // While a poll is in flight, the pause waits for a single
                            // "pollComplete" event.
                            pollingConnection.once("pollComplete", new PauseCountdown(pending, onPaused, 0));
                        }
                        if (!pollingConnection.writable) {
                            PollingConnection.LOGGER.fine("we are currently writing - waiting to pause");
                            pending[0] = pending[0] + 1;
                            // While a write is unfinished, the pause waits for a single "drain"
                            // event; when both apply, both listeners are registered.
                            pollingConnection.once("drain", new PauseCountdown(pending, onPaused, 1));
                        }
                        return;
                    }
                    // When the transport is neither polling nor writing, onPaused runs at once on
                    // this thread.
                    onPaused.run();
                    return;
                }
            case 8:
                {
                    Object[] args = (Object[]) payload;
                    Exception ex = null;
                    // Kinds 8 and 9 pass on the first argument only if it is an Exception;
                    // otherwise null is reported together with the message.
                    if (args.length > 0 && (args[0] instanceof Exception)) {
                        ex = (Exception) args[0];
                    }
                    Connection connection = ((TransportListener) target).connection;
                    Logger logger = HttpPollingConnection.LOGGER;
                    connection.onError("xhr post error", ex);
                    return;
                }
            case 9:
                {
                    Object[] args = (Object[]) payload;
                    Exception ex = null;

                    // Same extraction as case 8; only the error message differs.
                    if (args.length > 0 && (args[0] instanceof Exception)) {
                        ex = (Exception) args[0];
                    }
                    Connection connection = ((TransportListener) target).connection;
                    Logger logger = HttpPollingConnection.LOGGER;
                    connection.onError("xhr poll error", ex);
                    return;
                }
            case 10:
                {
                    // Kind 10: the transport holder's value is the WebSocket connection, and
                    // payload holds the response headers.
                    final WebSocketConnection connection = (WebSocketConnection) ((KeyStoreHolder) target).value;
                    connection.emit("responseHeaders", (LinkedHashMap) payload);
                    // The state is set to 2 and the connection made writable before "open" is
                    // emitted, so listeners reacting to "open" can send through case 6 straight
                    // away.
                    connection.state = 2;
                    connection.writable = true;
                    connection.emit("open");
                    return;
                }
            case 11:
                {
                    // Kind 11 reports the IOException from payload as a websocket error on the
                    // same connection.
                    Connection connection = (WebSocketConnection) ((KeyStoreHolder) target).value;
                    final IOException e = (IOException) payload;
                    Logger logger = WebSocketConnection.LOGGER;
                    connection.onError("websocket error", e);
                    return;
                }
            case 12:
                // Kind 12 delivers a finished resource. It locks the request first and then the
                // job, and both locks are held for the whole delivery.
                synchronized (((ResourceRequest) payload).getLock()) {
                    synchronized (((LoadJob) target)) {
                        // The callback fires only if an entry built from this request and the
                        // default executor is still found in the job's list.
                        if (((LoadJob) target).callbacks.items.contains(new CallbackEntry((ResourceRequest) payload, CallbackExecutors.DEFAULT))) {
                            LoadJob job = (LoadJob) target;
                            ResourceRequest request = (ResourceRequest) payload;
                            try {
                                request.onResourceReady(job.resource, 5);
                            } catch (Throwable t) {
                                // A Throwable from the callback is wrapped in CallbackFailure.
                                // Because that throw leaves the block, decrementPending is not
                                // reached in that case.
                                throw new CallbackFailure(t);
                            }
                        }
                        ((LoadJob) target).decrementPending();
                    }
                }
                return;
            case 13:
                {
                    ((RuntimeContext) payload).clock();
                    // Kind 13 first calls clock(). On the main thread it re-posts itself to the
                    // scheduler, so the pending work runs on a worker thread instead.
                    if (RuntimeFlags.isMainThread()) {
                        ((RuntimeContext) payload).scheduler().post(this);
                    } else {
                        // pendingSince is read and then reset to 0, so execute() runs only for the
                        // first run after it was set, and a repeated run does nothing.
                        boolean wasPending = ((ComponentHolder) this.target).pendingSince != 0L;
                        ((ComponentHolder) this.target).pendingSince = 0L;
                        if (wasPending) {
                            ((ComponentHolder) this.target).execute();
                        }
                    }
                    return;
                }
            case 14:
                // Kind 14 runs the full start-up sequence above.
                initializeMeasurement();
                return;
            case 15:
                {
                    // Kind 15 builds app metadata and passes it, with the callback from payload,
                    // to the measurement service.
                    MeasurementService service = ((AppMeasurementDynamiteService) this.target).a.getMeasurementService();
                    zzcv callback = (zzcv) this.payload;
                    service.checkOnWorkerThread();
                    service.checkInitialized();
                    MeasurementEnabledMessage appMetadata = service.buildAppMetadata(false);
                    service.runOnService(new s1_2(service, appMetadata, callback, 9));
                    return;
                }
            case 16:
                {
                    // Kind 16: target carries the new app instance id as a string, and payload the
                    // dispatcher whose identity is updated.
                    EventDispatcher controller = (EventDispatcher) this.payload;
                    String propertyName = (String) this.target;
                    AppIdentity identity = ((AppRuntime) controller.runtime).getIdentity();
                    String appInstanceId = identity.appInstanceId;
                    // The new id is stored in every case. The change handler runs only when there
                    // was a previous id that differs; going from null to any value does not
                    // trigger it.
                    boolean isTheSame = appInstanceId == null || appInstanceId.equals(propertyName);
                    identity.appInstanceId = propertyName;
                    if (isTheSame) return;
                    ((AppRuntime) controller.runtime).getIdentity().onAppInstanceIdChanged();
                    return;
                }
            // Kind 17 forwards the Boolean from payload, with true as the second argument.
            case 17:
                ((EventDispatcher) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 18:
                {
                    // Kind 18 stores a consent value only if its source is at least as strong as
                    // the one already stored.
                    EventDispatcher dispatcher = (EventDispatcher) this.target;
                    ConsentStore store = dispatcher.consentStore();
                    Encoded consent = (Encoded) this.payload;
                    store.checkOnWorkerThread();
                    store.checkOnWorkerThread();
                    String str4 = "dma_consent_settings";
                    Encoded check = Encoded.parse(store.prefs().getString(str4, null));
                    ConsentSettings defaults = ConsentSettings.DEFAULT;
                    // Smaller numbers win. With a stored source of 30, a proposed -10 or 30 is
                    // saved and synced to the service, while 40 is only logged.
                    if (consent.source <= check.source) {
                        SharedPreferences.Editor editor = store.prefs().edit();
                        editor.putString(str4, consent.serialized);
                        editor.apply();
                        ((AppRuntime) dispatcher.runtime).getMeasurementService().syncConsent(false);
                        return;
                    }
                    dispatcher.logger().info.log("Lower precedence consent source ignored, proposed source", consent.source);
                    return;
                }
            case 19:
                {
                    // Kind 19 sends the current screen, and logs an error without retrying when no
                    // service is connected.
                    MeasurementService measurementService = (MeasurementService) this.target;
                    ServiceState connectedService = measurementService.connectedService;
                    if (connectedService == null) {
                        measurementService.logger().error.log("Failed to send current screen to service");
                        return;
                    }
                    try {
                        ScreenEventInfo screenInfo = (ScreenEventInfo) this.payload;
                        // A null screen info is sent as null name, null class and id 0, so the
                        // service still gets the call.
                        if (screenInfo == null) {
                            connectedService.sendCurrentScreen(null, null, 0L, ((AppRuntime) measurementService.runtime).context.getPackageName());
                        } else {
                            connectedService.sendCurrentScreen(screenInfo.screenName, screenInfo.screenClass, screenInfo.screenId,
                                    ((AppRuntime) measurementService.runtime).context.getPackageName());
                        }
                        // Reached only when the send did not throw; a RemoteException is logged
                        // instead.
                        measurementService.markServiceUsed();
                    } catch (RemoteException remoteException) {
                        measurementService.logger().error.log("Failed to send current screen to the service", remoteException);
                    }
                    return;
                }
            case 20:
                {
                    // Kind 20 follows the same pattern as kind 19, for the measurementEnabled
                    // message.
                    MeasurementEnabledMessage message = (MeasurementEnabledMessage) this.payload;
                    MeasurementService measurementService = (MeasurementService) this.target;
                    ServiceState connectedService = measurementService.connectedService;
                    if (connectedService == null) {
                        measurementService.logger().error.log("Failed to send measurementEnabled to service");
                        return;
                    }
                    try {
                        connectedService.sendMeasurementEnabled(message);
                        measurementService.markServiceUsed();
                    } catch (RemoteException remoteException) {
                        measurementService.logger().error.log("Failed to send measurementEnabled to the service", remoteException);
                    }
                    return;
                }
            case 21:
                // Kind 21 runs when a connection to the service comes up. Clearing connecting and
                // adopting the binder happen under the holder's lock.
                synchronized ((ServiceConnectionHolder) target) {
                    ((ServiceConnectionHolder) target).connecting = false;
                    // A binder that arrives while a service is already connected is ignored, so
                    // the existing connection stays in place.
                    if (!((ServiceConnectionHolder) target).measurementService.isConnected()) {
                        ((ServiceConnectionHolder) target).measurementService.logger().verbose.log("Connected to service");
                        MeasurementService service = ((ServiceConnectionHolder) target).measurementService;
                        ServiceState connectedService = (ServiceState) payload;
                        service.checkOnWorkerThread();
                        service.connectedService = connectedService;
                        service.markServiceUsed();
                        // Queued work is flushed only after connectedService is set, so the
                        // flushed work finds the service it needs.
                        service.flushPending();
                    }
                }
                return;
            case 22:
                {
                    // Kind 22 handles a disconnect: it drops the service and reconnects, but only
                    // if a service was connected.
                    MeasurementService service = ((ServiceConnectionHolder) target).measurementService;
                    ComponentName componentName = (ComponentName) payload;
                    service.checkOnWorkerThread();
                    if (service.connectedService != null) {
                        service.connectedService = null;
                        service.logger().verbose.log("Disconnected from device MeasurementService", componentName);
                        service.checkOnWorkerThread();
                        service.reconnect();
                    }
                    return;
                }
            case 23:
                {
                    // Kind 23 passes the trigger task from payload to the dispatcher, after
                    // checking the dispatcher has started.
                    EventDispatcher eventDispatcher = ((AppMeasurementDynamiteService) target).a.eventDispatcher;
                    AppRuntime.verifyStarted(eventDispatcher);
                    eventDispatcher.handleTrigger((TaskDispatcher) payload);
                    return;
                }
            case 24:
                {
                    // Kind 24 sends an acknowledgement. The shared sent flag makes sure only the
                    // first call sends; later calls do nothing.
                    final Object[] args = (Object[]) payload;
                    final AckCallback ackCallback = (AckCallback) target;
                    boolean[] sent = ackCallback.sent;
                    if (!sent[0]) {
                        sent[0] = true;
                        ClientSocket.LOGGER.fine(String.format("sending ack %s", args.length != 0 ? args : (Object[]) null));
                        // Packet type 6 is chosen when any argument contains binary data, and 3
                        // otherwise. The ack id is then copied into the packet.
                        int packetType = !BinaryCheck.hasBinary(args) ? 3 : 6;
                        SocketPacket packet = new SocketPacket(packetType, new JSONArray(Arrays.asList(args)));
                        packet.id = ackCallback.ackId;
                        ackCallback.socket.sendPacket(packet);
                    }
                    return;
                }
            // Kind 25 forwards the bundle to the wrapped callback's message-channel-ready method.
            case 25:
                ((TabsCallbackProxy) this.target).callback.onMessageChannelReady((Bundle) this.payload);
                return;
            case 26:
                {
                    // Kind 26 turns a scan result into a result intent for the capture activity
                    // and then finishes the manager.
                    ScanManager manager = (ScanManager) ((DelegatingHolder) this.target).delegate;
                    ScanResult result = (ScanResult) this.payload;
                    CaptureActivity activity = manager.activity;
                    String imagePath = null;
                    // The bitmap is saved as a JPEG at quality 100 in the cache directory only
                    // when an image path was requested. If the file can't be written, a warning is
                    // logged and no path is added.
                    if (manager.returnImagePath) {
                        Bitmap bitmap = result.getBitmap();
                        try {
                            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream stream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.close();
                            imagePath = file.getAbsolutePath();
                        } catch (IOException e) {
                            Log.w("k", "Unable to create temporary file and store bitmap! " + e);
                        }
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", result.result.getText());
                    intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
                    byte[] rawBytes = result.getRawBytes();
                    // Raw bytes are added only when they are non-null and non-empty.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    // Each metadata extra is added only when its key is present or its value is
                    // non-null.
                    Map resultMetadata = result.getResultMetadata();
                    if (resultMetadata != null) {
                        MetadataKey extensionKey = MetadataKey.UPC_EAN_EXTENSION;
                        if (resultMetadata.containsKey(extensionKey)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(extensionKey).toString());
                        }
                        Number orientation = (Number) resultMetadata.get(MetadataKey.ORIENTATION);
                        if (orientation != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                        }
                        String errorCorrectionLevel = (String) resultMetadata.get(MetadataKey.ERROR_CORRECTION_LEVEL);
                        if (errorCorrectionLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                        }
                        Iterable segments = (Iterable) resultMetadata.get(MetadataKey.BYTE_SEGMENTS);
                        if (segments != null) {
                            // Byte segments are numbered from 0. For example, two segments become
                            // extras ending in _0 and _1.
                            int segmentIndex = 0;
                            for (byte[] segment : (Iterable<byte[]>) segments) {
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                                segmentIndex++;
                            }
                        }
                    }
                    if (imagePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    }
                    // The result is set before finish() so the caller receives it when the
                    // activity closes.
                    activity.setResult(-1, intent);
                    manager.finish();
                    return;
                }
            case 27:
                // Kind 27 times out a pending IPC request.
                timeOutRequest();
                return;
            case 28:
                {
                    // Kind 28 hands the typeface from target to the font request's callback, and
                    // skips the call when that callback is null.
                    FontRequest font = (FontRequest) this.payload;
                    Typeface typeface = (Typeface) this.target;
                    FontCallback callback = font.callback;
                    if (callback != null) {
                        callback.onFontRetrieved(typeface);
                    }
                    return;
                }
            // Every kind not listed above, including 29 and negative values, ends up here: the
            // payload entry is marked removed and taken out of the pool's entries.
            default:
                {
                    ((CacheEntry) payload).removed = true;
                    ((EntryPool) target).entries.remove((CacheEntry) payload);
                    return;
                }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 0 has a custom description; every other kind uses Object's default string.
        switch (this.kind) {
            case 0:
                {
                    ToStringBuilder toStringHelper = new ToStringBuilder(TaskRunner.class.getSimpleName());
                    TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
                    // A new holder node is attached after the builder's current tail and becomes
                    // the new tail, carrying the task dispatcher as its value for the output.
                    KeyStoreHolder valueHolder = new KeyStoreHolder(12, false);
                    ((KeyStoreHolder) toStringHelper.tail).next = valueHolder;
                    toStringHelper.tail = valueHolder;
                    valueHolder.value = taskDispatcher;
                    return toStringHelper.toString();
                }
            default:
                return super.toString();
        }
    }
}
