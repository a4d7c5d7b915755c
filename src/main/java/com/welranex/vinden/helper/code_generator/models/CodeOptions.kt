package com.welranex.vinden.helper.code_generator.models

/**
 * Options for code generation.
 *
 * @param content The raw content to be encoded in the code.
 * @param customization Optional customization settings for the generated code.
 */
data class CodeOptions(
    val content: String,
    val customization: CodeCustomization = CodeCustomization()
)
