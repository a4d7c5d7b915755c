/*
 * Stand-in for Glide (com.github.bumptech.glide, not served here): a small working image loader with only the
 * members the app calls. It loads resource ids, drawables, bitmaps, local files and http(s) URLs (fetched off the
 * main thread, delivered on it) into ImageViews, custom targets and futures. Transformations only set the scale
 * type; there is no cache.
 */
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Glide {
    private Glide() {}

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(Fragment fragment) {
        return new RequestManager(fragment.requireContext());
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
