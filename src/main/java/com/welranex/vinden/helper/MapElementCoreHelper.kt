/*
 * Sets a map marker's icon from a bus unit's drawables and heading. The heading is folded into 0
 * to 360 and then into one of eight 45° sectors, and a string key is built from every input that
 * shapes the image. A bitmap is rendered from an inflated layout only when that key is not cached
 * yet. busIconCache shares descriptors across markers by key, while markerIconKeys remembers the
 * key each marker last got, so an unchanged icon is not set again. Both maps last for the process
 * and are emptied only by clearBusIconCache.
 */
package com.welranex.vinden.helper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.util.HashMap

object MapElementCoreHelper {

    private const val TAG = "MapElementCoreHelper"
    /**
     * Applied after the layout is drawn, and also written into the cache key.
     */
    private const val MARKER_SCALE = 1.3f
    private const val MARKER_Z_INDEX = 999999f

    enum class Orientation {
        NORTH, NORTHEAST, EAST, SOUTHEAST, SOUTH, SOUTHWEST, WEST, NORTHWEST
    }

    private val busIconCache = HashMap<String, BitmapDescriptor>()
    /**
     * Keyed by the Marker object. An entry stays until removeMarkerFromCache or clearBusIconCache,
     * so markers taken off the map are held here until then.
     */
    private val markerIconKeys = HashMap<Marker, String>()

    /**
     * Returns without changes if the Activity is finishing or destroyed, or if icons is empty.
     * Otherwise any failure, from rendering or from the marker calls, is logged, and the marker
     * keeps its previous icon and remembered key.
     */
    @JvmStatic
    fun getUnitTypeIconMarker(
        activity: Activity,
        marker: Marker,
        direction: Float,
        oldUnit: Boolean,
        unitType: Int,
        layoutRes: Int,
        imageViewId: Int,
        icons: IntArray
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (icons.isEmpty()) {
            Log.e(TAG, "El arreglo de iconos está vacío")
            return
        }

        try {
            val normalizedOrientation = normalizeDirection(direction)
            val orientationEnum = getOrientation(normalizedOrientation)
            val cacheKey = createCacheKey(
                unitType = unitType,
                iconResources = icons,
                orientationEnum = orientationEnum,
                isOldUnit = oldUnit,
                layoutId = layoutRes,
                imageViewId = imageViewId
            )

            // The same key as last time means the marker already shows this exact image, so
            // neither the descriptor lookup nor setIcon happens.
            if (markerIconKeys[marker] == cacheKey) {
                return
            }

            val cachedIcon = busIconCache[cacheKey] ?: run {
                // run is inline, so this return leaves getUnitTypeIconMarker itself when rendering
                // fails. Nothing is cached and the marker is left untouched.
                val bitmap = createBusBitmap(
                    activity = activity,
                    isOldUnit = oldUnit,
                    layoutId = layoutRes,
                    imageViewId = imageViewId,
                    iconResources = icons,
                    orientationEnum = orientationEnum
                ) ?: return

                BitmapDescriptorFactory.fromBitmap(bitmap).also {
                    busIconCache[cacheKey] = it
                }
            }

            marker.setIcon(cachedIcon)
            marker.setZIndex(MARKER_Z_INDEX)
            // The key is recorded only after setIcon succeeded, so a marker whose update threw is
            // tried again on the next call.
            markerIconKeys[marker] = cacheKey
        } catch (e: Exception) {
            Log.e(TAG, "Error creando icono del marker", e)
        }
    }

    @JvmStatic
    fun clearBusIconCache() {
        busIconCache.clear()
        markerIconKeys.clear()
        Log.d(TAG, "Cache de iconos limpiado")
    }

    @JvmStatic
    fun removeMarkerFromCache(marker: Marker?) {
        if (marker == null) return
        markerIconKeys.remove(marker)
    }

    @JvmStatic
    fun getBusIconCacheSize(): Int = busIconCache.size

    @JvmStatic
    fun getMarkerIconCacheSize(): Int = markerIconKeys.size

