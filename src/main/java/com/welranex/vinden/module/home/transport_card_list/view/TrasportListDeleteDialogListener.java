/*
 * Forwards a delete dialog's button clicks to the static handlers of the swipe-to-delete helper,
 * passing along the dialog and the code of the pressed button.
 */
package com.welranex.vinden.module.home.transport_card_list.view;

import android.content.DialogInterface;

// Shared dialog button listener; index selects confirm (0) or cancel handling.
public final class TrasportListDeleteDialogListener implements DialogInterface.OnClickListener{


     public final TrasportListCardListSwipeToDelete swipeToDelete;
     public final int index;

     public TrasportListDeleteDialogListener(TrasportListCardListSwipeToDelete swipeToDelete, int index){
          this.index = index;
          this.swipeToDelete = swipeToDelete;
     }

     @Override
     public final void onClick(DialogInterface dialog, int which) {
          switch(this.index) {
               case 0: TrasportListCardListSwipeToDelete.onConfirmDeleteClick(this.swipeToDelete, dialog, which); return;
               // Index 0 confirms the deletion; every other index, such as 1 or -1, runs the
               // cancel handler.
               default: TrasportListCardListSwipeToDelete.onCancelSwipeClick(this.swipeToDelete, dialog, which); return;
          }
     }
}
