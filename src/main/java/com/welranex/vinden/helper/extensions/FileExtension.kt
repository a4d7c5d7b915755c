/*
 * Reads the content behind a Uri and returns it Base64-encoded, or null when it cannot be read.
 */
package com.welranex.vinden.helper.extensions

import android.content.Context
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.IOException

fun Uri.toBase64(context: Context): String? {
    return try {
        // If openInputStream yields null, the whole result is null; use closes the stream
        // afterwards.
        context.contentResolver.openInputStream(this)?.use { inputStream ->
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies the stream in chunks of up to 1024 bytes until read returns -1 at the end.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            val byteArray = outputStream.toByteArray()
            // Base64.DEFAULT wraps long output with line breaks.
            Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
