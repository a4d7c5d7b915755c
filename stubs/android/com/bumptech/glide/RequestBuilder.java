/* Glide stand-in (see Glide.java): one request; decodes its model and hands the result to a target. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class RequestBuilder<T> implements Cloneable {
    private static final ExecutorService FETCH = Executors.newCachedThreadPool();
    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private RequestListener<T> listener;
    private RequestBuilder<T> thumbnail;
    private ImageView.ScaleType scaleType;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<T> load(Object model) { this.model = model; return this; }
    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) { return this; }
    public RequestBuilder<T> skipMemoryCache(boolean skip) { return this; }
    public RequestBuilder<T> dontAnimate() { return this; }
    public RequestBuilder<T> centerCrop() { scaleType = ImageView.ScaleType.CENTER_CROP; return this; }
    /**
     * Here circleCrop only sets CENTER_CROP, while Glide cuts the image to a circle.
     */
    public RequestBuilder<T> circleCrop() { scaleType = ImageView.ScaleType.CENTER_CROP; return this; }
    public RequestBuilder<T> fitCenter() { scaleType = ImageView.ScaleType.FIT_CENTER; return this; }
    public RequestBuilder<T> thumbnail(RequestBuilder<T> thumbnail) { this.thumbnail = thumbnail; return this; }
    public RequestBuilder<T> listener(RequestListener<T> listener) { this.listener = listener; return this; }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<T> clone() {
        try {
            return (RequestBuilder<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void into(ImageView view) {
        if (scaleType != null) view.setScaleType(scaleType);
        into(new Target<T>() {
            @Override public void onResourceReady(T resource, com.bumptech.glide.request.transition.Transition<? super T> t) {
                if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
                else view.setImageDrawable((Drawable) resource);
            }
            @Override public void onLoadFailed(Drawable errorDrawable) {}
            @Override public void onLoadCleared(Drawable placeholder) { view.setImageDrawable(placeholder); }
        });
    }

    public <Y extends Target<T>> Y into(Y target) {
        // Models that are not http(s) are decoded and delivered on the calling thread before into
        // returns, unlike Glide, which loads off the calling thread.
        if (isRemote()) {
            Handler main = new Handler(Looper.getMainLooper());
            // The thumbnail is used only for http(s) models and is started before the fetch; for
            // local models it is ignored, while Glide loads it alongside any request.
            if (thumbnail != null) thumbnail.into(target);
            FETCH.execute(() -> {
                Object result;
                try {
                    result = decode();
                } catch (Exception e) {
                    result = e;
                }
                Object r = result;
                main.post(() -> deliver(target, r));
            });
        } else {
            Object result;
            try {
                result = decode();
            } catch (Exception e) {
                result = e;
            }
            deliver(target, result);
        }
        return target;
    }

    public FutureTarget<T> submit() {
        Callable<T> load = this::decode;
        return new FutureTarget<T>(load);
    }

    @SuppressWarnings("unchecked")
    private void deliver(Target<T> target, Object result) {
        if (result instanceof Exception) {
            GlideException e = new GlideException(String.valueOf(((Exception) result).getMessage()));
            if (listener == null || !listener.onLoadFailed(e, model, target, true)) target.onLoadFailed(null);
            return;
        }
        DataSource source = isRemote() ? DataSource.REMOTE : DataSource.LOCAL;
        if (listener == null || !listener.onResourceReady((T) result, model, target, source, true)) {
            target.onResourceReady((T) result, null);
        }
    }

    private boolean isRemote() {
        String s = model == null ? null : model.toString();
        return s != null && (model instanceof String || model instanceof Uri) && (s.startsWith("http://") || s.startsWith("https://"));
    }

    @SuppressWarnings("unchecked")
    private T decode() throws Exception {
        Bitmap bitmap = null;
        Drawable drawable = null;
        if (model == null) throw new GlideException("Received null model");
        if (model instanceof Integer) drawable = ContextCompat.getDrawable(context, (Integer) model);
        else if (model instanceof Drawable) drawable = (Drawable) model;
        else if (model instanceof Bitmap) bitmap = (Bitmap) model;
        else if (isRemote()) {
            HttpURLConnection c = (HttpURLConnection) new URL(model.toString()).openConnection();
            try (InputStream in = c.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                c.disconnect();
            }
        } else {
            String path = model instanceof Uri ? ((Uri) model).getPath() : model.toString();
            bitmap = BitmapFactory.decodeFile(path);
        }
        if (bitmap == null && drawable == null) throw new GlideException("Failed to load " + model);
        if (asBitmap) {
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            return (T) bitmap;
        }
        return (T) (drawable != null ? drawable : new BitmapDrawable(context.getResources(), bitmap));
    }
}
