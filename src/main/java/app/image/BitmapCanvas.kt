package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Convenience wrapper around Android Canvas
 *
 * @param width Target bitmap width
 * @param height Target bitmap height
 */
class BitmapCanvas(val width: Int, val height: Int) {
  companion object {
    /**
     * Names of every compression format the platform enum exposes.
     */
    val CompressFormats = Bitmap.CompressFormat.values().map { it.name }.toTypedArray()

    /**
     * Always writes PNG at full quality; [flags] is ignored.
     */
    @JvmStatic
    fun compressTo(bitmapCanvas: BitmapCanvas, outputStream: OutputStream, flags: Int) {
      bitmapCanvas.image.compress(try {
        Bitmap.CompressFormat.valueOf("PNG".uppercase(Locale.ROOT))
      } catch (ex: Throwable) {
        // The fallback is the same PNG format. Quality 100 has no effect because PNG is lossless.
        Bitmap.CompressFormat.PNG
      }, 100.coerceAtMost(100), outputStream)
    }
  }

  /**
   * Canvas target bitmap
   */
  val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

  /**
   * Bitmap canvas, used for drawing
   */
  val canvas = Canvas(image)

  /**
   * Cache of paints used for drawing
   */
  private val paintCache = mutableMapOf<Int, Paint>()

  /**
   * Fill canvas with a certain color
   *
   * @param color Color used to fill the bitmap canvas
   */
  fun fillRect(color: Int) {
    if (!paintCache.containsKey(color)) {
      // One Paint per color is created once and reused across calls.
      paintCache[color] = Paint().apply {
        this.color = color
      }
    }
    // Spans the whole bitmap. With a translucent color the fill blends over the existing pixels
    // instead of replacing them.
    canvas.drawRect(
      Rect(0, 0, width, height),
      paintCache[color]!!.also { paint ->
        if (paint.style != Paint.Style.FILL) {
          paint.style = Paint.Style.FILL
        }
      }
    )
  }

  /**
   * Returns the image as a PNG byte array.
   *
   * @return The generated PNG byte array of the image.
   */
  fun getBytes(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compressTo(this, byteArrayOutputStream, 4)
    // The result is the PNG size, not the in-memory size; a 100×50 ARGB_8888 bitmap holds 20,000
    // bytes.
    return byteArrayOutputStream.toByteArray()
  }
}
