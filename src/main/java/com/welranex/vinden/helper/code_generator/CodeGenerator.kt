/*
 * Contract for turning text into a Bitmap image, with cleanUp releasing implementation-held
 * resources.
 */
package com.welranex.vinden.helper.code_generator

import android.graphics.Bitmap

import com.welranex.vinden.helper.code_generator.models.CodeCustomization

interface CodeGenerator {

    fun generateCode(content: String, customization: CodeCustomization): Bitmap

    fun cleanUp()

}
