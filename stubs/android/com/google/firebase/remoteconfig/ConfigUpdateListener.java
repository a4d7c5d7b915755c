package com.google.firebase.remoteconfig;

/** Stand-in (see FirebaseRemoteConfig): listener for real-time config updates. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
