/*
 * generateCode asks ZXing for a BitMatrix of the requested size and copies each module, row by
 * row, into an ARGB pixel array. It then builds a Bitmap from those pixels. An encoding failure
 * gives a blank 1 x 1 bitmap instead of an exception. cleanUp is empty because the generator keeps
 * no state between calls.
 */
package com.welranex.vinden.helper.code_generator.generators

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import com.welranex.vinden.helper.code_generator.CodeGenerator
import com.welranex.vinden.helper.code_generator.models.CodeCustomization

/**
 * Draws the content as a black-on-white QR code, at the customization's requested size or
 * DEFAULT_SIZE square.
 */
class QRCodeGenerator : CodeGenerator {

    companion object {
        private const val DEFAULT_SIZE = 500
    }

    override fun cleanUp() {}

    override fun generateCode(content: String, customization: CodeCustomization): Bitmap {
        // Width and height each fall back on their own. When sizeImageCode is null, both are 500,
        // which gives a 500 x 500 code.
        val width = customization.sizeImageCode?.reqWidth ?: DEFAULT_SIZE
        val height = customization.sizeImageCode?.reqHeight ?: DEFAULT_SIZE
        // MARGIN 1 keeps a one-module quiet zone around the code. The UTF-8 character set lets
        // content outside ASCII be encoded.
        val hints = mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8")
        return try {
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(matrix.width * matrix.height)
            for (y in 0 until matrix.height) {
                // Pixels are stored row-major at y * width + x. For example, in a 500-wide matrix,
                // module (3, 2) lands at index 1003.
                val offset = y * matrix.width
                for (x in 0 until matrix.width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            // Only WriterException is caught. The placeholder keeps the return type non-null for
            // that failure.
            e.printStackTrace()
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }
}
