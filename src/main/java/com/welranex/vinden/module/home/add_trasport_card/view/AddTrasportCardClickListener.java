package com.welranex.vinden.module.home.add_trasport_card.view;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by the index given at construction.
public final class AddTrasportCardClickListener implements View.OnClickListener {
    public final int which;
    public final AddTrasportCardActivity activity;

    public AddTrasportCardClickListener(AddTrasportCardActivity addTrasportCardActivity, int i) {
        this.which = i;
        this.activity = addTrasportCardActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                AddTrasportCardActivity.onNavigateClick(this.activity, view);
                return;
            // Every index other than 0 goes to save, so an unexpected index runs onSaveClick
            // instead of failing.
            default:
                AddTrasportCardActivity.onSaveClick(this.activity, view);
                return;
        }
    }
}