    /**
     * Inflates the layout with no parent, puts the chosen drawable into its ImageView, measures it
     * at its natural size, draws it and scales the result by MARKER_SCALE. It returns null on a
     * missing view, resource 0, a drawable that fails to load, or any exception.
     */
    private fun createBusBitmap(
        activity: Activity,
        isOldUnit: Boolean,
        layoutId: Int,
        imageViewId: Int,
        iconResources: IntArray,
        orientationEnum: Orientation
    ): Bitmap? {
        try {
            val inflater = activity.layoutInflater
            // With a null root, layout_ attributes on the layout's root element are not applied,
            // so the measuring below uses the content's own size.
            val rootView = inflater.inflate(layoutId, null, false)

            val unitImage = rootView.findViewById<ImageView>(imageViewId)
            if (unitImage == null) {
                Log.e(TAG, "No se encontró ImageView: $imageViewId")
                return null
            }

            // Old units always use the first icon. Other units pick by heading from the nine-entry
            // order described at getDrawableForOrientation.
            val drawableRes = if (isOldUnit) {
                iconResources[0]
            } else {
                getDrawableForOrientation(iconResources, orientationEnum)
            }

            if (drawableRes == 0) return null

            val drawable = ContextCompat.getDrawable(activity, drawableRes)

            if (drawable == null) {
                Log.e(TAG, "Drawable null: $drawableRes")
                return null
            }

            unitImage.setImageDrawable(drawable)

            val params = unitImage.layoutParams
            if (params is RelativeLayout.LayoutParams) {
                // 1 for old units or north-facing ones, 2 for every other direction
                val type = if (isOldUnit || orientationEnum == Orientation.NORTH) 1 else 2

                unitImage.layoutParams = setLayoutParamsUnitImage(
                    activity = activity,
                    incegiBusLocation = params,
                    type = type,
                    direction = orientationEnum,
                    unitDrawables = iconResources
                )
            }

            rootView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // A layout that measures to 0 falls back to the drawable's intrinsic size, and
            // coerceAtLeast(1) keeps zero sizes out of layout and createBitmap.
            val width = rootView.measuredWidth.takeIf { it > 0 } ?: drawable.intrinsicWidth
            val height = rootView.measuredHeight.takeIf { it > 0 } ?: drawable.intrinsicHeight

            rootView.layout(0, 0, width.coerceAtLeast(1), height.coerceAtLeast(1))

            val baseBitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            rootView.draw(Canvas(baseBitmap))

            // For example, a 60x40 render becomes 78x52.
            val scaledBitmap = Bitmap.createScaledBitmap(
                baseBitmap,
                (baseBitmap.width * MARKER_SCALE).toInt().coerceAtLeast(1),
                (baseBitmap.height * MARKER_SCALE).toInt().coerceAtLeast(1),
                true
            )
            // createScaledBitmap can return the source itself when the size does not change, as
            // with a 1x1 render, where 1 * 1.3 truncates to 1. So the base is recycled only when a
            // new bitmap was made.
            if (scaledBitmap !== baseBitmap && !baseBitmap.isRecycled) {
                baseBitmap.recycle()
            }

            return scaledBitmap
        } catch (e: Exception) {
            Log.e(TAG, "Error creando Bitmap del bus", e)
            return null
        }
    }

    private fun setLayoutParamsUnitImage(
        activity: Activity,
        incegiBusLocation: RelativeLayout.LayoutParams,
        type: Int,
        direction: Orientation,
        unitDrawables: IntArray
    ): RelativeLayout.LayoutParams {
        return incegiBusLocation
    }

    /**
     * Index 0 is the icon for no heading, and indices 1 to 8 follow the Orientation order,
     * clockwise from NORTH to NORTHWEST. An array shorter than 9 falls back to index 0 for every
     * heading.
     */
    private fun getDrawableForOrientation(iconResources: IntArray, orientationEnum: Orientation): Int {
        if (iconResources.size < 9) {
            Log.e(TAG, "Se esperaban 9 iconos. Recibidos: ${iconResources.size}")
            return iconResources[0]
        }
        return when (orientationEnum) {
            Orientation.NORTH -> iconResources[1]
            Orientation.NORTHEAST -> iconResources[2]
            Orientation.EAST -> iconResources[3]
            Orientation.SOUTHEAST -> iconResources[4]
            Orientation.SOUTH -> iconResources[5]
            Orientation.SOUTHWEST -> iconResources[6]
            Orientation.WEST -> iconResources[7]
            Orientation.NORTHWEST -> iconResources[8]
        }
    }

    /**
     * Splits the circle into eight 45° sectors centred on the compass points. Lower bounds belong
     * to the next sector, so 22.5 is NORTHEAST and 67.5 is EAST, but 337.5 stays NORTHWEST. NaN
     * fails every comparison and lands on NORTHWEST.
     */
    private fun getOrientation(direction: Float): Orientation = when {
        direction > 337.5f || direction < 22.5f -> Orientation.NORTH
        direction < 67.5f -> Orientation.NORTHEAST
        direction < 112.5f -> Orientation.EAST
        direction < 157.5f -> Orientation.SOUTHEAST
        direction < 202.5f -> Orientation.SOUTH
        direction < 247.5f -> Orientation.SOUTHWEST
        direction < 292.5f -> Orientation.WEST
        else -> Orientation.NORTHWEST
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so -30 stays -30 and is lifted to 330, while 725
     * becomes 5.
     */
    private fun normalizeDirection(direction: Float): Float {
        val normalized = direction % 360f
        return if (normalized < 0) normalized + 360f else normalized
    }

    private fun createCacheKey(
        unitType: Int,
        iconResources: IntArray,
        orientationEnum: Orientation,
        isOldUnit: Boolean,
        layoutId: Int,
        imageViewId: Int
    ): String {
        // contentToString lists the ids, so arrays with equal contents share a key even when they
        // are different instances. A full key looks like 3_100_200_[1, 2]_NORTH_false_1.3.
        val iconsHash = iconResources.contentToString()
        return buildString(128) {
            append(unitType)
            append('_')
            append(layoutId)
            append('_')
            append(imageViewId)
            append('_')
            append(iconsHash)
            append('_')
            append(orientationEnum.name)
            append('_')
            append(isOldUnit)
            append('_')
            append(MARKER_SCALE)
        }
    }
}
