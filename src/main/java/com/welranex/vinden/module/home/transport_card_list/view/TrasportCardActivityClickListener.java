/*
 * Each instance keeps one activity and one fixed index. onClick passes the clicked view to the
 * activity's static handler matching that index, so one listener type serves several buttons.
 */
package com.welranex.vinden.module.home.transport_card_list.view;

import android.view.View;

// Shared click listener; index selects which activity handler runs.
public final class TrasportCardActivityClickListener implements View.OnClickListener{


     public final TrasportCardActivity activity;
     public final int index;

     public TrasportCardActivityClickListener(TrasportCardActivity activity, int index){
          this.index = index;
          this.activity = activity;
     }

     @Override
     public final void onClick(View view) {
          switch(this.index) {
               case 0: TrasportCardActivity.onAddTransportCardClick(this.activity, view); return;
               case 1: TrasportCardActivity.onBalanceClick(this.activity, view); return;
               case 2: TrasportCardActivity.onBackClick(this.activity, view); return;
               // Any index other than 0, 1 or 2, including negatives, falls through to the
               // transfer handler; for example, index 3 and index -1 both call onTransferClick.
               default: TrasportCardActivity.onTransferClick(this.activity, view); return;
          }
     }
}
