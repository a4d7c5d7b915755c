package com.welranex.vinden.data.model

/**
 * Fields are mutable. With the defaults, quality steps 100, 90, …, 40, which gives seven levels,
 * each tested against a 1.0 MB limit.
 */
class CompressImages(
    var maxCompressionSize: Double, // Tamaño máximo del archivo de salida en megabytes (MB)
    var minCompressionAmount: Int, // Calidad mínima que el usuario quiere para la imagen final
    var discountQualityAmount: Int, // Calidad en % que se va a descontar en cada iteración del bucle de compresión
    var compressionQuality: Int,// Calidad inicial de compresión (en porcentaje de 0 a 100)
) {

    companion object {
        // Script de compresión para tamaño máximo y mínima calidad
        private const val DEFAULT_MAX_COMPRESSION_SIZE = 1.0

        // Script de compresión para tamaño mínimo y mínima calidad
        private const val DEFAULT_MIN_COMPRESSION_AMOUNT = 40

        // Calidad en % que se va a descontar en cada iteración para alcanzar el tamaño deseado
        private const val DEFAULT_DISCOUNT_QUALITY_AMOUNT = 10

        // Calidad inicial de compresión
        private const val DEFAULT_COMPRESSION_QUALITY = 100

        fun createWithDefaults() = CompressImages(
            maxCompressionSize = DEFAULT_MAX_COMPRESSION_SIZE,
            minCompressionAmount = DEFAULT_MIN_COMPRESSION_AMOUNT,
            discountQualityAmount = DEFAULT_DISCOUNT_QUALITY_AMOUNT,
            compressionQuality = DEFAULT_COMPRESSION_QUALITY,
        )

        /**
         * Passes values through without clamping. Callers must keep quality between 0 and 100 and
         * keep the step positive.
         */
        fun create(
            maxCompressionSize: Double,
            minCompressionAmount: Int,
            discountQualityAmount: Int,
            compressionQuality: Int,
        ) = CompressImages(
            maxCompressionSize = maxCompressionSize,
            minCompressionAmount = minCompressionAmount,
            discountQualityAmount = discountQualityAmount,
            compressionQuality = compressionQuality,
        )
    }
}
