package com.google.firebase.remoteconfig;

/** Stand-in (see FirebaseRemoteConfig): the handle that removes a config update listener. */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
