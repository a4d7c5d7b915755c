/*
 * Exposes two string getters implemented in the native "api-keys" library, which is loaded when
 * the class initializes.
 */
package com.welranex.vinden.helper;

public class NativeKeysHelper {
    static {
        System.loadLibrary("api-keys");
    }
    public native String sharedPrefKey();
    public native String getPlacesKey();
}
