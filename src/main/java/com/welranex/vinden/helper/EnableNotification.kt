package com.welranex.vinden.helper

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.welranex.vinden.R

/**
 * Clase de ayuda para gestionar la activación de notificaciones en el dispositivo.
 */
class EnableNotification {

    companion object {

        /**
         * Cierra el cuadro de diálogo en el botón Cancelar.
         */
        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Comprueba si las notificaciones están habilitadas en el dispositivo actual.
         *
         * @param context El contexto donde se encuentra la aplicación.
         * @return `true` si las notificaciones están habilitadas, `false` en caso contrario.
         */
        private fun areNotificationsEnabled(context: Activity): Boolean {
            // If the system service is null this throws, and verifyNotification swallows the
            // exception.
            return context.getSystemService(NotificationManager::class.java).areNotificationsEnabled()
        }

        /**
         * Abre la pantalla de configuración de notificaciones de la aplicación en el sistema Android.
         *
         * @param context El contexto donde se encuentra la aplicación.
         */
        private fun openNotificationSettings(context: Activity) {
            val intent = Intent().apply {
                // This action with EXTRA_APP_PACKAGE opens this app's own notification settings
                // page.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            context.startActivity(intent)
        }

        /**
         * Muestra un cuadro de diálogo para indicar que las notificaciones están deshabilitadas
         * y ofrece al usuario la opción de ir a la configuración de notificaciones.
         *
         * @param context El contexto donde se encuentra la aplicación.
         */
        private fun showNotificationDisabledDialog(context: Activity) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.notificationTitle))
                .setMessage(context.getString(R.string.notificationMensagge))
                .setPositiveButton(context.getString(R.string.notificationConfig)) { dialog, _ ->
                    openNotificationSettings(context)
                    // The dialog is closed after the settings screen has been launched.
                    dialog.dismiss()
                }
                .setNegativeButton(context.getString(R.string.notificationCancel)) { dialog, which -> dismissDialog(dialog, which) }
                .show()
        }

        /**
         * Verifica si las notificaciones están habilitadas en el dispositivo actual.
         * Si están deshabilitadas, muestra un cuadro de diálogo informando al usuario
         * y ofreciéndole la opción de habilitarlas.
         *
         * @param activity La actividad donde se encuentra la aplicación.
         */
        fun verifyNotification(activity: Activity) {
            // Exceptions from the check or from building the dialog are ignored. The settings
            // launch happens later in the click handler, outside this try.
            try {
                // Shown on every call while notifications are off. A previous cancel is not
                // remembered.
                if (!areNotificationsEnabled(activity)) {
                    showNotificationDisabledDialog(activity)
                }
            } catch (_: Exception) {}
        }
    }
}
