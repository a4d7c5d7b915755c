/*
 * A Dialog built with the com_facebook_auth_dialog style that keeps a public reference to the
 * a7.q_2 passed in. Back presses fall through to the default Dialog behaviour.
 */
package app.callback;

import android.app.Dialog;

import com.welranex.vinden.R;

public final class AuthDialog extends Dialog {
    public final a7.q_2 owner;

    public AuthDialog(a7.q_2 owner, androidx.fragment.app.h0_2 activity) {
        super(activity, R.style.com_facebook_auth_dialog);
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
