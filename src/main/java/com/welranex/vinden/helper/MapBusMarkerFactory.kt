/*
 * Builds and caches map marker images for a bus heading. A nullable bearing is turned into an
 * OrientationUnit, that unit picks an ImageConfig, and the chosen drawable is rendered, scaled and
 * wrapped in a BitmapDescriptor. Both public lookups go through one cache keyed by the unit, with
 * null meaning no heading, so each unit is rendered at most once until clearCache empties it. The
 * cache and its lock live in the companion object and are shared by every caller in the process.
 */
package com.welranex.vinden.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.welranex.vinden.R
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.max

class MapBusMarkerFactory {

    /**
     * Anchor values are fractions of the image, with 0.5 as the centre, and are returned unchanged
     * with the cached marker.
     */
    data class ImageConfig(
        val imageResId: Int,
        val anchorX: Float,
        val anchorY: Float,
        val width: Int,
        val height: Int
    )

    companion object {
        /**
         * Each heading has its own anchor, set slightly off centre. A unit missing from this map
         * falls back to noneConfig in getOrCreateCached.
         */
        private val configs = mapOf(
            OrientationUnit.NORTH to ImageConfig(
                R.drawable.bus_v2_direction_north,
                0.505f, 0.500f, 80, 80
            ),
            OrientationUnit.NORTHEAST to ImageConfig(
                R.drawable.bus_v2_direction_northeast,
                0.505f, 0.552f, 80, 70
            ),
            OrientationUnit.EAST to ImageConfig(
                R.drawable.bus_v2_direction_east,
                0.500f, 0.530f, 90, 80
            ),
            OrientationUnit.SOUTHEAST to ImageConfig(
                R.drawable.bus_v2_direction_southeast,
                0.500f, 0.500f, 74, 74
            ),
            OrientationUnit.SOUTH to ImageConfig(
                R.drawable.bus_v2_direction_south,
                0.500f, 0.455f, 80, 80
            ),
            OrientationUnit.SOUTHWEST to ImageConfig(
                R.drawable.bus_v2_direction_southwest,
                0.530f, 0.505f, 74, 74
            ),
            OrientationUnit.WEST to ImageConfig(
                R.drawable.bus_v2_direction_west,
                0.505f, 0.510f, 90, 80
            ),
            OrientationUnit.NORTHWEST to ImageConfig(
                R.drawable.bus_v2_direction_northwest,
                0.525f, 0.518f, 90, 70
            )
        )

        private val noneConfig = ImageConfig(
            R.drawable.bus_v2_direction_none,
            0.510f, 0.495f, 5, 5
        )

        /**
         * Keyed by heading unit, null included, and never trimmed. It gains at most one entry per
         * distinct unit and is emptied only by clearCache.
         */
        private val bitmapCache = LinkedHashMap<OrientationUnit?, CachedBusMarker>()
        private val cacheLock = Any()

        /**
         * Gives back the cached bitmap itself, so once clearCache has run that bitmap is recycled
         * and must not be drawn.
         */
        fun imageAndAnchor(
            context: Context,
            orientation: Float?
        ): BusMarkerResult {
            val cached = getOrCreateCached(context, orientation)
            return BusMarkerResult(
                image = cached.bitmap,
                anchorX = cached.anchorX,
                anchorY = cached.anchorY
            )
        }

        /**
         * Returns the shared cache entry itself, so callers get the same object for the same unit.
         */
        fun descriptorAndAnchor(
            context: Context,
            orientation: Float?
        ): CachedBusMarker {
            return getOrCreateCached(context, orientation)
        }

        private fun getOrCreateCached(
            context: Context,
            orientation: Float?
        ): CachedBusMarker {
            // A null orientation stays null and is cached under the null key, which resolves to
            // noneConfig below.
            val orientationUnit = orientation?.let { OrientationCalculator().orientationOld(it) }

            // This first lookup holds the lock only for the read. The second lookup inside the lock
            // keeps two threads from rendering the same unit twice.
            synchronized(cacheLock) { bitmapCache[orientationUnit] }?.let { return it }

            synchronized(cacheLock) {
                bitmapCache[orientationUnit]?.let { return it }

                val config = when (orientationUnit) {
                    null -> noneConfig
                    else -> configs[orientationUnit] ?: noneConfig
                }

                val appContext = context.applicationContext
                val finalBitmap = renderBitmap(appContext, config)
                val descriptor = BitmapDescriptorFactory.fromBitmap(finalBitmap)

                val cached = CachedBusMarker(finalBitmap, descriptor, config.anchorX, config.anchorY)
                bitmapCache[orientationUnit] = cached
                return cached
            }
        }

        private fun renderBitmap(
            context: Context,
            config: ImageConfig
        ): Bitmap {
            // If the resource cannot be loaded, a blank 50x50 bitmap is returned unscaled and is
            // cached like any other.
            val drawable = ContextCompat.getDrawable(context, config.imageResId)
                ?: return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)

            val w = drawable.intrinsicWidth
            val h = drawable.intrinsicHeight
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(canvas)

            // The no-heading image is scaled so its longer side becomes 80 px, and directional
            // ones become 150 px. For example, a 100x75 drawable gives scale 1.5 and a 150x112
            // bitmap, because 112.5 is truncated.
            val targetSize = if (config.imageResId == R.drawable.bus_v2_direction_none) 80f else 150f
            val scale = targetSize / max(w, h).toFloat()
            return bitmap.scaled(scale)
        }

        /**
         * Recycles every cached bitmap before dropping the entries, so bitmaps handed out earlier
         * must no longer be used. The next lookup renders afresh.
         */
        fun clearCache() {
            synchronized(cacheLock) {
                bitmapCache.values.forEach {
                    it.bitmap.recycle()
                }
                bitmapCache.clear()
            }
        }
    }
}
