/*
 * Stand-in for Google Places (com.google.android.libraries.places, not served here). Google's place servers are
 * not rebuilt: the client finds no predictions and fails every place lookup with an ApiException, so the app's
 * place search runs and shows its empty and error states.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {}

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first");
        return new PlacesClient();
    }
}
