/*
 * Helpers that move images between Bitmap objects, Base64 text, files on disk and image views. The
 * compression path starts at compressImageWithLoading: it shows a blocking dialog, runs
 * compressIfNeeded on the IO dispatcher, encodes the result as Base64 at the quality that
 * compressIfNeeded settled on, and then hands the text to the callback on the main thread.
 * compressIfNeeded measures size by encoding into memory with getSizeInMBFromBitmap, re-encodes
 * through compressBitmap, and lowers quality by a configured step on each round. The save helpers
 * decode Base64 and write into the app's external files directory, returning the absolute path, or
 * null on failure.
 */
package com.welranex.vinden.helper.extensions

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.bumptech.glide.Glide
import com.welranex.vinden.data.model.CompressImages
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

/**
 * Recursively lowers JPEG/WEBP quality until the encoded size is at most maxCompressionSize MB, or
 * until the next step would fall below minCompressionAmount. For example, with a start of 90, a
 * step of 10 and a minimum of 50, the rounds run at 90, 80, 70, 60 and 50; at 50, the next quality
 * would be 40, so the bitmap is returned with 50. Callers must encode with the returned quality so
 * that the output size matches what was measured.
 */
fun Bitmap.compressIfNeeded(
    compressFormat: Bitmap.CompressFormat,
    configs: CompressImages,
    nextCompressionQuality: Int = configs.compressionQuality
): Pair<Bitmap?, Int> {
    val maxSize = configs.maxCompressionSize
    val minCompressionAmount = configs.minCompressionAmount
    val discountAmount = configs.discountQualityAmount


    // PNG is lossless and ignores the quality argument, so lowering quality could never shrink it;
    // the bitmap is returned unchanged.
    if (compressFormat == Bitmap.CompressFormat.PNG)
        return Pair(this, nextCompressionQuality)


    // já está menor que o máximo configurado
    if (getSizeInMBFromBitmap(compressFormat, nextCompressionQuality) <= maxSize)
        return Pair(this, nextCompressionQuality)

    // The returned bitmap is decoded from the encoded bytes, so it carries the lossy artifacts,
    // and each later round compresses an already degraded image.
    val compressed = compressBitmap(compressFormat, nextCompressionQuality)

    if (compressed == null) {
        // Se a compressão falhar, retornar null
        return Pair(null, nextCompressionQuality)
    }


    // já está menor que o máximo configurado
    if (compressed.getSizeInMBFromBitmap(compressFormat, nextCompressionQuality) <= maxSize) {
        return Pair(compressed, nextCompressionQuality)
    }

    val newQuality = nextCompressionQuality - discountAmount

    // lembrando que a meta é reduzir suavemente a qualidade da imagem até que ela fique abaixo do tamanho máximo permitido

    // Se a qualidade já está no mínimo, ainda estiver maior que o tamanho máximo permitido, retornar a imagem comprimida até o limite.

    // quer dizer que bateu o limite e ainda está maior, então só retornar a imagem comprimida.
    if (newQuality < minCompressionAmount)
        // Returns the quality just applied rather than newQuality, so the caller encodes at a
        // level that was actually used.
        return Pair(compressed, nextCompressionQuality)

    return compressed.compressIfNeeded(
        compressFormat,
        configs,
        newQuality
    ) // comprimir novamente
}

/**
 * Must be called on the main thread, because it builds and shows a dialog. The callback runs on
 * the main thread and receives null when compression yields no bitmap or anything throws. The
 * dialog is dismissed in every case.
 */
fun compressImageWithLoading(
    context: Context,
    bitmap: Bitmap,
    typeImage: Bitmap.CompressFormat,
    params: CompressImages,
    mensagge: String,
    callback: (String?) -> Unit
) {

    val loadingDialog = ProgressDialog(context).apply {
        setMessage(mensagge)
        setCancelable(false)
        show()
    }

    // Execute the compression and processing in a background thread
    CoroutineScope(Dispatchers.Main).launch {
        try {

            // Compression and Base64 encoding are both CPU-heavy, so they run off the UI thread;
            // the result is null when compressIfNeeded returned a null bitmap.
            val result = withContext(Dispatchers.IO) {

                // Realiza a compressão da imagem
                val (resultBitmap, quality) = bitmap.compressIfNeeded(typeImage, params)

                // Converte o Bitmap para base64
                resultBitmap?.toBase64String(typeImage, quality)
            }
            // Retorna o resultado da conversão de Bitmap para base64
            callback(result)

        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        } finally {
            // Fecha o dialogo de carregamento
            loadingDialog.dismiss()
        }
    }
}

