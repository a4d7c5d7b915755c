/*
 * Lets one DialogInterface.OnClickListener class serve two dialog buttons, with the type fixed at
 * construction picking which static HomeActivity.CancelDialogCallback helper gets the callback,
 * dialog and button index.
 */
package com.welranex.vinden.module.home.home.view;

import android.content.DialogInterface;

// Routes dialog button clicks by type: 0 confirms, otherwise dismisses.
public final class HomeDialogClickHandler implements DialogInterface.OnClickListener {
   public final int type;
   public final HomeActivity.CancelDialogCallback callback;

   public HomeDialogClickHandler(HomeActivity.CancelDialogCallback callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.type) {
         case 0:
            HomeActivity.CancelDialogCallback.invokeCancelConfirm(this.callback, dialog, which);
            break;
         // Any type other than 0 lands here, so every nonzero code routes to invokeCancelDismiss.
         default:
            HomeActivity.CancelDialogCallback.invokeCancelDismiss(this.callback, dialog, which);
      }

   }
}
