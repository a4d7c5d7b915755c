/* Glide stand-in (see ../Glide.java): a load run on the thread that calls get(). */
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class FutureTarget<R> extends FutureTask<R> implements Target<R> {
    public FutureTarget(Callable<R> load) {
        super(load);
    }

    /**
     * Only this overload runs the load; the inherited get(timeout, unit) just waits and times out.
     */
    @Override
    public R get() throws InterruptedException, java.util.concurrent.ExecutionException {
        if (!isDone()) run();
        return super.get();
    }

    @Override public void onResourceReady(R resource, Transition<? super R> transition) {}
    @Override public void onLoadFailed(Drawable errorDrawable) {}
    @Override public void onLoadCleared(Drawable placeholder) { cancel(false); }
}
