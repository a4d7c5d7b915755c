package com.welranex.vinden.module.home.home.view.adapter;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public DialogClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0, the adapter's, is ever built; the other kind belonged to a sign-in library
        // screen that is not part of this app.
        switch (kind) {
            case 0:
                ((SearchRouteHomeAdapter) target).retryDownload(position, dialog, which);
                break;
        }
    }
}
