/*
 * Network status checks. One requires the Wi-Fi adapter to be on and a single ping to succeed, one
 * asks ConnectivityManager for an active network, and one treats HTTP codes 200 to 202 as success.
 * The methods are static and independent.
 */
package com.welranex.vinden.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;

public class NetworkCoreHelperImasd {
    /** The setting that points the Wi-Fi check's ping at another host (runs point it at this machine). */
    public static final String PING_HOST_PROPERTY = "vinden.pingHost";

    //region Public Methods
    public static boolean checkWifiOnAndConnected(Activity activity) {
        WifiManager wifiMgr = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // An enabled adapter does not mean a working connection, hence the ping. Nothing here
        // binds the ping to the Wi-Fi interface, so a reply over another network also counts.
        if (wifiMgr.isWifiEnabled()) { // Wi-Fi adapter is ON
            Process process = null;
            try {
                // "-c 1" sends one echo request, and waitFor blocks the calling thread until ping
                // exits, so this belongs off the main thread. Without the property set, the host
                // is google.com.
                process = Runtime.getRuntime().exec(
                        "ping -c 1 " + System.getProperty(PING_HOST_PROPERTY, "google.com"));
                int exitValue = process.waitFor();
                // Exit value 0 means a reply came back; any other value falls through to false.
                if (exitValue == 0) {
                    return true;
                }//if
            }//try
            catch (InterruptedException e) {
                // Restores the interrupt flag so code further up can still see the interruption;
                // the method then returns false.
                Thread.currentThread().interrupt();

            }//try-catch
            catch (IOException e) {

            }//try-catch
            finally {
                // The finally block runs on every path, including the early return true, so the
                // ping process is always released.
                if (process != null) {
                    process.destroy();
                }
            }//finally
            return false;
        } else {
            return false; // Wi-Fi adapter is OFF
        }//if
    }//checkWifiOnAndConnected


    /**
     * Connecting counts as online too, so a network that is still being set up returns true.
     */
    public static boolean isOnline(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }//isOnline

    /**
     * Only 200, 201 and 202 return true; other 2xx codes such as 204 return false.
     */
    public static boolean isOKResponse(int code) {
        boolean resultResponse = false;
        switch (code) {
            case 200:
                resultResponse = true;
                break;
            case 201:
                resultResponse = true;
                break;
            case 202:
                resultResponse = true;
                break;
        }//switch
        return resultResponse;
    }//isOKResponse
    //endregion
}
