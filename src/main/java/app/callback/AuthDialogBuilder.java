/*
 * Thin subclass that passes its context and two strings straight to the r6.p0_2 constructor,
 * adding no behaviour.
 */
package app.callback;

import android.content.Context;

public final class AuthDialogBuilder extends r6.p0_2 {

    public AuthDialogBuilder(Context context, String bootSymbolName, String bootstrap) {
        super(context, bootSymbolName, bootstrap);
    }
}
