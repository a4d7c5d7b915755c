/*
 * Routes clicks on a card row to one of the adapter's static handlers, passing the card's
 * DataCardDTO and the clicked view along. The index chosen at construction picks the handler.
 */
package com.welranex.vinden.module.home.transport_card_list.view;

import android.view.View;

import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO;

// Shared click listener for a card row; index selects which adapter handler runs.
public final class TrasportCardAdapterClickListener implements View.OnClickListener {


     public final TrasportCardAdapter adapter;
     public final DataCardDTO dto;

     public final int index;

     public TrasportCardAdapterClickListener(TrasportCardAdapter adapter, DataCardDTO dto, int index){
          this.index = index;
          this.adapter = adapter;
          this.dto = dto;
     }

     @Override
     public final void onClick(View view) {
          switch(this.index) {
               case 0: TrasportCardAdapter.onCardClick(this.adapter, this.dto, view); return;
               case 1: TrasportCardAdapter.onRechargeClick(this.adapter, this.dto, view); return;
               // Index 2, or any value other than 0 and 1, calls onTransferClick.
               default: TrasportCardAdapter.onTransferClick(this.adapter, this.dto, view); return;
          }
     }

     /**
      * This two-argument form fixes the index at 0, so its clicks always go to onCardClick.
      */
     public TrasportCardAdapterClickListener(DataCardDTO dto, TrasportCardAdapter adapter){
          this.index = 0;
          this.dto = dto;
          this.adapter = adapter;
     }
}
