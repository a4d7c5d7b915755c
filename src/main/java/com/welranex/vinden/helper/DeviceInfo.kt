package com.welranex.vinden.helper

import android.annotation.SuppressLint
import android.os.Build
import java.util.Locale
import java.util.TimeZone

/**
 * Clase auxiliar para obtener información del dispositivo.
 *
 * Proporciona funcionalidad para recopilar información relevante
 * del dispositivo.
 *
 * Características:
 * - Información del hardware
 * - Información del sistema
 * - Configuración regional
 * - Versión de la aplicación
 */
class DeviceInfo {
    companion object {
        /**
         * Caps the result at 700 characters. For example, a 750-character string keeps its first
         * 700.
         */
        private fun truncateString(input: String): String {
            return if (input.length > 700) {
                input.substring(0, 700)
            } else {
                input
            }
        }

        /**
         * Obtiene información detallada del dispositivo actual.
         *
         * Recopila y formatea información relevante del dispositivo como:
         * - Fabricante
         * - Modelo
         * - Versión del sistema operativo
         * - Nivel API/SDK
         * - Versión de la aplicación
         * - Zona horaria
         * - Idioma del sistema
         *
         * @return String con la información del dispositivo formateada, o vacío si ocurre un error
         */
        @SuppressLint("SuspiciousIndentation")
        fun deviceInfo(): String {
            try {
                // The app version is fixed text here. Time zone and language follow the device
                // defaults at call time.
                return truncateString("Fabricante del Dispositivo: ${Build.MANUFACTURER}, " +
                        "Modelo del Dispositivo: ${Build.MODEL}, " +
                        "Versión del Sistema Operativo: ${Build.VERSION.RELEASE}, " +
                        "Nivel API/SDK: ${Build.VERSION.SDK_INT}, " +
                        "Versión de la Aplicación: 4.1.1, " +
                        "Zona Horaria: ${TimeZone.getDefault().displayName}," +
                        "Idioma del teléfono: ${Locale.getDefault().language}")
            } catch (e: Exception) {
                // Any failure while reading device data yields an empty string instead of an
                // exception.
                return ""
            }
        }
    }
}
