/*
 * Extends CameraInfo with the lower-level details an implementation must supply, such as the
 * camera id, characteristics, output formats and sizes, dynamic ranges, high-speed modes, quirks,
 * sensor geometry and state callbacks. Some members have defaults built on the abstract ones, so
 * getCameraIdentifier and getCameraSelector depend on what getCameraId and getLensFacing return.
 */
package camera.impl

import android.graphics.Rect
import android.util.Range
import android.util.Size
import androidx.lifecycle.LiveData
import callback.StateCallback
import core.CameraIdentifier
import core.CameraInfo
import core.CameraSelector
import core.CameraSelectorBuilder
import core.CameraUseCaseAdapterProvider
import core.DynamicRange
import core.ExposureState
import filter.CameraInfoFilter
import java.util.concurrent.Executor

interface CameraInfoInternal : CameraInfo {

    override fun getImplementationType(): String

    /**
     * Wraps the single id from getCameraId in a one-element list.
     */
    override fun getCameraIdentifier(): CameraIdentifier =
        CameraIdentifier(mutableListOf(getCameraId()))


    /**
     * Both filters are added to the builder's cameraFilters list, and that list is passed straight
     * to CameraSelector, so the builder itself is never built.
     */
    override fun getCameraSelector(): CameraSelector {
        val builder = CameraSelectorBuilder()
        val cameraFilters = builder.cameraFilters
        cameraFilters.add(CameraInfoFilter(this, 1))
        cameraFilters.add(LensFacingCameraFilter(getLensFacing()))
        return CameraSelector(cameraFilters)
    }

    fun getImplementation(): CameraInfoInternal = this

    override fun getCameraState(): LiveData<*>

    fun getCameraId(): String

    fun getCameraCharacteristics(): Any


    fun getEncoderProfilesProvider(): EncoderProfilesProvider

    override fun getExposureState(): ExposureState

    override fun getTorchState(): LiveData<*>

    override fun getZoomState(): LiveData<*>

    fun getTimebase(): Timebase

    fun getSupportedOutputFormats(): Set<Int>

    fun getSupportedDynamicRanges(): Set<DynamicRange>

    fun getOutputSizes(format: Int): List<Size>

    fun getHighResolutionOutputSizes(format: Int): List<Size>

    fun getSupportedHighSpeedResolutions(): List<Size>

    fun getSupportedHighSpeedFrameRateRanges(): Set<Range<Int>>

    /**
     * Defaults to an empty set when an implementation does not override it.
     */
    fun getAvailableCapabilities(): Set<Int> = emptySet()

    fun getCameraQuirks(): Quirks

    override fun getSensorRotationDegrees(): Int

    fun getSensorRect(): Rect

    fun addStateCallback(callback: CameraCallback)

    fun setStateCallback(executor: Executor, callback: StateCallback)

    /**
     * Forwards to AdapterProviderRegistry instead of keeping the provider on this instance.
     */
    fun setCameraUseCaseAdapterProvider(provider: CameraUseCaseAdapterProvider) {
        AdapterProviderRegistry.setCameraUseCaseAdapterProvider(provider)
    }
}
