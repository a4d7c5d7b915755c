package com.welranex.vinden.helper.code_generator

import android.graphics.Bitmap

import com.welranex.vinden.helper.code_generator.models.CodeOptions

/**
 * Manages the generation and display of codes.
 */
class CodeManager(
    private val codeGenerator: CodeGenerator
) {
    /**
     * Holds only the latest generated bitmap. cleanUp drops it.
     */
    private var codeBitmap: Bitmap? = null

    fun cleanUp() {
        codeBitmap = null
        codeGenerator.cleanUp()
    }

    /**
     * Generates a code based on configuration options and passes
     * the bitmap to the provided callback.
     *
     * @param codeOptions Options for code generation (content and customization).
     * @param callback Callback to receive the generated bitmap.
     */
    fun displayCode(codeOptions: CodeOptions, callback: (Bitmap) -> Unit) {
        codeBitmap = codeGenerator.generateCode(
            content = codeOptions.content,
            customization = codeOptions.customization
        )
        // generateCode returns a non-null Bitmap, so the callback runs on every call,
        // synchronously on the caller's thread.
        codeBitmap?.let { callback(it) }
    }

}
