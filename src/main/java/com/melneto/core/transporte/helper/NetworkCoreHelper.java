/*
 * Provides connectivity checks and an HTTP success test. isOnline needs an active, connected
 * network and then a successful DNS lookup. checkWifiOnAndConnected needs Wi-Fi enabled and then a
 * successful one-packet ping. Both block the caller until their probe finishes.
 */
package com.melneto.core.transporte.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.net.ssl.HttpsURLConnection;

public class NetworkCoreHelper {

    public static boolean isOnline(Activity activity) {
        final ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            final NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (!networkInfo.isConnectedOrConnecting()) {
                    return false;
                } else {
                    // The lookup runs on a separate thread because Android rejects network calls
                    // on the main thread, but get() still blocks the caller until the lookup ends.
                    try {
                        Callable<Boolean> callable = () -> {
                            InetAddress address = InetAddress.getByName("www.google.com");
                            // An InetAddress never equals a String, so the task yields true
                            // whenever resolution completes. A failed lookup throws, is caught
                            // below, and the method falls through to false.
                            return !address.equals("");
                        };
                        FutureTask<Boolean> futureTask = new FutureTask<>(callable);
                        new Thread(futureTask).start();
                        return futureTask.get();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only 200, 201 and 202 count as success; every other code, including 204, returns false.
     */
    public static boolean isOKResponse(int statusCode) {
        switch (statusCode) {
            case HttpsURLConnection.HTTP_OK:
            case HttpsURLConnection.HTTP_CREATED:
            case HttpsURLConnection.HTTP_ACCEPTED:
                return true;
            default:
                return false;
        }
    }

    public static boolean checkWifiOnAndConnected(Activity activity) {

        WifiManager wifiMgr = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if (!wifiMgr.isWifiEnabled()) {
            return false;
        }

        Process process = null;
        try {
            // The ping's exit code is 0 only when a reply arrives; an IOException while starting
            // the process counts as offline.
            process = Runtime.getRuntime().exec("ping -c 1 google.com");
            int result = process.waitFor();
            return result == 0;
        } catch (InterruptedException exception) {
            // The interrupt flag is restored so that code further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
            return false;
        } catch (IOException exception) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
