/*
 * Runs one of many unrelated small jobs, picked by the taskType fixed at construction, using two
 * untyped slots, target and payload, that each branch of run casts to its own types. Each creator
 * must use the constructor that fills the slots in the order its branch reads them, since a
 * mismatch surfaces only as a ClassCastException when run executes. The branches cover future
 * callbacks, serial executor hand-off, socket and polling transport events, HTTP body sending,
 * engine resource callbacks, measurement service work, worker thread policy, delayed work
 * scheduling and constraint tracking. Any type without its own case goes to the default branch.
 */
package futures;

import app.callback.KeyStoreHolder;
import imaging.AppMetadata;
import imaging.ConditionalUserProperty;
import imaging.ConsentType;
import imaging.EventParcel;
import imaging.FeatureFlags;
import imaging.InstallReferrerFetcher;
import imaging.MeasurementContext;
import imaging.MeasurementFrontend;
import imaging.MeasurementLog;
import imaging.MeasurementService;
import imaging.MeasurementServiceImpl;
import imaging.MeasurementUtils;
import imaging.PersistedConfig;
import imaging.ServiceClient;
import imaging.ServiceConnectionHandler;
import imaging.ServiceManager;
import app.imaging.TaskDispatcher;
import imaging.TriggerUri;
import imaging.UserPropertyParcel;
import imaging.WorkerScheduler;
import tasks.ListenableFuture;
import app.tasks.TaskRunner;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import coroutines.Job;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;

import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.EngineJob;

import logging.WorkLogger;

import processor.Processor;
import processor.WorkerWrapper;

import referrer.ReferrerServiceConnection;

import session.SessionComponent;

import util.ExecutorUtil;

