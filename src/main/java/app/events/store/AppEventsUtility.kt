/*
 * Gathers static helpers for the app-events module: gated logging, main-thread checks and
 * dispatch, theme-attribute resolution, icon tinting for text-field icons, small integer mappings,
 * and reading and writing the persisted-events file. Every log helper routes through shouldLog, so
 * the shared logLevel field sets a floor that applies to every tag. restorePersistedEvents and
 * savePersistedEvents share one file in app-private storage. A restore consumes that file by
 * deleting it, so stored events last only until the next restore unless saved again. The
 * TypedArray helpers share one pattern: try a resource-id lookup first, then fall back to the
 * array's own value.
 */
package app.events.store

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView.ScaleType
import drawables.DrawableResources
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Arrays
import widgets.StyledAttributes
import colors.ColorResources
import support.Streams
import checks.StateChecks
import core.Sdk
import views.ViewTracking
import contracts.UtilityContract
import db.CachedSource
import db.SerializableCachedSource
import db.ValueSource

/**
 * Shared helpers and storage utility methods used by the app-events module.
 *
 * Responsibilities:
 * - Handle persisted-event storage I/O and related cleanup.
 * - Provide SDK log-level checks and framework-thread helpers.
 * - Expose small UI/resource conversion utilities.
 */
object AppEventsUtility  : UtilityContract {
    /**
     * Minimum priority, in android.util.Log constants, that shouldLog accepts for every tag; at
     * the default 3 (DEBUG), debug, info, warning and error messages all pass without consulting
     * Log.isLoggable.
     */
    @JvmField
    var logLevel: Int = 3

    @JvmStatic
    fun assertOnMainThread() {
        StateChecks.checkState(isOnMainThread(), "Not in application's main thread")
    }

    /**
     * Maps an integer code to a ScaleType; 4 and every unlisted value fall to CENTER, so for
     * example 5 gives CENTER_CROP while 4 or 9 give CENTER.
     */
    @JvmStatic
    fun toScaleType(i: Int): ScaleType = when (i) {
        0 -> ScaleType.FIT_XY
        1 -> ScaleType.FIT_START
        2 -> ScaleType.FIT_CENTER
        3 -> ScaleType.FIT_END
        5 -> ScaleType.CENTER_CROP
        6 -> ScaleType.CENTER_INSIDE
        else -> ScaleType.CENTER
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
        // The !! makes a null msg throw NullPointerException once the level check passes, whereas
        // the Throwable overloads pass msg through as is.
        if (shouldLog(3, tag)) Log.d(tag, msg!!)
    }

