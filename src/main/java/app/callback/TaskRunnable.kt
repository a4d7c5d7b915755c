/*
 * Packs three untyped arguments and an integer selector so one Runnable class can carry many
 * unrelated jobs. These include login result processing, camera and preview callbacks, reflective
 * billing queries, Room and WorkManager bookkeeping, and future or config completion. The selector
 * is fixed at construction and read only in run, which casts arg0, arg1 and arg2 to the types its
 * branch expects. A caller that pairs a selector with the wrong arguments therefore gets a
 * ClassCastException when the task runs, not when it is built. Values 0 to 25 each have a branch,
 * and any other value falls through to the request-monitor cleanup.
 */
package app.callback

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.n_2
import androidx.lifecycle.i0_2
import androidx.room.QueryInterceptorDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import billing.BillingClientVersion
import billing.BillingClientWrapper
import billing.BillingSetup
import billing.BillingTask
import billing.ParamsQueryClient
import billing.ParamsQueryHandler
import billing.ProductType
import billing.ReflectionUtils
import billing.TypeQueryClient
import billing.TypeQueryHandler
import camera.impl.CameraInfoInternal
import camera.impl.ObservableState
import camera.impl.PendingCallback
import camera.impl.SessionCallback
import camera.impl.StateObserver
import camera2.CameraSession
import camera2.CaptureRequestListener
import camera2.ScreenFlashTask
import cameracore.PreviewSurfaceRequest
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.module.home.location.view.LocationActivity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import control.Controller
import control.Listener
import control.Registry
import crash.ExceptionReporter
import dispatch.Dispatcher
import emoji.EmojiConfigFactory
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import logging.Logger
import model.WorkSpecQueries
import monitor.RequestMonitor
import pending.PendingRequest
import preview.SurfaceViewPreview
import release.Releasable
import remoteconfig.ConfigCallback
import sdk.SdkException
import sdk.ServiceException
import updates.ConfigUpdateCompleteListener
import workimpl.ExecutedListener
import workimpl.ScheduleTracker
import workimpl.WorkLauncher
import workimpl.WorkManagerCore
import workimpl.WorkRunner
import workimpl.WorkToken
import worklog.WorkLogger
import workutils.WorkCanceller
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several merged tasks, selected by [type], on the three stored arguments.
 */
