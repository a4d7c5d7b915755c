/*
 * Touch listener whose behaviour depends on its id: 0 delegates to
 * ViewExtensionKt.onClearButtonTouch, and any other id gives the view focus.
 */
package com.welranex.vinden.helper.extensions;

import android.view.MotionEvent;
import android.view.View;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int id;

    public FocusTouchListener(int i) {
        this.id = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.id != 0) {
            if (!view.hasFocus()) {
                view.requestFocus();
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
        return ViewExtensionKt.onClearButtonTouch(view, motionEvent);
    }
}