    @JvmStatic
    fun logDebugWithThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog(3, tag)) Log.d(tag, msg, tr)
    }

    // Doubles a 16-byte block: shift left by one bit and fold the carry back with 0x87.
    @JvmStatic
    fun doubleCmacBlock( cardId: ByteArray): ByteArray {
        // Only exact 16-byte blocks are accepted; any other length throws before a result array is
        // allocated.
        if (cardId.size != 16) {
            throw IllegalArgumentException("value must be a block.")
        }
        val result = ByteArray(16)
        for (i in 0..15) {
            // The byte's sign-extended int is shifted left and masked with 254, keeping the
            // moved-up low seven bits and leaving bit 0 clear for the carry.
            result[i] = ((cardId[i].toInt() shl 1) and 254).toByte()
            if (i < 15) {
                // Bit 0 receives the top bit of the following byte, so bits cross byte boundaries
                // from right to left; the last byte has no follower and gets its low bit from the
                // fold below.
                result[i] = (result[i].toInt() or ((cardId[i + 1].toInt() shr 7) and 1)).toByte()
            }
        }
        // Because cardId[0] is sign-extended, shr 7 yields -1 (all ones) when its top bit is set
        // and 0 otherwise, so the mask leaves either 135 or 0 to XOR into the last byte; a first
        // byte of 0x80 flips the last byte by 135.
        result[15] =
            (result[15].toInt() xor ((cardId[0].toInt() shr 7) and 135)).toByte()
        return result
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?) {
        if (shouldLog(6, tag)) Log.e(tag, msg!!)
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog(6, tag)) Log.e(tag, msg, tr)
    }

    @JvmStatic
    fun resolveColorStateList(
        context: Context?, typedArray: TypedArray, i: Int
    ): ColorStateList? {
        // An attribute that names a resource is resolved through ColorResources first; if that
        // gives null, or the value is an inline color with no resource id, the array's own
        // getColorStateList supplies the result, which may be null.
        if (typedArray.hasValue(i)) {
            val resourceId = typedArray.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = ColorResources.getColorStateList(context, resourceId)
                if (colorStateList != null) return colorStateList
            }
        }
        return typedArray.getColorStateList(i)
    }

    @JvmStatic
    fun resolveColorStateListFromWrapper(
        context: Context?, attributes: StyledAttributes, i: Int
    ): ColorStateList? {
        // Same resolution order as resolveColorStateList, but the fallback goes through the
        // StyledAttributes wrapper rather than its raw typedArray.
        val typedArray = attributes.typedArray
        if (typedArray.hasValue(i)) {
            val resourceId = typedArray.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = ColorResources.getColorStateList(context, resourceId)
                if (colorStateList != null) return colorStateList
            }
        }
        return attributes.getColorStateList(i)
    }

    @JvmStatic
    fun getDimensionPixelSizeCompat(context: Context?, typedArray: TypedArray, i: Int, defaultValue: Int): Int {
        val typedValue = TypedValue()
        // Type 2 is TypedValue.TYPE_ATTRIBUTE: the slot holds a theme attribute reference, so its
        // data is resolved against the context's theme instead of being read as a dimension, and
        // only this branch needs a non-null context.
        if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
            val obtainStyledAttributes = context!!.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
            val dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue)
            // The temporary TypedArray is recycled before returning; the caller's typedArray is
            // left for the caller to recycle.
            obtainStyledAttributes.recycle()
            return dimensionPixelSize
        }
        return typedArray.getDimensionPixelSize(i, defaultValue)
    }

    @JvmStatic
    fun getDrawableCompat(context: Context?, typedArray: TypedArray, i: Int): Drawable? {
        // Mirrors the color resolution: resource id through DrawableResources first, then the
        // array's own drawable, which may be null.
        if (typedArray.hasValue(i)) {
            val resourceId = typedArray.getResourceId(i, 0)
            if (resourceId != 0) {
                val drawable = DrawableResources.getDrawable(context, resourceId)
                if (drawable != null) return drawable
            }
        }
        return typedArray.getDrawable(i)
    }


    @JvmStatic
    fun setClickableFromListeners(imageView: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
        val trackedViews = ViewTracking.trackedViews
        // Click ability follows listeners already set on the view, while long-click ability
        // follows only the listener argument, which this method does not attach.
        val hasClickListeners = imageView.hasOnClickListeners()
        val hasLongClickListener = onLongClickListener != null
        imageView.setFocusable(hasClickListeners || hasLongClickListener)
        imageView.setClickable(hasClickListeners)
        imageView.setPressable(hasClickListeners)
        imageView.setLongClickable(hasLongClickListener)
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so an icon with neither kind
        // of listener is hidden from accessibility services and is not focusable.
        imageView.setImportantForAccessibility(if (hasClickListeners || hasLongClickListener) 1 else 2)
    }

    @JvmStatic
    fun logInfo(tag: String?, msg: String?) {
        if (shouldLog(4, tag)) Log.i(tag, msg!!)
    }

    @JvmStatic
    fun isLargeFontScale(context: Context?): Boolean {
        // True at 130% font scale or above; a null context throws.
        return context!!.resources.configuration.fontScale >= 1.3f
    }

    @JvmStatic
    fun applyIconTint(
        layout: TextInputLayout,
        checkableImageButton: CheckableImageButton,
        colorStateList: ColorStateList?,
        mode: PorterDuff.Mode?,
    ) {
        var drawable = checkableImageButton.drawable
        if (drawable != null) {
            // mutate() gives this view its own drawable state so the tint does not spread to other
            // users of the same drawable; it may return a different instance, which is why the
            // image is reset below.
            drawable = drawable.mutate()
            if (colorStateList != null && colorStateList.isStateful) {
                // The layout's states come first and the button's are appended, and one color is
                // picked for that combined set; the tint is a fixed snapshot and must be reapplied
                // when either state set changes.
                val drawableStateFromTextInput = layout.drawableState
                val drawableStateFromButton: IntArray = checkableImageButton.drawableState
                val drawableState: IntArray =
                    Arrays.copyOf(drawableStateFromTextInput, drawableStateFromTextInput.size + drawableStateFromButton.size)
                System.arraycopy(
                    drawableStateFromButton,
                    0,
                    drawableState,
                    drawableStateFromTextInput.size,
                    drawableStateFromButton.size
                )
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(drawableState, colorStateList.defaultColor)))
            } else {
                // A non-stateful list is applied as is, and a null list clears any tint.
                drawable.setTintList(colorStateList)
            }
            if (mode != null) {
                drawable.setTintMode(mode)
            }
        }
        // Reference comparison: the image is reset only when mutate() produced a new object.
        if (checkableImageButton.drawable !== drawable) {
            checkableImageButton.setImageDrawable(drawable)
        }
    }

    @JvmStatic
    fun isOnMainThread(): Boolean {
        // Compares threads rather than loopers, so a thread with its own Looper still counts as
        // off the main thread.
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    @Synchronized
    @JvmStatic
    fun restorePersistedEvents(): PersistedEvents {
        val applicationContext: Context = Sdk.getApplicationContext()
        var objectInputStream: ObjectInputStream? = null
        try {
            objectInputStream =
                ClassLoaderObjectInputStream(BufferedInputStream(applicationContext.openFileInput("AppEventsLogger.persistedevents")))
            // A cast failure or deserialization error lands in the generic catch and is logged,
            // not thrown.
            return objectInputStream.readObject() as PersistedEvents
        } catch (ignored: FileNotFoundException) {
        } catch (exception: Exception) {
            Log.w(
                "z5.i", "Got unexpected exception while reading events: ", exception
            )
        } finally {
            // The finally block deletes the file on every path, a successful read included, so
            // each stored batch is returned at most once and a later call finds no file and gets
            // an empty PersistedEvents.
            Streams.closeQuietly(objectInputStream)
            try {
                applicationContext.getFileStreamPath("AppEventsLogger.persistedevents").delete()
            } catch (exception2: Exception) {
                Log.w(
                    "z5.i",
                    "Got unexpected exception when removing events file: ",
                    exception2
                )
            }
        }
        // Reached when the file is missing or reading failed, so callers always receive a non-null
        // object.
        return PersistedEvents()
    }

    @JvmStatic
    fun tintIconForState(textInputLayout: TextInputLayout, imageView: CheckableImageButton, colorStateList: ColorStateList?) {
        val drawable = imageView.drawable
        // Returns early when there is no drawable or the list is null or not stateful, unlike
        // applyIconTint, which also handles those cases.
        if (imageView.drawable == null || colorStateList == null || !colorStateList.isStateful) {
            return
        }
        val layoutState = textInputLayout.drawableState
        val buttonState = imageView.drawableState
        // Same combined order as applyIconTint: layout states followed by button states.
        val combinedState: IntArray = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, combinedState, layoutState.size, buttonState.size)
        val tint = ColorStateList.valueOf(colorStateList.getColorForState(combinedState, colorStateList.defaultColor))
        val mutated: Drawable = drawable.mutate()
        mutated.setTintList(tint)
        // The image is set even when mutate() returned the same instance.
        imageView.setImageDrawable(mutated)
    }

    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously before this returns; otherwise it is
        // queued and runs later.
        if (isOnMainThread()) {
            runnable.run()
            return
        }
        // Handler.post returns false when the main looper is quitting; that result is handed to
        // checkState with the given message.
        StateChecks.checkState(Handler(Looper.getMainLooper()).post(runnable), "Unable to post to main thread")
    }

    @JvmStatic
    fun findMatchingValue(type: Int): Int {
        // Returns type + 1 for type 0 through 5 and 1 for anything else; for example 2 gives 3,
        // while -1 or 6 give 1.
        val values = intArrayOf(1, 2, 3, 4, 5, 6)
        val valuesLength = values.size
        for (index in 0 until valuesLength) {
            val value = values[index]
            if (value - 1 == type) {
                return value
            }
        }
        return 1
    }

    @JvmStatic
    fun savePersistedEvents( persistedEvents: PersistedEvents) {
        val applicationContext: Context = Sdk.getApplicationContext()
        var objectOutputStream: ObjectOutputStream? = null
        try {
            // Mode 0 is Context.MODE_PRIVATE, so an existing file is replaced rather than appended
            // to.
            objectOutputStream = ObjectOutputStream(
                BufferedOutputStream(
                    applicationContext.openFileOutput(
                        "AppEventsLogger.persistedevents", 0
                    )
                )
            )
            objectOutputStream.writeObject(persistedEvents)
        } catch ( exception: Throwable) {
            Log.w(
                "z5.i", "Got unexpected exception while persisting events: ", exception
            )
            // A failed write removes the file so a later restorePersistedEvents does not read a
            // partial stream; a failure of the delete itself is ignored.
            try {
                applicationContext.getFileStreamPath("AppEventsLogger.persistedevents").delete()
            } catch (ignored: Exception) {
            }
        } finally {
            // Buffered bytes reach the file only once the stream is flushed or closed, which
            // happens here on both the success and failure paths.
            Streams.closeQuietly(objectOutputStream)
        }
    }

    @JvmStatic
    fun logWarning(tag: String?, msg: String?) {
        if (shouldLog(5, tag)) Log.w(tag, msg!!)
    }

    @JvmStatic
    fun logWarningWithThrowable(tag: String?, msg: String?, tr: Throwable?) {
        if (shouldLog(5, tag)) Log.w(tag, msg, tr)
    }

    @JvmStatic
    fun shouldLog(i: Int, tag: String?): Boolean {
        // A message passes if its priority is at least logLevel, or if the platform enables that
        // tag at that priority; with logLevel 5, a debug call (3) is logged only when
        // Log.isLoggable(tag, 3) is true.
        return logLevel <= i || Log.isLoggable(tag, i)
    }

    // Wraps a source in a caching one; serializable sources get the serializable wrapper.
    @JvmStatic
    fun toSerializableWrapper(obj: ValueSource): ValueSource = when (obj) {
        is CachedSource -> obj
        is SerializableCachedSource -> obj
        is Serializable -> SerializableCachedSource(obj)
        else -> CachedSource().apply { delegate = obj }
    }

    @JvmStatic
    fun typeToIndex(type: Int): Int {
        // Maps a single-bit flag from 1 to 512 to its bit position, 0 to 9; for example 16 gives
        // 4, while zero, combined flags such as 3 and values above 512 throw.
        when (type) {
            1 -> return 0
            2 -> return 1
            4 -> return 2
            8 -> return 3
            16 -> return 4
            32 -> return 5
            64 -> return 6
            128 -> return 7
            256 -> return 8
            512 -> return 9
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
        }
    }
}
