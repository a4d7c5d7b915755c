package com.welranex.vinden.helper.code_generator.models

/**
 * Represents the size (width and height) of an image code.
 *
 * @param reqWidth The desired width of the image code.
 * @param reqHeight The desired height of the image code.
 */
data class ImageCodeSize(
    val reqWidth: Int,
    val reqHeight: Int
)
