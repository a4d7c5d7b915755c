package com.welranex.vinden.helper.code_generator.models

/**
 * Customization options for code generation.
 *
 * @param sizeImageCode Optional ImageCodeSize defining the desired width and height of the code image.
 */
data class CodeCustomization(
    val sizeImageCode: ImageCodeSize? = null
)
