/*
 * Exposes four singleton-scoped objects (string resources, app preferences, the NativeKeysHelper
 * and the SessionManager) as accessors that a component implementation must supply.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.helper.NativeKeysHelper;
import com.welranex.vinden.helper.SessionManager;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {
    StringResourceProvider provideStringResource();
    AppPreferences provideAppPref();
    NativeKeysHelper provideNativeKeysHelper();
    SessionManager provideSessionManager();
}
