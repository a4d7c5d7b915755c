/*
 * Forwards the context-available event to ComponentActivity.d for the stored activity; the Context
 * argument itself is not passed on.
 */
package androidx.activity;

import android.content.Context;

import contextaware.OnContextAvailableListener;

public final class f_2 implements OnContextAvailableListener {
    public final ComponentActivity a;

    public f_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComponentActivity.d(this.a);
    }
}
