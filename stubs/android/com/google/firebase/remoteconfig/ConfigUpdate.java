package com.google.firebase.remoteconfig;

import java.util.Set;

/** Stand-in (see FirebaseRemoteConfig): the keys a real-time config update changed. */
public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
