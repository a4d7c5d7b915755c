/*
 * Renders a string as a CODE_128 barcode with ZXing, copying the bit matrix into a black-on-white
 * ARGB_8888 bitmap of about 500×200.
 */
package com.welranex.vinden.helper.code_generator.generators

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat as CodeFormat
import com.google.zxing.EncodeHintType as EncodeHint
import com.google.zxing.MultiFormatWriter as CodeWriter
import com.google.zxing.WriterException as EncodingException

import com.welranex.vinden.helper.code_generator.CodeGenerator
import com.welranex.vinden.helper.code_generator.models.CodeCustomization

import com.google.zxing.common.BitMatrix as BitmapImage

class BarcodeGenerator : CodeGenerator {

    /**
     * Nothing is held between calls, so there is nothing to release.
     */
    override fun cleanUp() {}

    override fun generateCode(content: String, customization: CodeCustomization): Bitmap {
        // A margin of 0 removes the quiet zone, so the bars reach the bitmap edges.
        val hints = mapOf<EncodeHint, Int>(EncodeHint.MARGIN to 0)
        try {
            val barcodeWriter = CodeWriter()
            // ZXing can return a wider matrix than 500 when the content needs more modules, so the
            // real dimensions are read back below.
            val bitmapMatrix: BitmapImage = barcodeWriter.encode(
                content,
                CodeFormat.CODE_128,
                500, 200, hints
            )
            val width = bitmapMatrix.width
            val height = bitmapMatrix.height

            val pixels = IntArray(width * height)

            for (y in 0 until height) {
                // Pixels are stored row by row. For example, with width 500, the pixel at (3, 2)
                // is at index 2·500+3 = 1003.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitmapMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            return bitmap
        } catch (e: EncodingException) {
            e.printStackTrace()
            // On encoding failure it returns a 1×1 bitmap instead of throwing, so callers always
            // receive a Bitmap.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }
}
