/*
 * An OkHttp interceptor that hands each chain to one of two static handlers, chosen by the type
 * fixed at construction.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.helper.VindenAppImas;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class VindenAppInterceptor implements Interceptor {
    public final int type;

    public VindenAppInterceptor(int type) {
        this.type = type;
    }

    // Type 0 uses the application's interceptor, any other type the helper's.
    @Override
    public final Response intercept(Chain chain) {
        int currentType = type;
        // The cast throws ClassCastException for any chain that is not OkHttp's
        // RealInterceptorChain, so the handlers can rely on receiving that concrete type.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        switch (currentType) {
            case 0:
                return VindenApp.interceptRequest(realChain);
            default:
                return VindenAppImas.intercept(realChain);
        }
    }
}
