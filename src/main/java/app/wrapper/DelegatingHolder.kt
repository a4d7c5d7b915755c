/*
 * Wraps a single value and implements many unrelated callback interfaces, and each method casts
 * `value` to the type it needs. Only the methods that match the constructor that built the
 * instance can be used; any other method fails its cast. The secondary constructors fix `kind` for
 * their inputs: 3 for a referrer client, 5 for the shared digest buffer, 13 for a flat header
 * name/value array, 14 for a device wrapper and 20 for a torch quirk. `kind` is read only in
 * onSuccess and toString. The header methods all treat `value` as an array that alternates name,
 * value, name, value.
 */
package app.wrapper

import android.content.ContentResolver
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.view.PreviewView
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.l_2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import app.events.store.EventsLogger
import app.receiver.ConfigUpdateCompleteListener
import bottombar.DismissDispatcher
import camera2.CaptureSession
import camera2.DeferredTask
import camera2.ModeCompat
import camera2.SessionCallback
import camera2.SessionHandle
import cameracompat.DeviceAccessCompat
import cameracore.PreviewSurfaceProvider
import cameracore.PreviewSurfaceRequest
import cameraimpl.QuirkSet
import cameraimpl.SessionSurface
import cameraview.PreviewImplementation
import cameraview.SurfacePreviewImplementation
import cameraview.TexturePreviewImplementation
import corecontent.ContextCompat
import crashshield.CrashShield
import disposables.Disposable
import futures.Callback2
import handlers.StateHandler
import http.HeadersBuilder
import inject.ValueProvider
import load.DataEncoder
import load.EncodeOptions
import load.KeyUpdater
import params.ParamCollector
import pool.SizedArrayPool
import provided.ProvidedValue
import reactive.CompletableObserver
import reactive.SingleObserver
import referrer.ReferrerClient
import referrerutil.ReferrerCallback
import sdk.SdkCallback
import sdk.SdkContext
import swipe.DismissListener
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import viewcompat.ViewHelper
import app.events.store.AppEventsUtility as Utils
import kotlin.text.StringsKt

