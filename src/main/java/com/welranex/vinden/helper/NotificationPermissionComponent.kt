/*
 * Asks the user for notification permission and reports the result through two callbacks. The
 * launcher is registered when the component is built. Each ask call stores its callbacks and then
 * either answers at once or starts the system dialog. The dialog's result arrives later through
 * the launcher, which calls whichever callbacks were stored last.
 */
package com.welranex.vinden.helper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class NotificationPermissionComponent(
    private val activity: ComponentActivity
) {

    /**
     * These are kept in fields because the launcher result comes back after
     * askNotificationPermission has returned.
     */
    private var onPermissionGranted: () -> Unit = {}
    private var onPermissionDenied: () -> Unit = {}

    /**
     * registerForActivityResult must run before the activity is started, so this component has to
     * be created during activity setup.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) onPermissionGranted()
            else onPermissionDenied()
        }

    fun askNotificationPermission(
        onPermissionGranted: () -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        this.onPermissionGranted = onPermissionGranted
        this.onPermissionDenied = onPermissionDenied

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions are
        // treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isGranted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            if (isGranted) {
                onPermissionGranted()
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        } else {
            // Android < 13
            onPermissionGranted()
        }
    }
}