import workspec.ContextCompat;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run and the form of toString; it cannot change after construction.
     */
    public final int taskType;
    /**
     * Meaning depends on taskType; see each case in run for what it must hold.
     */
    public Object payload;
    public Object target;

    /**
     * Puts the first argument into target and the second into payload, the reverse of the
     * constructor below.
     */
    public TaskRunnable(Object payload, Object extra, int taskType, boolean flag) {
        this.taskType = taskType;
        target = payload;
        this.payload = extra;
    }

    /**
     * Keeps argument order: payload to payload, extra to target; FutureUtils passes (0, future,
     * continuation), so case 0 finds the future in payload and the callback in target.
     */
    public TaskRunnable(int taskType, Object payload, Object extra) {
        this.taskType = taskType;
        this.payload = payload;
        target = extra;
    }

    /**
     * Leaves both slots null; case 15 casts payload to the frontend and target to the trigger
     * list, so both must be assigned before run.
     */
    public TaskRunnable() {
        taskType = 15;
    }

    // The third argument is not used.
    public TaskRunnable(ReferrerServiceConnection connection, zzby referrerService, ReferrerServiceConnection ignored) {
        // Case 13 reads the connection from target and the referrer service from payload.
        taskType = 13;
        target = connection;
        payload = referrerService;
    }

    /**
     * Runs for type 18 under the handler's monitor so the connecting flag and the client's service
     * change together; if the client already reports a connection, the service in payload is
     * dropped and only the flag is cleared.
     */
    private final void handleServiceDisconnect() {
        ServiceConnectionHandler taskDispatcher = (ServiceConnectionHandler) target;
        synchronized (taskDispatcher) {
            taskDispatcher.connecting = false;
            if (!taskDispatcher.client.isConnected()) {
                taskDispatcher.client.logger().verbose.log("Connected to remote service");
                ServiceClient taskRunner = taskDispatcher.client;
                MeasurementService service = (MeasurementService) payload;
                taskRunner.checkOnWorkerThread();
                Preconditions.checkNotNull(service);
                // The service is installed before the idle timer is reset and the queue drained,
                // so queued tasks see it.
                taskRunner.service = service;
                taskRunner.resetIdleTimer();
                taskRunner.runQueuedTasks();
            }
        }
    }

    /**
     * Runs for type 23 with the binder in target and the connection in payload; a null binder or a
     * RemoteException while wrapping it hands a reason to handleDisconnect and leaves the state
     * unchanged.
     */
    private final void handleServiceConnection() {
        messaging.MessengerConnection preferences = (messaging.MessengerConnection) payload;
        IBinder service = (IBinder) target;
        synchronized (preferences) {
            if (service == null) {
                preferences.handleDisconnect("Null service connection");
                return;
            }
            try {
                preferences.messenger = new TaskDispatcher(service);
            } catch (RemoteException e) {
                preferences.handleDisconnect(e.getMessage());
                return;
            }
            // The state moves to 2 only after the messenger exists, and only then is the follow-up
            // runnable posted to the client's executor.
            preferences.state = 2;
            ((ScheduledExecutorService) preferences.client.executor).execute(new messaging.ConnectionRunnable(preferences, 0));
        }
    }

    /**
     * Runs for type 12, taking the callback's lock before the job's monitor; the callback fires
     * only if it is still registered with the direct executor, and the pending count is
     * decremented either way.
     */
    private final void callResourceReady() {
        synchronized (((requests.ResourceCallback) payload).getLock()) {
            synchronized ((EngineJob) target) {
                CallbackList callbacks = ((EngineJob) target).callbacks;
                requests.ResourceCallback resourceCallback = (requests.ResourceCallback) payload;
                // Membership is tested with a fresh entry, so it relies on entry equality; a
                // callback removed meanwhile gets no resource but still counts down.
                if (callbacks.entries.contains(new CallbackEntry(resourceCallback, ExecutorUtil.DIRECT))) {
                    ((EngineJob) target).engineResource.acquire();
                    EngineJob job = (EngineJob) target;
                    requests.ResourceCallback readyCallback = (requests.ResourceCallback) payload;
                    try {
                        // The resource is acquired just before this, so the callback holds a
                        // reference; an exception here leaves as CallbackException and skips both
                        // the removal and the decrement below.
                        readyCallback.onResourceReady(job.engineResource, job.dataSource, job.isLoadedFromAlternateCacheKey);
                    } catch (Throwable e) {
                        throw new CallbackException(e);
                    }
                    ((EngineJob) target).removeCallback((requests.ResourceCallback) payload);
                }
                ((EngineJob) target).decrementPendingCallbacks();
            }
        }
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        boolean z = true;
        switch (taskType) {
            case 0: {
                // The source future must already be done, because getDone rejects an unfinished
                // one.
                Callback2 callback = (Callback2) target;
                Future future = (Future) payload;
                Object result;
                try {
                    result = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    // A wrapped cause is reported in place of its wrapper; only an
                    // ExecutionException without a cause is passed on whole.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (Error | RuntimeException e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
                return;
            }
            case 1: {
                Runnable task = (Runnable) target;
                serial.SerialExecutor synchronizedCallback = (serial.SerialExecutor) payload;
                try {
                    task.run();
                    return;
                } finally {
                    synchronized (synchronizedCallback.lock) {
                        synchronizedCallback.scheduleNext();
                    }
                }
            }
            case 2: {
                coroutines.CancellableContinuation hStack = (coroutines.CancellableContinuation) payload;
                dispatchers.HandlerDispatcher dispatcher = (dispatchers.HandlerDispatcher) target;
                // Resumes the continuation on the calling thread with Unit instead of dispatching
                // it again.
                hStack.resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
            }
            case 3: {
                network.Request fetcher = (network.Request) payload;
                network.CacheDispatcher controller = (network.CacheDispatcher) target;
                try {
                    // put may block on a bounded queue; if interrupted, the request is dropped and
                    // the interrupt flag restored.
                    controller.networkQueue.put(fetcher);
                    return;
                } catch (InterruptedException interruptedException) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            case 4: {
                engineio.Socket transport = (engineio.Socket) target;
                String str = (String) payload;
                // Sends the string in payload as a message packet.
                transport.sendPacket(new parser.Packet("message", str));
                return;
            }
            case 5: {
                events.Listener[] ackOut = (events.Listener[]) target;
                events.Emitter ack = (engineio.Socket) payload;
                // Element 0 holds the one listener that was registered for both upgrade events, so
                // both registrations are removed.
                events.Listener packet = ackOut[0];
                ack.off("upgrade", packet);
                ack.off("upgradeError", packet);
                return;
            }
            case 6: {
                transports.Polling.LOGGER.fine("paused");
                transports.Polling transportPoll = (transports.Polling) payload;
                // 4 is the paused ready state.
                transportPoll.readyState = 4;
                // After the state is set, the pause continuation kept on the TaskRunner in target
                // is run.
                Runnable runnable = (androidx.activity.i_2) ((TaskRunner) target).pauseTask;
                runnable.run();
                return;
            }
            case 7: {
                transports.PollingHandler pollContext = (transports.PollingHandler) target;
                Object[] arrayOfParams = (Object[]) payload;
                // Forwards only the first argument; an empty array throws
                // ArrayIndexOutOfBoundsException.
                pollContext.polling.emit("responseHeaders", arrayOfParams[0]);
                return;
            }
            case 8: {
                transports.PollingHandler pollContextBytes = (transports.PollingHandler) target;
                Object[] shapedArgsBytes = (Object[]) payload;
                transports.Polling transport = pollContextBytes.polling;
                // An empty argument array gives null, which matches neither branch below, and any
                // value that is neither String nor byte[] is likewise ignored.
                if (shapedArgsBytes.length <= 0) {
                    z = false;
                }
                Object shapedArgsBytes2 = z ? shapedArgsBytes[0] : null;
                if (shapedArgsBytes2 instanceof String) {
                    transport.onData((String) shapedArgsBytes2);
                    return;
                }
                if (shapedArgsBytes2 instanceof byte[]) {
                    transport.onData((byte[]) shapedArgsBytes2);
                    return;
                }
                return;
            }
            case 9: {
                // The connection comes from target, while the body and all events go through
                // payload.
                transports.HttpRequest request = (transports.HttpRequest) target;
                transports.HttpRequest requestContext = (transports.HttpRequest) payload;
                byte[] data = requestContext.data;
                BufferedOutputStream outputStream = null;
                try {
                    // A body is written only when data is non-null, in fixed-length mode so the
                    // declared length matches the bytes written; e.g. a 12-byte body is sent with
                    // length 12.
                    if (data != null) {
                        request.connection.setFixedLengthStreamingMode(data.length);
                        outputStream = new BufferedOutputStream(request.connection.getOutputStream());
                        outputStream.write(data);
                        outputStream.flush();
                    }

                    // Headers are emitted before the status is checked, so listeners get them even
                    // for failed responses.
                    requestContext.emit("responseHeaders", request.connection.getHeaderFields());
                    int responseCode = request.connection.getResponseCode();
                    // Any status other than 200 becomes an IOException whose message is the code,
                    // e.g. "404", and onLoad is skipped.
                    if (200 != responseCode) {
                        IOException exc2 = new IOException(Integer.toString(responseCode));
                        requestContext.onError(exc2);
                        return;
                    }

                    transports.HttpRequest.onLoad(requestContext);
                } catch (IOException exc) {
                    requestContext.onError(exc);
                } finally {
                    // The stream is closed only if it was opened; an error on close is ignored so
                    // it cannot replace the result already reported.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException exc3) {
                            // no-op
                        }
                    }
                }
                return;
            }
            case 10: {
                // Decoded packets are emitted on the transport held by the holder in target.
                transports.Transport polling = (transports.Transport) ((KeyStoreHolder) target).transport;
                Object data = payload;
                events.Emitter emitter = polling;
                // A null payload is ignored; any non-null value that is not a String must be a
                // byte[], or the cast throws.
                if (data == null) {
                    return;
                }
                if (data instanceof String) {
                    String str10 = (String) data;
                    emitter.emit("packet", parser.Parser.decodePacket(str10, false));
                    return;
                } else {
                    byte[] dataBytes = (byte[]) data;
                    emitter.emit("packet", parser.Parser.decodeBinaryPacket(dataBytes));
                    return;
                }
            }
            case 11: {
                ClosedMarker closedMarker = (ClosedMarker) target;
                try {
                    try {
                        // Blocks until the source future settles, without being stopped by
                        // interrupts.
                        Object value = FutureUtils.getUninterruptibly((ListenableFuture) payload);
                        CallbackToFutureAdapter.Completer completer = closedMarker.completer;
                        if (completer != null) {
                            completer.set(value);
                        }
                    } catch (CancellationException cancelled) {
                        // Cancellation of the source cancels the marker without interrupting it.
                        closedMarker.cancel(false);
                    } catch (ExecutionException execution) {
                        // The unwrapped cause, not the ExecutionException, completes the
                        // completer; a null completer means there is nothing to notify.
                        Throwable cause = execution.getCause();
                        CallbackToFutureAdapter.Completer completer = closedMarker.completer;
                        if (completer != null) {
                            completer.setException(cause);
                        }
                    }
                    return;
                } finally {
                    // The reference to the source future is cleared in every outcome, including
                    // unchecked exceptions.
                    closedMarker.pendingFuture = null;
                }
            }
            case 12:
                callResourceReady();
                return;
            case 13: {
                ReferrerServiceConnection connection = (ReferrerServiceConnection) target;
                InstallReferrerFetcher referrerDetails = (InstallReferrerFetcher) connection.fetcher;
                String prefetchedValue = (String) connection.packageName;
                zzby referrerService = (zzby) payload;
                MeasurementContext measurement = referrerDetails.context;
                WorkerScheduler scheduler = measurement.scheduler;
                MeasurementLog log = measurement.log;
                MeasurementContext.verifyInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                // The service is queried with the package name taken from the connection.
                bundle.putString("package_name", prefetchedValue);
                try {
                    // A null answer or an exception is only logged; neither stops the path to the
                    // worker thread check and the exception that follows.
                    if (referrerService.zza(bundle) == null) {
                        MeasurementContext.verifyInitialized(log);
                        log.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementContext.verifyInitialized(log);
                    log.error.logWithArg("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                WorkerScheduler workerScheduler = measurement.scheduler;
                MeasurementContext.verifyInitialized(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                // This path is never expected to run on the client side.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 14: {
                MeasurementServiceImpl analyticsReceiver = (MeasurementServiceImpl) target;
                ServiceManager analyticsBridge = analyticsReceiver.manager;
                // Initialization runs before any property is read.
                analyticsBridge.ensureInitialized();
                ConditionalUserProperty motionData = (ConditionalUserProperty) payload;
                // A null property value removes the conditional property, while any other value
                // sets it; both need a non-null appId and are skipped when no app metadata is
                // found for it.
                if (motionData.property.getValue() == null) {
                    String dimension = motionData.appId;
                    Preconditions.checkNotNull(dimension);
                    AppMetadata metadata = analyticsBridge.getAppMetadata(dimension);
                    if (metadata != null) {
                        analyticsBridge.removeConditionalProperty(motionData, metadata);
                    }
                    return;
                }

                String dimension = motionData.appId;
                Preconditions.checkNotNull(dimension);
                AppMetadata dem = analyticsBridge.getAppMetadata(dimension);
                if (dem != null) {
                    analyticsBridge.setConditionalProperty(motionData, dem);
                    return;
                }
                return;
            }
            case 15: {
                MeasurementFrontend feature = (MeasurementFrontend) payload;
                List<TriggerUri> taskList = (List<TriggerUri>) target;
                feature.checkOnWorkerThread();
                // Below API level 30 nothing is queued or processed.
                if (Build.VERSION.SDK_INT < 30) {
                    return;
                }

                SparseArray<Long> activeTasks = feature.persistedConfig().triggerUriTimestamps();
                for (TriggerUri task : taskList) {
                    int lastKnownVersion = task.source;
                    // A trigger is skipped when its source already has a stored timestamp at least
                    // as new; e.g. stored 100 skips a trigger at 100 but queues one at 150, and a
                    // source with no stored time is always queued.
                    if (activeTasks.contains(lastKnownVersion)) {
                        Long activeVersion = activeTasks.get(lastKnownVersion);
                        long taskExpiry = task.timestamp;
                        if (activeVersion >= taskExpiry) {
                            continue;
                        }
                    }

                    feature.triggerUriQueue().add(task);
                }

                // Queued triggers are processed once, after the whole list is scanned.
                feature.processTriggerUris();
                return;
            }
            case 16: {
                MeasurementFrontend booleanHandler = (MeasurementFrontend) target;
                Bundle rawValue = (Bundle) payload;
                booleanHandler.checkOnWorkerThread();
                booleanHandler.checkInitialized();
                String name = rawValue.getString("name");
                // A missing or empty name fails here before anything else is read.
                Preconditions.checkNotEmpty(name);
                MeasurementContext analyticsClient = (MeasurementContext) booleanHandler.context;
                // Clearing is refused, with only a log entry, while measurement is disabled.
                if (!analyticsClient.isEnabled()) {
                    booleanHandler.logger().info.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }

                UserPropertyParcel prevEvent = new UserPropertyParcel(0L, null, name, "");
                EventParcel expiredEvent;
                // Building the expiry event can throw IllegalArgumentException, in which case the
                // clear is dropped without a log.
                try {
                    MeasurementUtils utils = booleanHandler.utils();
                    rawValue.getString("app_id");
                    expiredEvent = utils.createEventParcel(rawValue.getString("expired_event_name"),
                            rawValue.getBundle("expired_event_params"), "",
                            rawValue.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                long timeToLive = rawValue.getLong("time_to_live");
                long timeNow = rawValue.getLong("creation_timestamp");
                // The property is rebuilt with an empty origin, a null value for the name and the
                // stored timing fields, and handed to the service client to apply.
                ConditionalUserProperty conditionalProperty = new ConditionalUserProperty(rawValue.getString("app_id"),
                        "", prevEvent, timeNow, rawValue.getBoolean("active"),
                        rawValue.getString("trigger_event_name"), null,
                        rawValue.getLong("trigger_timeout"), null, timeToLive,
                        expiredEvent);

                analyticsClient.serviceClient().setConditionalUserProperty(conditionalProperty);
                return;
            }
            case 17: {
                zzcv zzView = (zzcv) payload;
                MeasurementFrontend listenerRegistry = (MeasurementFrontend) target;
                SessionComponent service = listenerRegistry.sessionComponent();
                MeasurementContext context = (MeasurementContext) service.context;
                Long dataSourceId;
                // A session id is returned only when the feature check and flag pass, analytics
                // storage consent is granted, the session has not timed out and the stored id is
                // non-zero; e.g. a stored id of 0 yields null.
                if (zzpr.zza() && context.config.getBoolean(null, FeatureFlags.sessionIdEnabled)) {
                    if (service.persistedConfig().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        PersistedConfig dataStorage = service.persistedConfig();

                        long currentTime = System.currentTimeMillis();
                        if (dataStorage.isSessionTimedOut(currentTime) || service.persistedConfig().sessionId.get() == 0) {
                            dataSourceId = null;
                        } else {
                            dataSourceId = service.persistedConfig().sessionId.get();
                        }
                    } else {
                        service.logger().debug.log("Analytics storage consent denied; will not get session id");
                        dataSourceId = null;
                    }
                } else {
                    service.logger().debug.log("getSessionId has been disabled.");
                    dataSourceId = null;
                }

                if (dataSourceId != null) {
                    MeasurementUtils dataClient = ((MeasurementContext) listenerRegistry.context).utils;
                    MeasurementContext.verifyNotNull(dataClient);
                    dataClient.sendLong(zzView, dataSourceId);
                    return;
                }

                // With no id, null is sent instead, and a RemoteException while sending is logged
                // and swallowed.
                try {
                    zzView.zza(null);
                    return;
                } catch (RemoteException securityException) {
                    MeasurementLog nullOnError = ((MeasurementContext) listenerRegistry.context).log;
                    MeasurementContext.verifyInitialized(nullOnError);
                    nullOnError.error.logWithArg("getSessionId failed with exception", securityException);
                    return;
                }
            }
            case 18:
                handleServiceDisconnect();
                return;
            case 19: {
                ServiceManager taskRunner = (ServiceManager) payload;
                taskRunner.ensureInitialized();
                Runnable postRunnable = (Runnable) target;
                taskRunner.scheduler().checkOnWorkerThread();
                // The pending list is created on first use, then this task is appended and the
                // list drained on the worker thread.
                if (taskRunner.pendingTasks == null) {
                    taskRunner.pendingTasks = new ArrayList();
                }
                taskRunner.pendingTasks.add(postRunnable);
                taskRunner.runPendingTasks();
                return;
            }
            case 20: {
                AppMeasurementDynamiteService engagementService = (AppMeasurementDynamiteService) target;
                MeasurementUtils dataStorage = engagementService.a.utils;
                MeasurementContext.verifyNotNull(dataStorage);
                zzcv zzView = (zzcv) payload;
                MeasurementContext metricsProvider = engagementService.a;
                Boolean isConnected = metricsProvider.dataCollectionEnabled;
                // A null flag counts as false, so true is sent only when collection is explicitly
                // enabled.
                if (isConnected == null || !isConnected.booleanValue()) {
                    z = false;
                }
                dataStorage.sendBoolean(zzView, z);
                return;
            }
            case 21: {
                threads.DefaultThreadFactory blockingRunnable = (threads.DefaultThreadFactory) target;
                // The policy applies to the current thread only, so any network access by the task
                // kills it.
                if (blockingRunnable.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build());
                }

                try {
                    Runnable runnable = (Runnable) payload;
                    runnable.run();
                } catch (Throwable throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
                return;
            }
            case 22: {
                WorkLogger workManager = WorkLogger.get();
                String prefix = scheduling.DelayedWorkTracker.TAG;
                model.WorkSpec taskSpec = (model.WorkSpec) payload;
                workManager.debug(prefix, "Scheduling work " + taskSpec.id);
                ((scheduling.DelayedWorkTracker) target).scheduler.schedule(taskSpec);
                return;
            }
            case 23:
                handleServiceConnection();
                return;
            case 24: {
                camera.CameraInstance previewView = (camera.CameraInstance) target;
                // A closed camera only logs; otherwise a preview task wrapping this runnable is
                // queued on the camera thread.
                if (!previewView.open) {
                    Log.d("d", "Camera is closed, not requesting preview");
                    return;
                }

                previewView.cameraThread.enqueue(new preview.PreviewTask(this, 7));
                return;
            }
            case 25:
                ((function.Consumer) payload).accept(target);
                return;
            default: {
                foreground.ForegroundDispatcher workFactory = (foreground.ForegroundDispatcher) target;
                Processor processor = workFactory.workManager.getProcessor();
                String workSpecId = (String) payload;
                model.WorkSpec spec = null;
                // Only the spec is read under the processor lock, so that lock is released before
                // the factory lock below is taken and the two never nest.
                Object synchronizedCallback = processor.lock;
                synchronized (synchronizedCallback) {
                    WorkerWrapper job = processor.getRunningWorker(workSpecId);
                    if (job != null) {
                        spec = job.getWorkSpec();
                    }
                }
                // Work that is no longer running or has no constraints is not tracked.
                if (spec != null && spec.hasConstraints()) {
                    Object internalMap = workFactory.lock;
                    synchronized (internalMap) {
                        // The spec and its constraint-listening job are stored under the same
                        // generational id while the factory lock is held, so both maps stay in
                        // step.
                        workFactory.workSpecById.put(ContextCompat.generationalId(spec), spec);
                        Job result = constraints.WorkConstraints.listen(workFactory.constraintsTracker, spec,
                                ((taskexecutor.TaskExecutor) workFactory.taskExecutor).getTaskCoroutineDispatcher(), workFactory);
                        workFactory.trackedJobs.put(ContextCompat.generationalId(spec), result);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        int taskType = this.taskType;
        // Only type 0 gets a custom form, the class name followed by the callback in target; every
        // other type uses the default Object text.
        if (taskType != 0) {
            return super.toString();
        }
        Object taskTargetObj = (Callback2) target;
        String classSimpleName = TaskRunnable.class.getSimpleName();
        return classSimpleName + "," + taskTargetObj;
    }
}
