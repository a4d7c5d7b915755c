/*
 * A single click-listener type serves five dialogs. The selector fixed at construction picks which
 * static handler receives the dialog and the button index on every click.
 */
package com.welranex.vinden.helper;

import android.content.DialogInterface;

import com.welranex.vinden.helper.camera_helper.CameraActivity;
import com.welranex.vinden.module.home.home.view.component.HomeComponent;
import com.welranex.vinden.module.home.home.view.fragment.RouteListFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 3 map to fixed cases, and any other value falls through to the last handler.
     */
    public final int selector;

    public DialogClickListener(int i) {
        this.selector = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                DialogHelperImasd.onDialogClick(dialogInterface, i);
                return;
            case 1:
                EnableNotification.Companion.onDialogButtonClick(dialogInterface, i);
                return;
            case 2:
                CameraActivity.onCancelDismissed(dialogInterface, i);
                return;
            case 3:
                HomeComponent.onPermissionDialogIgnore(dialogInterface, i);
                return;
            // Any selector outside 0 to 3, negatives included, ends up here.
            default:
                RouteListFragment.ignoreDialogClick(dialogInterface, i);
                return;
        }
    }
}