class TaskRunnable(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val type: Int
) : Runnable {

    /**
     * Always selects branch 17, so a Kotlin function value handed in here reaches the branch that
     * casts it back from Lambda before invoking it. The function must be a Lambda subclass, or the
     * cast fails at construction.
     */
    constructor(arg0: AtomicBoolean, arg1: k_2<Any?>, function: () -> Any?) :
        this(arg0, arg1, function as Lambda<*>, 17)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Branches appear out of numeric order; only the value matters.
        when (type) {
            0 -> {
                val _this = arg0 as ClosedMarker
                val request = arg1 as LoginRequest
                val result = arg2 as Bundle

                // On success the result bundle is passed on. An SdkException instead leads to
                // completeLogin with a null result and the exception.
                try {
                    _this.processValues(request, result)
                    _this.completeLogin(request, result, null)
                } catch (ex: SdkException) {
                    _this.completeLogin(request, null, ex)
                }
            }
            1 -> {
                val _this = arg0 as NativeLoginHandler
                val request = arg1 as LoginRequest
                val result = arg2 as Bundle

                // ServiceException is caught first, so its request error's type, message and
                // numeric code (as a string) reach handleResultError. Any other SdkException
                // supplies only its message, with type and code null.
                try {
                    _this.processValues(request, result)
                    _this.handleResultOk(request, result)
                } catch (ex: ServiceException) {
                    val error = ex.requestError
                    _this.handleResultError(
                        request, error.errorType, error.errorMessage,
                        error.errorCode.toString()
                    )
                } catch (ex: SdkException) {
                    _this.handleResultError(request, null, ex.message, null)
                }

            }
            10 -> {
                // Only one callback fires: onError when a throwable was passed, otherwise
                // onSuccess with the image list, which may itself be null.
                val throwable = arg0 as Throwable?
                val pending = arg1 as PendingCallback
                val images = arg2 as List<*>?
                if (throwable != null) {
                    pending.callback.onError(throwable)
                } else {
                    pending.callback.onSuccess(images)
                }
            }
            11 -> {
                val cameraInfos = arg0 as ArrayList<CameraInfoInternal>
                val listener = arg1 as i0_2
                val cameraId = arg2 as String
                // Only the first camera info whose id matches has the listener removed from its
                // state. No match, or a null cameraState, leaves everything untouched, and an
                // IllegalArgumentException during the search or removal is caught and ignored.
                try {
                    cameraInfos.firstOrNull {
                        it.cameraId == cameraId
                    }?.apply {
                        cameraState?.removeObserver(listener)
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            12 -> {
                val holder = arg0 as ObservableState
                val previous = arg1 as StateObserver?
                val observer = arg2 as StateObserver
                // The previous observer is removed before the new one is registered, so the live
                // data does not feed both. observeForever keeps the new observer active regardless
                // of lifecycle until it is removed, for example by a later run that passes it as
                // previous.
                val liveData = holder.liveData
                if (previous != null) {
                    liveData.removeObserver(previous)
                }
                liveData.observeForever(observer)
            }
            13 -> {
                val ref = arg0 as Ref.ObjectRef<*>
                val version = arg1 as BillingClientVersion
                val context = arg2 as Context
                // Branches 13 to 15 share one pattern. The work is skipped when ExceptionReporter
                // reports the owning class as disabled, and any Throwable is reported under that
                // class instead of escaping the runnable.
                if (!ExceptionReporter.isDisabled(BillingSetup::class.java)) {
                    // The ref's element is read when the task runs, not when it was created, so it
                    // must hold a BillingClientWrapper by then.
                    try {
                        (ref.element as BillingClientWrapper).queryPurchases(
                            ProductType.SUBS,
                            BillingTask(
                                version,
                                context,
                                1
                            )
                        )
                    } catch (e: Throwable) {
                        ExceptionReporter.report(e, BillingSetup::class.java)
                    }
                }

            }
            14 -> {
                val _this = arg0 as TypeQueryClient
                val listenerClass = _this.listenerClass
                val productType = arg1 as ProductType
                val completionHandler = arg2 as Runnable
                if (!ExceptionReporter.isDisabled(TypeQueryClient::class.java)) {
                    try {
                        // The listener type is only known reflectively, so a dynamic proxy
                        // implementing listenerClass is built, with TypeQueryHandler receiving its
                        // calls. The query method is then invoked with the product type string and
                        // that proxy as its two arguments.
                        val args = arrayOfNulls<Any>(2)
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            TypeQueryHandler(_this, productType, completionHandler)
                        )
                        val clientClass = _this.clientClass
                        val queryMethod = _this.queryMethod
                        val billingClient = _this.billingClient
                        args[0] = productType.type
                        args[1] = listener
                        ReflectionUtils.invokeMethod(queryMethod, clientClass, billingClient, *args)
                    } catch (e: Throwable) {
                        ExceptionReporter.report(e, TypeQueryClient::class.java)

                    }
                }
            }
            15 -> {
                val _this = arg0 as ParamsQueryClient
                val productType = arg1 as ProductType
                val completionHandler = arg2 as Runnable
                if (!ExceptionReporter.isDisabled(ParamsQueryClient::class.java)) {
                    try {
                        // Same proxy approach as branch 14, but ParamsQueryHandler receives the
                        // product type and completion handler packed into an array.
                        val listener = Proxy.newProxyInstance(
                            _this.listenerClass.classLoader, arrayOf(
                                _this.listenerClass
                            ),
                            ParamsQueryHandler(_this, arrayOf<Any?>(productType, completionHandler))
                        )
                        val clientClass = _this.clientClass
                        val queryMethod = _this.queryMethod
                        val billingClient = _this.billingClient
                        val paramsBuilderClass = _this.paramsBuilderClass
                        val isDisabled = ExceptionReporter.isDisabled(_this)
                        // Params are built reflectively: newBuilder on paramsClass, then
                        // setProductType with the type string, then build. If this instance is
                        // disabled or any step throws, params stays null and the query below is
                        // still invoked with null params and the proxy.
                        var params: Any? = null
                        if (!isDisabled) {
                            try {
                                val paramsClass = _this.paramsClass
                                val builder = ReflectionUtils.invokeMethod(_this.newBuilderMethod, paramsClass, null)
                                val typedBuilder = ReflectionUtils.invokeMethod(
                                    _this.setProductTypeMethod,
                                    paramsBuilderClass,
                                    builder,
                                    productType.type
                                )
                                params = ReflectionUtils.invokeMethod(_this.buildMethod, paramsBuilderClass, typedBuilder)
                            } catch (e: Throwable) {
                                ExceptionReporter.report(e, _this)
                            }
                        }
                        ReflectionUtils.invokeMethod(queryMethod, clientClass, billingClient, params, listener)
                    } catch (e: Throwable) {
                        ExceptionReporter.report(e, ParamsQueryClient::class.java)

                    }
                }
            }
            16 -> {
                // Branches 16 and 17 skip the callable entirely once the flag is true. Otherwise
                // the callable's return value goes to emitters.b, and anything it throws goes to
                // emitters.d.
                val setFuture = arg0 as AtomicBoolean
                val emitters = arg1 as k_2<Any?>
                val callable = arg2 as () -> Any?
                if (!setFuture.get()) {
                    try {
                        emitters.b(callable.invoke())
                    } catch (e: Throwable) {
                        emitters.d(e)
                    }
                }
            }
            17 -> {
                val setFuture = arg0 as AtomicBoolean
                val emitters = arg1 as k_2<Any?>
                // Same as branch 16, except the callable arrives typed as Lambda through the
                // secondary constructor and is cast to a function type before being invoked.
                val callable = arg2 as Lambda<*>
                if (!setFuture.get()) {
                    try {
                        emitters.b((callable as () -> Any?).invoke())
                    } catch (e: Throwable) {
                        emitters.d(e)
                    }
                }
            }
            2 -> {
                val loader = arg0 as androidx.emoji2.text.s_2
                val loaderCallbackWrapper = arg1 as androidx.emoji2.text.o_2
                val loadingExecutor = arg2 as ThreadPoolExecutor
                // A null config becomes a RuntimeException inside the try, so it takes the same
                // path as any other failure: the callback wrapper receives the throwable, and the
                // loading executor is shut down.
                try {
                    val config = EmojiConfigFactory.create(loader.b)
                        ?: throw RuntimeException(
                            "EmojiCompat font provider not available on this device."
                        )

                    // The metadata loader is given loadingExecutor before its load call, and the
                    // same executor goes into the callback object handed to that call.
                    val metadataLoader = config.a
                    (metadataLoader as androidx.emoji2.text.d0_2).setExecutor(loadingExecutor)

                    metadataLoader.a(androidx.emoji2.text.r_2(loaderCallbackWrapper, loadingExecutor))
                } catch (t: Throwable) {
                    loaderCallbackWrapper.a(t)
                    loadingExecutor.shutdown()
                }
            }
            3 -> {
                // Branches 3 and 4 differ only in how bind arguments arrive: an array here, a List
                // in branch 4.
                val _this = arg0 as QueryInterceptorDatabase
                val sqlBody = arg1 as String
                val bindArgs = arg2 as Array<Any?>
                QueryInterceptorDatabase.M(_this, sqlBody, bindArgs)
            }
            4 -> {
                val _this = arg0 as QueryInterceptorDatabase
                val sqlBody = arg1 as String
                val bindArgs = arg2 as List<*>
                QueryInterceptorDatabase.v(_this, sqlBody, bindArgs)
            }
            5 -> {
                val database = arg0 as WorkDatabase
                val name = arg1 as String
                val workManager = arg2 as WorkManagerCore
                val workSpecQueries = database.f() as WorkSpecQueries
                // Ids of unfinished work enqueued under the given name
                val query = RoomSQLiteQuery.acquire(
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
                    1
                )
                // The 1 passed to acquire is the number of bind arguments, and the single
                // placeholder is bound to the work name here.
                query.bindString(1, name)
                val roomDatabase = workSpecQueries.database
                // Throws if called inside a suspending Room transaction, since the query below
                // blocks the calling thread.
                roomDatabase.assertNotSuspendingTransaction()
                val cursor = DBUtil.query(roomDatabase, query, false, null)
                val ids: ArrayList<String>
                // Ids are copied out first, and the cursor is closed and the query released in
                // finally even when reading fails, so no cursor is open during cancellation. With
                // ids ["a", "b"], "a" and then "b" are each cancelled through WorkCanceller.
                try {
                    ids = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                val iterator = ids.iterator()

                while (iterator.hasNext()) {
                    WorkCanceller.cancel(workManager, iterator.next())
                }
            }
            6 -> {
                // Branches 6 to 9 only unpack their arguments and forward them, in stored order,
                // to a static helper on the owning class.
                val _this = arg0 as BaseDataManager
                val first = arg1 as String
                val second = arg2 as String
                BaseDataManager.applyValues(_this, first, second)
            }
            7 -> {
                val item = arg0 as Ref.ObjectRef<*>
                val position = arg1 as Ref.ObjectRef<*>
                val _this = arg2 as LocationActivity
                LocationActivity.moveToInitialPosition(item, position, _this)
            }
            8 -> {
                val callable = arg0 as Callable<Any?>
                val executor = arg1 as Executor
                val completionSource = arg2 as TaskCompletionSource<Any?>
                Utils.e(callable, executor, completionSource)
            }
            9 -> {
                val callback = arg0 as ConfigCallback
                val namespace = arg1 as String
                val configContainer = arg2 as ConfigContainer
                ConfigGetParameterHandler.a(
                    callback,
                    namespace,
                    configContainer
                )
            }
            18 -> {
                val _this = arg0 as Controller
                val pending = arg1 as Runnable
                val nonPending = arg2 as Runnable
                // isPending is read when the task runs, so the choice between the two runnables
                // reflects the controller's state at that moment. Branch 22 does the same for a
                // Dispatcher.
                if (_this.isPending) {
                    pending.run()
                } else {
                    nonPending.run()
                }
            }
            19 -> {
                val registry = this.arg0 as Registry
                val listener = this.arg1 as Listener
                val entry = this.arg2 as Map.Entry<*, *>
                registry.dispatch(listener, entry)
            }
            20 -> {
                val _this = arg0 as ScheduleTracker
                val future: Future<*> = arg1 as n_2<*>
                val exec = arg2 as WorkRunner
                // Reschedule defaults to true, and interruption or an ExecutionException both keep
                // it true. Only a future that completes with false turns it off.
                var needsReschedule = true

                try {
                    needsReschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                    needsReschedule = true
                } catch (e: ExecutionException) {
                    needsReschedule = true
                }

                synchronized(_this.lock) {
                    val workGenerationalId = exec.workGenerationalId
                    val workSpecId = workGenerationalId.workSpecId
                    // The worker entry is removed only if it is still this same runner instance,
                    // so a different runner registered later under the same spec id stays tracked.
                    if (_this.findWorker(workSpecId) === exec) {
                        _this.removeWorker(workSpecId)
                    }
                    WorkLogger.get().debug(
                        ScheduleTracker.TAG,
                        ScheduleTracker::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule
                    )
                    // Listeners are notified while the tracker's lock is held, together with the
                    // removal above.
                    val listeners = _this.listeners as ArrayList<ExecutedListener>
                    val iterator = listeners.iterator()

                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onExecuted(workGenerationalId, needsReschedule)
                    }

                }
            }
            21 -> {
                val _this = arg0 as WorkLauncher
                val request = arg1 as WorkToken
                // The parameters may be null and are passed to startWork unchanged.
                val parameters = arg2 as WorkerParameters.a_2?
                _this.tracker.startWork(request, parameters)
            }
            22 -> {
                val _this = arg0 as Dispatcher
                val pending = arg1 as Runnable
                val nonPending = arg2 as Runnable
                if (_this.isPending) {
                    pending.run()
                } else {
                    nonPending.run()
                }
            }
            23 -> {
                val _this = arg0 as CameraSession
                val executor = arg1 as Executor
                val listener = arg2 as SessionCallback
                // The listener is added to the callback set and mapped to its executor.
                // Registering the same listener again keeps one set entry and replaces its
                // executor.
                val registry = _this.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(listener)
                (registry.executors as ArrayMap<Any?, Any?>).put(listener, executor)
            }
            24 -> {
                val _this = arg0 as ScreenFlashTask
                val imageProxyReference = arg1 as AtomicReference<*>
                val completer = arg2 as k_2<Void?>

                // The flash UI gets a deadline three seconds from now: at a clock of 10_000 ms it
                // is 13_000 ms. The reference must hold a Releasable here, and the completer is
                // given null as soon as applyUi returns.
                Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                _this.screenFlash.applyUi(
                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(3L),
                    imageProxyReference.get() as Releasable
                )
                completer.b(null as Void?)
            }
            25 -> {
                val _this = arg0 as SurfaceViewPreview
                val surface = arg1 as PreviewSurfaceRequest
                val callback = arg2 as ConfigUpdateCompleteListener?
                val impl = _this.surfaceCallback
                // Any earlier pending request is cancelled before this one is handled.
                impl.cancelPrevious()
                // An invalidated implementation declines this request: the flag is cleared so the
                // next request is served normally, and the request's cancel completer is given
                // null.
                if (impl.invalidated) {
                    impl.invalidated = false
                    surface.willNotProvideSurface()
                    surface.cancelCompleter.b(null)
                } else {
                    impl.surfaceRequest = surface
                    impl.completeListener = callback

                    val resolution = surface.resolution
                    impl.resolution = resolution
                    // surfaceProvided is reset for the new request before tryCompleteRequest
                    // checks whether it can be satisfied now. If not, the holder is sized to the
                    // requested resolution, for example 1920×1080, and completion waits for the
                    // new surface.
                    impl.surfaceProvided = false
                    if (!impl.tryCompleteRequest()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        impl.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            else -> {
                // Any selector outside 0 to 25 lands here: the finished listener is logged, and
                // its weak target is removed from the monitor's listeners.
                val _this = arg0 as RequestMonitor
                val sourceListener = arg1 as CaptureRequestListener
                val weakTarget = arg2 as PendingRequest
                Log.d("RequestMonitor", "RequestListener $sourceListener done $_this")
                _this.listeners.remove(weakTarget)
            }
        }
    }

}
