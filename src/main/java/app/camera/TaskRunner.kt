/*
 * Packs a type code, a target and an argument into one Runnable so that a single class can carry
 * many small deferred actions. run switches on the code, casts target and argument to the types
 * that case expects, and performs it. The cases cover image-save callbacks, camera-state
 * observers, surface termination, creation and release for preview processing, completers and
 * futures, strict-mode violations and capture-result dispatch. Each code must be paired with
 * matching object types, because a mismatch only surfaces as a ClassCastException when run
 * executes.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.i0_2
import app.callback.DispatchRunnable
import app.dispatch.CaptureTimeoutResolver
import app.dispatch.TaskCallback
import app.imaging.ImagingProcessor
import app.tasks.TaskFuture
import binding.StateBinder
import callbacks.SurfaceCallback
import camera.impl.CameraInfoInternal
import camera.impl.CameraInfoOwner
import camera.impl.CameraStateListener
import camera.impl.CameraStateObserver
import camera.impl.CameraStateTracker
import camera.impl.CameraStateUpdate
import camera.impl.CaptureCallback
import camera.impl.DeferrableSurface
import camera.impl.LiveValueHolder
import camera.impl.MutableValue
import camera.impl.ValueObserver
import camera.impl.ValueSnapshot
import camerasession.CaptureListener
import camerasession.CaptureResultDispatcher
import camerasession.CaptureSession
import camerasession.ImageWriterListener
import camerasession.RequestTracker
import capture.DiskCaptureCallback
import capture.ImageCaptureError
import capture.InMemoryImage
import capture.ResourceHandle
import capture.SavedImage
import capture.SurfaceOutputEvent
import capture.SurfaceRequest
import concurrency.FutureSupport
import consumers.ResultConsumer
import fonts.TypefaceCallback
import frames.ImageFrame
import futures.FutureUtils
import gl.GlUtils
import logging.LogWriter
import processing.Controller
import processing.StreamEntry
import processing.SurfaceCompletion
import processing.SurfaceOutput
import rendering.Dispatcher
import rendering.FrameCallback
import rendering.TextureConfig
import sessions.ImageSessionListener
import sessions.ImageSessionQueue
import sessions.ImagingEvent
import sessions.ImagingListener
import strictmode.PolicyViolation
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

// Runs one of several deferred actions, chosen by type, on the given target and argument.
class TaskRunner(type: Int, target: Any?, argument: Any?) : Runnable {
    /**
     * Selects the branch run executes: codes 0 to 28 pick a case, and any other value falls to the
     * final surface-release branch.
     */
    val type: Int
    val target: Any?
    val argument: Any?

    init {
        this.type = type
        this.target = target
        this.argument = argument
    }

    /**
     * Only requires that the task has an in-memory callback and that the image is non-null; either
     * null throws NullPointerException from requireNonNull.
     */
    private fun runSaveBytes(task: ImageSaveTask, inMemory: InMemoryImage) {
        Objects.requireNonNull(task.inMemoryCallback)
        Objects.requireNonNull(inMemory)
    }

    /**
     * Prefers the on-disk callback: when it is set the bitmap goes to onPostviewBitmapAvailable,
     * and the in-memory branch is reached only when no disk callback exists.
     */
    private fun runPostviewBytes(task: ImageSaveTask, bitmap: Bitmap) {
        if (task.onDiskCallback != null) {
            task.onDiskCallback!!.onPostviewBitmapAvailable(bitmap)
        } else if (task.inMemoryCallback != null) {
            // Only checks that the callback is still set.
            task.inMemoryCallback!!::class.java
        }
    }

    /**
     * Both the disk callback and the saved result must be non-null; requireNonNull throws before
     * onImageSaved runs if either is missing.
     */
    private fun runSaveDisk(task: ImageSaveTask, saved: SavedImage) {
        val callback: DiskCaptureCallback =
            Objects.requireNonNull<DiskCaptureCallback>(task.onDiskCallback)
        Objects.requireNonNull(saved)
        callback.onImageSaved(saved)
    }

    /**
     * Exactly one callback must be set. Tracing the flags: in-memory only takes the first branch;
     * disk only gives (!true || false) = false and reaches onError; both set gives (false || true)
     * and neither set gives (true || false), so both throw IllegalStateException.
     */
    private fun runError(task: ImageSaveTask, error: ImageCaptureError) {
        val inMemory: Boolean = task.inMemoryCallback != null
        val onDisk: Boolean = task.onDiskCallback != null
        if (inMemory && !onDisk) {
            Objects.requireNonNull(task.inMemoryCallback)
        } else {
            if (!onDisk || inMemory) {
                throw IllegalStateException("One and only one callback is allowed.")
            }
            Objects.requireNonNull<DiskCaptureCallback>(task.onDiskCallback).onError(error)
        }
    }

    public override fun run() {
        // Each code fixes the runtime types of target and argument, and the casts below are
        // unchecked until they run.
        when (type) {
            0 -> runSaveBytes(target as ImageSaveTask, argument as InMemoryImage)
            1 -> runPostviewBytes(target as ImageSaveTask, argument as Bitmap)
            2 -> runSaveDisk(target as ImageSaveTask, argument as SavedImage)
            3 -> runError(target as ImageSaveTask, argument as ImageCaptureError)
            4 -> {
                val owner: CameraInfoOwner = target as CameraInfoOwner
                val observer: i0_2 = argument as i0_2
                // Detaches the observer from the cameraState of the owner's internal camera info;
                // case 5 attaches listeners to the same cameraState property.
                owner.getCameraInfoInternal().cameraState.removeObserver(observer)
            }

            5 -> {
                val info: CameraInfoInternal = target as CameraInfoInternal
                val listener: CameraStateObserver = argument as CameraStateObserver
                // observeForever registers with no lifecycle, so the listener keeps receiving
                // updates until it is removed with removeObserver.
                info.cameraState.observeForever(listener)
            }

            6 -> {
                val tracker: CameraStateTracker = target as CameraStateTracker
                val owner: CameraInfoOwner = argument as CameraInfoOwner
                // Removal, emptiness check and clearing happen under one lock, so the check sees
                // the set exactly as this removal left it; only the removal that empties observers
                // calls completer's b with null and then nulls completer and stateHolder.
                synchronized(tracker.lock) {
                    tracker.observers.remove(owner)
                    if (tracker.observers.isEmpty()) {
                        tracker.completer!!.b(null)
                        tracker.completer = null
                        tracker.stateHolder = null
                    }
                }
            }

            7 -> {
                val surface: DeferrableSurface = target as DeferrableSurface
                val stackTrace: String? = argument as String?
                try {
                    // Waits on the termination future; any exception thrown here sends control to
                    // the catch block instead of the termination report.
                    surface.terminationFuture.get()
                    // decrementAndGet returns the alive count after this surface is subtracted, so
                    // with three alive before, 2 is reported alongside the total created count.
                    val prevAlive: Int = DeferrableSurface.aliveCount.decrementAndGet()
                    val createdCount: Int = DeferrableSurface.createdCount.get()
                    surface.reportTermination(prevAlive, createdCount, "Surface terminated")
                } catch (e: Exception) {
                    // The stack trace string passed as argument is logged first; closed and
                    // useCount are then read under surface.lock so both come from one moment, and
                    // the rethrown IllegalArgumentException keeps the original exception as its
                    // cause.
                    LogWriter.write(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace
                    )
                    synchronized(surface.lock) {
                        val closed: Boolean = surface.closed
                        val useCount: Int = surface.useCount
                        val text = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, closed, useCount
                        )
                        throw IllegalArgumentException(text, e)
                    }
                }
            }

            8 -> {
                val holder: LiveValueHolder = target as LiveValueHolder
                val observer: ValueObserver = argument as ValueObserver
                holder.liveData.removeObserver(observer)
            }

            9 -> {
                val holder: LiveValueHolder = target as LiveValueHolder
                val completer: androidx.concurrent.futures.k_2 =
                    argument as androidx.concurrent.futures.k_2
                // A null value means nothing has been set yet, so completer's d receives an
                // IllegalStateException; otherwise snapshot.value goes to b.
                val snapshot: ValueSnapshot? = holder.liveData.getValue() as ValueSnapshot?
                if (snapshot == null) {
                    completer.d(
                        IllegalStateException(
                            "Observable has not yet been initialized with a value."
                        )
                    )
                } else {
                    completer.b(snapshot.value)
                }
            }

            10 -> {
                val observer: ValueObserver = target as ValueObserver
                val snapshot: ValueSnapshot? = argument as ValueSnapshot?
                val mutableValue: MutableValue<Any?> = observer.mutableValue
                // The value is forwarded only while the observer is active, and in that case the
                // snapshot must be non-null for the !! to pass.
                if (observer.active.get()) {
                    mutableValue.setValue(snapshot!!.getValue())
                }
            }

            11 -> StateBinder.bind(target as StateBinder<*>, argument as LiveData<*>)
            12 -> {
                val runnable: DispatchRunnable = target as DispatchRunnable
                val latch: CountDownLatch = argument as CountDownLatch
                // countDown sits in finally so a thread waiting on the latch is released even when
                // the runnable throws; the exception still propagates out of run.
                try {
                    runnable.run()
                } finally {
                    latch.countDown()
                }
            }

            13 -> {
                val completer: androidx.concurrent.futures.k_2 =
                    target as androidx.concurrent.futures.k_2
                val future: TaskFuture<Any> = argument as TaskFuture<Any>
                completer.b(null)
                future.cancel(true)
            }

            14 -> (target as ImageWriterListener).onImageReleased(argument as ImageWriter)
            15 -> (target as TypefaceCallback).c(argument as Typeface)
            16 -> {
                val tag: String = target as String
                val violation: PolicyViolation = argument as PolicyViolation
                // After logging under the given tag the violation is rethrown, so the thread
                // running this task receives it unless its caller catches it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation)
                throw violation
            }

            17 -> {
                val controller: Controller = target as Controller
                val request: SurfaceRequest = argument as SurfaceRequest
                controller.frameCount++
                val texture = SurfaceTexture(controller.textureSource.getTextureName())
                texture.setDefaultBufferSize(request.getResolution().width, request.getResolution().height)
                val surface = Surface(texture)
                val executor = controller.executor
                // A TaskCallback with code 8 is registered on the controller's executor for
                // cancellation before the surface is handed over with a SurfaceCompletion holding
                // texture and surface; frame-available events then go to controller on its
                // handler.
                request.addCancellationListener(
                    executor,
                    TaskCallback(
                        8,
                        controller,
                        request
                    )
                )
                request.provideSurface(surface, executor, SurfaceCompletion(controller, request, texture, surface))
                texture.setOnFrameAvailableListener(controller, controller.handler)
            }

            18 -> {
                val controller: Controller = target as Controller
                val entry: StreamEntry = argument as StreamEntry
                controller.streams.add(entry)
            }

            19 -> {
                val controller: Controller = target as Controller
                val output: ResourceHandle = argument as ResourceHandle
                val executor = controller.executor
                // The output must be a SurfaceOutput or the cast throws. Its surface is created on
                // the controller's executor with SurfaceCallback code 1, made the textureSource's
                // output, and stored in surfaces under that same output as key.
                val callback: SurfaceCallback = SurfaceCallback(1, controller, output)
                val surfaceOutput: SurfaceOutput = output as SurfaceOutput
                val surface = surfaceOutput.createSurface(executor, callback)
                controller.textureSource.setOutputSurface(surface)
                controller.surfaces.put(surfaceOutput, surface)
            }

            20 -> {
                val output: SurfaceOutput = target as SurfaceOutput
                val holder: AtomicReference<ResultConsumer<SurfaceOutputEvent?>?> =
                    argument as AtomicReference<ResultConsumer<SurfaceOutputEvent?>?>
                // The holder must already contain a consumer; an empty reference fails at !!
                // before the event is delivered.
                holder.get()!!
                    .accept(SurfaceOutputEvent(output))
            }

            21 -> {
                val queue: ImageSessionQueue = target as ImageSessionQueue
                val frame: ImageFrame = argument as ImageFrame
                // Listeners are called while queue.lock is held, each with the frame and false, so
                // a slow listener delays every other thread that takes this lock.
                synchronized(queue.lock) {
                    for (listener in queue.listeners as ArrayList<ImagingListener>) listener.onFrame(
                        frame,
                        false
                    )
                }
            }

            22 -> {
                val dispatcher: Dispatcher = target as Dispatcher
                val request: SurfaceRequest = argument as SurfaceRequest
                dispatcher.frameCount++
                val config: TextureConfig = dispatcher.config
                val isFront: Boolean = request.isFrontFacing
                // makeCurrent and checkError run before the texture is created, so the
                // SurfaceTexture is built on this thread's current GL context.
                GlUtils.makeCurrent(config.display, true)
                GlUtils.checkError(config.eglSurface)
                // Front-facing requests use previewTextureId and are kept as frontTexture with no
                // frame listener; others use inputTextureId, become backTexture and get dispatcher
                // as frame-available listener on its handler.
                val textureId = if (isFront) config.previewTextureId else config.inputTextureId
                val texture = SurfaceTexture(textureId)
                texture.setDefaultBufferSize(request.getResolution().width, request.getResolution().height)
                val surface = Surface(texture)
                val executor = dispatcher.executor
                val callback: FrameCallback = FrameCallback(dispatcher, texture, surface)
                request.provideSurface(surface, executor, callback)
                if (isFront) {
                    dispatcher.frontTexture = texture
                } else {
                    dispatcher.backTexture = texture
                    texture.setOnFrameAvailableListener(dispatcher, dispatcher.handler)
                }
            }

            23 -> {
                val dispatcher: Dispatcher = target as Dispatcher
                val output: ResourceHandle = argument as ResourceHandle
                val executor = dispatcher.executor
                // Same steps as code 19, but with SurfaceCallback code 2 and the output surface
                // set on dispatcher.config.
                val callback: SurfaceCallback = SurfaceCallback(2, dispatcher, output)
                val surfaceOutput: SurfaceOutput = output as SurfaceOutput
                val surface = surfaceOutput.createSurface(executor, callback)
                dispatcher.config.setOutputSurface(surface)
                dispatcher.surfaces.put(surfaceOutput, surface)
            }

            24 -> {
                // Forwards the event with the fixed code 3; the listener must be an
                // ImageSessionListener or the cast throws.
                val processor: ImagingProcessor = target as ImagingProcessor
                val event: ImagingEvent = argument as ImagingEvent
                (processor.listener as ImageSessionListener).onEvent(event, 3)
            }

            25 -> {
                val session: CaptureSession = target as CaptureSession
                val callback: CaptureCallback = argument as CaptureCallback
                // The callback is dropped from both pendingCallbacks and callbackEntries of the
                // session's tracker; removing an absent callback changes neither.
                val tracker: RequestTracker = session.requestTracker
                (tracker.pendingCallbacks as HashSet<Any?>).remove(callback)
                (tracker.callbackEntries as ArrayMap<Any?, Any?>).remove(callback)
            }

            26 -> {
                val session: CaptureSession = target as CaptureSession
                val completer: androidx.concurrent.futures.k_2 =
                    argument as androidx.concurrent.futures.k_2
                // Elapsed time is read once and fixed into the CaptureTimeoutResolver, whose
                // future is then wired to the completer through propagateToCompleter.
                val elapsed: Long = session.elapsedTime()
                FutureUtils.propagateToCompleter(
                    FutureSupport.create(CaptureTimeoutResolver(session, elapsed)),
                    completer
                )
            }

            27 -> {
                val dispatcher: CaptureResultDispatcher = target as CaptureResultDispatcher
                val result: TotalCaptureResult = argument as TotalCaptureResult
                // Listeners returning true are collected and removed after the loop, because
                // removing from the HashSet while iterating it would throw
                // ConcurrentModificationException. For pending {A, B, C} where only A returns
                // true, pending ends as {B, C}.
                val finished: MutableSet<CaptureListener> = HashSet<CaptureListener>()
                val pending = dispatcher.pending as HashSet<CaptureListener>
                for (listener in pending) if (listener.onCaptureResult(result)) {
                    finished.add(listener)
                }
                if (!finished.isEmpty()) {
                    pending.removeAll(finished)
                }
            }

            28 -> (target as CameraStateListener).notifyState(argument as CameraStateUpdate)
            else -> {
                // Any code outside 0 to 28 lands here, so target must be a Surface and argument a
                // SurfaceTexture; the Surface is released before the texture.
                val surface = target as Surface
                val texture = argument as SurfaceTexture
                surface.release()
                texture.release()
            }
        }
    }
}