// Holds one delegated value; `kind` selects how the shared callbacks behave.
@Suppress("UNCHECKED_CAST")
class DelegatingHolder(
    @JvmField val value: Any?,
    @JvmField val kind: Int
) : DataEncoder, LoaderFactory, UriFetcherFactory, DismissListener, KeyUpdater, InsetsListener, SingleObserver,
    ParamCollector, Callback2, StateHandler, PreviewSurfaceProvider, SdkCallback, ValueProvider {

    /**
     * Forwards the subscription to the wrapped CompletableObserver, which is the same observer
     * that onError and onSuccess forward to.
     */
    override fun onSubscribe(disposable: Disposable) { (value as CompletableObserver).onSubscribe(disposable) }

    /**
     * Asks the wrapped SwipeDismissBehavior whether the view can be dismissed. If it can, the view
     * is slid a full width off screen, made transparent and reported to the listener, and the
     * method returns true. Otherwise it returns false and leaves the view untouched.
     */
    override fun tryDismiss(view: View): Boolean {
        val behavior = (value as SwipeDismissBehavior<View?>)
        if (behavior.canSwipeDismissView(view)) {
            ViewHelper.viewMap
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // A multiplier of -1 moves the view left, for start-to-end swipes in RTL or
            // end-to-start swipes in LTR. For example, a 300-wide LTR view with END_TO_START
            // shifts by -300, and every other combination shifts by +300.
            val directionMultiplier = if ((behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                || (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl)) -1 else 1
            view.offsetLeftAndRight(directionMultiplier * view.width)
            view.alpha = 0f
            // The listener is cast to DelegatingHolder and hideAndNotify is called on it, so a
            // listener of any other type throws ClassCastException here.
            if (behavior.listener != null) (behavior.listener as DelegatingHolder).hideAndNotify(view)
            return true
        }
        return false
    }

    /**
     * Feeds the key bytes into the digest, then the 8-byte big-endian form of the Long cache
     * value, written through the ByteBuffer from the no-arg constructor.
     */
    override fun updateDigest(keyBytes: ByteArray, cacheValue: Any, digest: MessageDigest) {
        val number = (cacheValue as Long)
        digest.update(keyBytes)
        // The buffer is shared and rewritten on every call, so the lock keeps concurrent callers
        // from interleaving their reset and write.
        synchronized(value as Any) {
            ((value as ByteBuffer) as Buffer).position(0)
            digest.update((value as ByteBuffer).putLong(number).array())
        }
    }

    /**
     * Ignores the registry and returns a UriLoader built around this holder.
     */
    override fun createHandler(factories: LoaderRegistry): Loader {
        return UriLoader(this)
    }

    /**
     * Copies the stream into the file in 64 KiB chunks taken from the pool. It returns true only
     * when the whole stream was written and the output closed without an IOException.
     */
    override fun writeStreamToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        val input = (data as InputStream)
        val pool = (value as SizedArrayPool)
        var success = false
        var output: OutputStream? = null
        // The borrowed array is put back in the finally block, so it returns to the pool whether
        // the copy succeeds or fails.
        val buffer = (pool.get(65536, ByteArray::class.java) as ByteArray)
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 only at end of stream, and a zero-length read writes nothing and
                // loops again.
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e1: IOException) {
            // An IOException leaves success false and is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e1)
        } finally {
            if (output != null) try { output.close() } catch (ignored: IOException) {}
            pool.put(buffer)
        }
        return success
    }

    /**
     * Builds an l_2 over the wrapped ContentResolver for the given uri.
     */
    override fun openUriFetcher(uri: Uri): e_2 {
        return l_2((value as ContentResolver), uri)
    }

    /**
     * Handles a preview surface request for the wrapped PreviewView. It records the camera info
     * and sensor rect, sets a transform listener, then chooses or keeps the preview
     * implementation. Finally it registers a camera-state observer and hands the request to that
     * implementation.
     */
    override fun bindSurface(surfaceRequest: PreviewSurfaceRequest) {
        val surfaceView = (value as PreviewView)
        val surfaceRotation = surfaceView.c
        val mImplementationMode = surfaceView.d
        // Calls made off the main thread are requeued on the main executor as a DeferredTask
        // carrying the same request, then return at once.
        if (!Utils.isOnMainThread()) {
            ContextCompat.getMainExecutor(surfaceView.context).execute(DeferredTask(7, this, surfaceRequest))
            return
        }
        Utils.logDebug("PreviewView", "Surface requested by Preview.")
        val cameraInternal = surfaceRequest.camera
        surfaceView.r = cameraInternal.cameraInfoInternal
        surfaceView.q.setSensorRect(cameraInternal.cameraInfoInternal.sensorRect)
        surfaceRequest.setTransformListener(ContextCompat.getMainExecutor(surfaceView.context), ConfigUpdateCompleteListener(
            this, cameraInternal, surfaceRequest, 16
        ))
        val previousImplementation = surfaceView.b
        val forceSurfaceViewIfApplicable = surfaceView.a
        // A new implementation is built unless the current one is a SurfacePreviewImplementation
        // and PreviewView.b returns false. When PreviewView.b returns true, the texture-based kind
        // is chosen.
        if (previousImplementation !is SurfacePreviewImplementation || PreviewView.b(surfaceRequest, forceSurfaceViewIfApplicable)) {
            val currentImplementation: PreviewImplementation
            if (PreviewView.b(surfaceRequest, surfaceView.a)) {
                val textureImplementation = TexturePreviewImplementation(surfaceView, mImplementationMode)
                currentImplementation = textureImplementation
                // A fresh texture implementation starts marked as attached, with an empty
                // completer reference.
                textureImplementation.surfaceDetached = false
                textureImplementation.nextFrameCompleter = AtomicReference()
            } else {
                currentImplementation = SurfacePreviewImplementation(surfaceView, mImplementationMode)
            }
            surfaceView.b = currentImplementation
        }
        val cameraInfoInternal = cameraInternal.cameraInfoInternal
        val n0StateListener = com.google.android.gms.common.api.internal.n0_2(cameraInfoInternal, surfaceView.o, surfaceView.b)
        // The listener is stored in surfaceView.p and added as a camera-state observer before the
        // implementation receives the request.
        surfaceView.p.set(n0StateListener)
        cameraInternal.cameraState.addObserver(ContextCompat.getMainExecutor(surfaceView.context), n0StateListener)
        surfaceView.b.onSurfaceRequested(surfaceRequest, ConfigUpdateCompleteListener(this, n0StateListener, cameraInternal, 17))
        // The view is added only if it is not already a child, so repeated requests do not attach
        // it twice.
        if (surfaceView.indexOfChild(surfaceRotation) == -1) surfaceView.addView(surfaceRotation)
    }

    /**
     * fetchInstallReferrer later reads this client back from `value`.
     */
    constructor(client: ReferrerClient, callback: ReferrerCallback) : this(client, 3)

    /**
     * Appends "key=value" to the wrapped list, URL-encoding only the value as UTF-8. For example,
     * key "q" with value "a b" gives "q=a+b".
     */
    override fun addEncodedParam(key: String, value: String) {
        (this.value as ArrayList<String?>).add(
            String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8"))
        )
    }

    /**
     * Scans the name slots from the last pair backwards with a case-insensitive match, so the
     * latest repeat wins. For example, ["A","1","a","2"] with key "A" gives "2", and an empty
     * array gives null.
     */
    fun findHeaderValue(key: String): String? {
        for (i in (value as Array<String?>).size - 2 downTo 0 step 2) {
            if (key.equals((value as Array<String?>)[i], ignoreCase = true)) {
                return (value as Array<String?>)[i + 1]
            }
        }
        return null
    }

    /**
     * The name of pair n is at index 2n, and a negative or out-of-range index yields null instead
     * of throwing.
     */
    fun getHeaderName(list: Int): String? {
        val i = list * 2
        return if (i < 0 || i >= (value as Array<String?>).size) null else (value as Array<String?>)[i]
    }

    /**
     * Stores the insets on the layout only when it fits system windows, and null otherwise. It
     * requests layout only when that stored value changes, and always returns the insets with
     * system window insets consumed.
     */
    override fun applyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val collapsingToolbarLayout = (value as CollapsingToolbarLayout)
        ViewHelper.viewMap
        val o: InsetsCompat? = if (collapsingToolbarLayout.fitsSystemWindows) insets else null
        if (!Objects.equals(collapsingToolbarLayout.lastInsets, o)) {
            collapsingToolbarLayout.lastInsets = o
            collapsingToolbarLayout.requestLayout()
        }
        return insets.impl.consumeSystemWindowInsets()
    }

    /**
     * Copies every entry, in order, into a new builder's list, so later edits to the builder leave
     * this array unchanged.
     */
    fun toList(): HeadersBuilder {
        val list = HeadersBuilder()
        Collections.addAll(list.namesAndValues as ArrayList<String?>, *(value as Array<String?>))
        return list
    }

    /**
     * Hides the view only when it has a parent, then always dispatches a dismiss with 0.
     */
    fun hideAndNotify(view: View) {
        if (view.parent != null) view.visibility = View.GONE
        (value as DismissDispatcher).dispatchDismiss(0)
    }

    /**
     * On failure, releases the wrapped session's held surfaces and finishes it. It then does the
     * same for each session that precedes it in the registry snapshot, and last removes it from
     * the tracked set.
     */
    override fun releaseResources(e: Throwable) {
        val handle = (value as SessionHandle)
        val session = handle as CaptureSession
        // The list is nulled under the lock after release, so a later call finds null and releases
        // nothing twice.
        synchronized(session.lock) {
            val surfaces = session.heldSurfaces as List<SessionSurface>?
            if (surfaces != null) {
                for (surface in surfaces) {
                    surface.release()
                }
                session.heldSurfaces = null
            }
        }
        session.closeHelper.onSessionFinished()
        val groupHandle = handle.registry
        val sessionList = groupHandle.sessionsSnapshot() as ArrayList<SessionCallback?>
        var i = 0
        // The loop stops at this session itself. For example, the snapshot [s1, s2, this, s4]
        // closes s1 and s2 but not s4, and a snapshot without this session closes every entry.
        while (i < sessionList.size) {
            val sessionToCheck = sessionList[i]
            if (sessionToCheck === handle) break
            val currentSession = sessionToCheck as CaptureSession
            synchronized(currentSession.lock) {
                val currentSurfaces = currentSession.heldSurfaces as List<SessionSurface>?
                if (currentSurfaces != null) {
                    for (currentSurface in currentSurfaces) {
                        currentSurface.release()
                    }
                    currentSession.heldSurfaces = null
                }
            }
            currentSession.closeHelper.onSessionFinished()
            i++
        }
        // Removal from the tracked set happens under the registry lock, after all the releases.
        synchronized(groupHandle.lock) {
            (groupHandle.trackedSessions as LinkedHashSet<Any?>).remove(handle)
        }
    }

    override fun onError(e: Throwable) {
        ((value as CompletableObserver)).onError(e)
    }

    /**
     * Only kind 9 completes the wrapped observer, the result is ignored, and other kinds do
     * nothing.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            9 -> ((value as CompletableObserver)).onComplete()
        }
    }

    /**
     * Handles the referrer connection result. Code 0 reads the referrer, passes it to EventsLogger
     * when StringsKt.f matches either marker, and sets the updated flag. Code 2 only sets the
     * flag, and other codes just close the connection.
     */
    fun fetchInstallReferrer(responseCode: Int) {
        val client = (value as ReferrerClient)
        // Returns early if CrashShield flags this object, and any later throwable is handed to
        // CrashShield.
        if (CrashShield.isObjectCrashing(this)) return
        try {
            when (responseCode) {
                0 -> {
                    val referrerDetails: ReferrerDetails
                    try {
                        referrerDetails = client.installReferrer
                    } catch (e: RemoteException) {
                        try { client.endConnection() } catch (ignored: Exception) {}
                        return
                    }
                    val installReferrer = referrerDetails.installReferrer
                    if (installReferrer != null && (StringsKt.f(installReferrer, "fb") || StringsKt.f(installReferrer, "facebook"))) {
                        EventsLogger.instance.setInstallReferrer(installReferrer)
                    }
                    val ctx = SdkContext.getApplicationContext()
                    ctx.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("is_referrer_updated", true).apply()
                }
                2 -> {
                    SdkContext.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .edit().putBoolean("is_referrer_updated", true).apply()
                }
            }
            // Failures while closing the connection are ignored.
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, this)
        }
    }

    /**
     * The value is null when the quirk set has no torch quirk.
     */
    constructor(quirks: QuirkSet) : this(
        quirks.get(TorchFlashRequiredFor3aUpdateQuirk::class.java) as TorchFlashRequiredFor3aUpdateQuirk?, 20
    )

    /**
     * Returns true only when the quirk exists and ModeCompat.resolveMode of its field with 5 does
     * not equal 5, and logs the result either way.
     */
    fun shouldUseTorch(): Boolean {
        val torchFlashRequiredFor3aUpdateQuirk = (value as TorchFlashRequiredFor3aUpdateQuirk?)
        var shouldUseTorch = false
        if (torchFlashRequiredFor3aUpdateQuirk != null && !ModeCompat.resolveMode(torchFlashRequiredFor3aUpdateQuirk.a, 5)
                .equals(5)) {
            shouldUseTorch = true
        }
        Utils.logDebug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: $shouldUseTorch")
        return shouldUseTorch
    }

    /**
     * Integer division drops a trailing unpaired entry, so 5 entries count as 2 pairs.
     */
    fun getHeaderCount(): Int {
        return (value as Array<String?>).size / 2
    }

    fun getHeaderValueAt(list: Int): String? {
        // The value of pair n is at index 2n+1, for example index 3 for n=1.
        val i = (list * 2) + 1
        return if (i < 0 || i >= (value as Array<String?>).size) null else (value as Array<String?>)[i]
    }

    /**
     * Only kind 13 renders header lines, and every other kind falls back to the default Object
     * text.
     */
    override fun toString(): String {
        return when (kind) {
            // one "name: value" line per pair
            13 -> {
                val sb = StringBuilder()
                for (i in 0 until getHeaderCount()) {
                    sb.append(getHeaderName(i)).append(": ").append(getHeaderValueAt(i)).append("\n")
                }
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Snapshots the builder's list into an array, so later builder changes do not affect this
     * holder.
     */
    constructor(builder: HeadersBuilder) : this(
        (builder.namesAndValues as ArrayList<String?>).toTypedArray(), 13
    )

    /**
     * Wraps the device in a new DeviceAccessCompat whose implParams is null.
     */
    constructor(
        cameraDevice: CameraDevice
    ) : this(
        DeviceAccessCompat().also {
            it.cameraDevice = cameraDevice
            it.implParams = null
        }, 14
    )

    /**
     * Delegates to the wrapped provider, and a null result throws NullPointerException instead of
     * being returned.
     */
    override fun provide(): Any {
        val result = (value as ValueProvider).provide() as ProvidedValue?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return result
    }

    // 8-byte buffer shared by digest updates.
    constructor() : this(
        ByteBuffer.allocate(8), 5
    )
}