private fun Bitmap.compressBitmap(
    compressFormat: Bitmap.CompressFormat, finalQuality: Int
): Bitmap? {
    return try {
        // decodeByteArray returns null if the bytes cannot be decoded, and compressIfNeeded passes
        // that null on to its caller.
        ByteArrayOutputStream().use { bos ->
            this.compress(
                compressFormat, finalQuality, bos
            ) // qualidade de compressão 0-100% 0 qualidade menor arquivo / 100 qualidade maior arquivo
            val byteArray = bos.toByteArray()
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Encodes into memory only to count bytes, then divides by 1048576; for example, 524288 bytes
 * gives 0.5. An IOException yields 0.0, which compressIfNeeded treats as already small enough.
 */
private fun Bitmap.getSizeInMBFromBitmap(
    compressFormat: Bitmap.CompressFormat, finalQuality: Int
): Double {
    return try {
        val bos = ByteArrayOutputStream()
        this.compress(
            compressFormat, finalQuality, bos
        ) // qualidade de compressão 0-100% 0 qualidade menor arquivo / 100 qualidade maior arquivo

        val byteArray = bos.toByteArray()

        byteArray.size.toDouble() / (1024 * 1024).toDouble()
    } catch (e: IOException) {
        e.printStackTrace()
        0.0
    }
}

/**
 * Returns null both when no file exists at the path and when reading or encoding throws.
 */
fun String.convertImagePathToBase64(): String? {

    val file = File(this)

    if (!file.exists()) {
        return null
    }

    return try {
        file.convertToBase64()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.convertImagePathToBitmap(): Bitmap? {

    val file = File(this)

    if (!file.exists()) {
        return null
    }

    return try {
        file.convertToBitmap()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * decodeFile returns null for files that are not decodable images, without throwing.
 */
private fun File.convertToBitmap(): Bitmap? {
    return try {
        BitmapFactory.decodeFile(absolutePath)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Reads the whole file into memory in 8 KB chunks before encoding. Base64.DEFAULT output contains
 * line breaks. IO errors propagate to the caller.
 */
fun File.convertToBase64(): String {
    return FileInputStream(this).use { fis ->
        ByteArrayOutputStream().use { bos ->
            val buffer = ByteArray(8192)
            var bytesRead: Int
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                bos.write(buffer, 0, bytesRead)
            }
            Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
        }
    }
}

/**
 * Invokes the callback on the main thread with the saved path, or with null if the storage
 * directory is missing or the download or write fails. The image is always stored as PNG at
 * quality 100, and a file with the same name is overwritten.
 */
fun downloadAndSaveImageForJava(context: Context, imageUrl: String, fileName: String, completionCallback: CompletionDowImageCallback) {
    CoroutineScope(Dispatchers.Main).launch {
        val filePath = withContext(Dispatchers.IO) {
            // Returning null from withContext skips the download entirely when external storage is
            // unavailable.
            val externalPath = context.getExternalFilesDir(null) ?: run { Log.e("downloadAndSaveImage", "Path not available").let { return@withContext null } }
            val file = File(externalPath, fileName)

            val target = Glide.with(context).asBitmap().load(imageUrl).submit()

            try {
                // get() blocks the calling thread, which is why this block runs on Dispatchers.IO.
                val bitmap = target.get() // Blocks until the image is ready
                val outputStream = file.outputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
                file.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                // Clean up Glide resources
                Glide.with(context).clear(target)
            }
        }

        completionCallback.onComplete(filePath)
    }
}

/**
 * PNG is lossless, so the quality value of 100 has no size effect.
 */
fun Bitmap.toByteArray(): ByteArray {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return baos.toByteArray()
}

fun Bitmap.toBase64(): String {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

/**
 * Returns an empty string, not null, if encoding throws an IOException.
 */
fun Bitmap.toBase64String(
    compressFormat: Bitmap.CompressFormat, finalQuality: Int = 100
): String {
    return try {
        val bos = ByteArrayOutputStream()
        this.compress(
            compressFormat, finalQuality, bos
        ) // qualidade de compressão 0-100% 0 qualidade menor arquivo / 100 qualidade maior arquivo
        val bytes = bos.toByteArray()
        Base64.encodeToString(bytes, Base64.DEFAULT)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}

/**
 * Flag 0 is Base64.DEFAULT. Malformed Base64 yields null through the catch, and valid Base64 of
 * non-image bytes yields null from decodeByteArray.
 */
fun String.toBitmap(): Bitmap? {
    return try {
        val decodedByte = Base64.decode(this, 0)
        BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    }
}

fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}

/**
 * Rejects empty names and names containing a path separator, so the file is always created
 * directly inside the external files directory. An existing file is truncated and replaced.
 */
fun Context.saveBase64ToFileUpload(
    base64Data: String?, fileName: String?
): String? {
    val context = this
    // Verificação do nome do arquivo
    if (fileName.isNullOrEmpty() || fileName.contains(File.separator)) {
        return null
    }

    return try {
        // Decodificar a string Base64
        val byteArray = try {
            // The early return inside the inner catch leaves the whole function, so it skips the
            // outer handlers.
            Base64.decode(base64Data, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }

        // Obter o caminho externo para armazenamento
        val externalPath = context.getExternalFilesDir(null) ?: run {
            Log.e("saveBase64ToFile", "Path not available")
            return null
        }

        // Compares free bytes with the decoded length, not with the Base64 length, which is about
        // a third larger.
        if (externalPath.freeSpace < byteArray.size) {
            Log.e("saveBase64ToFile", "Insufficient storage space")
            return null
        }

        val file = File(externalPath, fileName)
        FileOutputStream(file, false).use { fos ->
            fos.write(byteArray) // Escrever os dados
        }
        file.absolutePath
    } catch (e: SecurityException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

/**
 * Same flow as saveBase64ToFileUpload, but the Base64 text is the receiver and fileName cannot be
 * null.
 */
fun String.saveBase64ToFile(context: Context, fileName: String) : String? {
    // Verificação do nome do arquivo
    if (fileName.isEmpty() || fileName.contains(File.separator)) {
        return null
    }

    return try {
        // Decodificar a string Base64
        val byteArray = try {
            Base64.decode(this, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }

        // Obter o caminho externo para armazenamento
        val externalPath = context.getExternalFilesDir(null) ?: run {
            Log.e("saveBase64ToFile", "Path not available")
            return null
        }

        if (externalPath.freeSpace < byteArray.size) {
            Log.e("saveBase64ToFile", "Insufficient storage space")
            return null
        }


        val file = File(externalPath, fileName)
        FileOutputStream(file, false).use { fos ->
            fos.write(byteArray) // Escrever os dados
        }
        file.absolutePath
    } catch (e: SecurityException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

fun ImageView.loadImageUrl(url: String?) {
    Glide.with(this.context).load(url).into(this)
}

/**
 * DiskCacheStrategy.ALL caches both the downloaded source and the circle-cropped result.
 */
fun ImageView.loadImageCircleUrl(url: String?) {
    Glide.with(this.context).load(url).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .circleCrop().into(this)
}

fun isLikelyURL(value: String?): Boolean {
    if (value.isNullOrEmpty()) {
        return false
    }
    val urlPattern =
        "^(https?|ftp)://[a-zA-Z0-9\\-\\.]+\\.[a-zA-Z]{2,10}(:[a-zA-Z0-9]*)?/?([a-zA-Z0-9\\-\\.\\?\\,\\'/\\\\+&=%\\$#_]*)?$"
    val pattern = Pattern.compile(urlPattern)
    return pattern.matcher(value).matches()
}

fun TextView.setBackgroundFromUri(uri: Uri, context: Context) {
    try {
        // Only FileNotFoundException is caught; a null stream or a stream that cannot be decoded
        // leads createFromStream to a null drawable, which clears the background.
        val inputStream = context.contentResolver.openInputStream(uri)
        val drawable = inputStream.use { Drawable.createFromStream(it, uri.toString()) }
        background = drawable
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Redraws the image at the same size into a 16-bit ARGB_4444 bitmap with filtering, which cuts
 * color precision and memory per pixel.
 */
private fun Bitmap.reduceColorDepth(): Bitmap {
    val reducedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
    val canvas = Canvas(reducedBitmap)
    val paint = Paint().apply {
        isFilterBitmap = true
    }
    canvas.drawBitmap(this, 0f, 0f, paint)
    return reducedBitmap
}
