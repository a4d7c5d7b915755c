/*
 * Lets one of two saved-state producers act as a SavedStateProvider, picked by the kind given at
 * construction.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.t0_2;

import savedstate.SavedStateProvider;

public final class e_2 implements SavedStateProvider {
    public final int a;
    public final Object b;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        // Any kind but 0 goes to t0_2, so the target must then be a t0_2.
        switch (this.a) {
            case 0:
                return ComponentActivity.e((ComponentActivity) this.b);
            default:
                return t0_2.a((t0_2) this.b);
        }
    }
}
