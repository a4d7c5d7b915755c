/* Glide stand-in (see ../../Glide.java): a target the caller writes. */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> implements Target<T> {
    @Override
    public void onLoadFailed(Drawable errorDrawable) {}
}
