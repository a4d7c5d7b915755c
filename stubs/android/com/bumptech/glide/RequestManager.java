/* Glide stand-in (see Glide.java): starts requests for one context. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<Drawable>(context, false).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    /**
     * Unlike Glide, this cancels nothing: a load still running later reaches the target.
     */
    public void clear(Target<?> target) {
        if (target != null) target.onLoadCleared(null);
    }
}
