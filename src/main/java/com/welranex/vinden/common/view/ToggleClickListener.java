package com.welranex.vinden.common.view;

import android.view.View;

/** Click listener that dispatches to one of the toggle handlers of the layout by type. */
public final class ToggleClickListener implements View.OnClickListener {
    public final int type;
    public final ToggleSearchAndTicketLayout layout;

    public ToggleClickListener(
            ToggleSearchAndTicketLayout toggleSearchAndTicketLayout, int type) {
        this.type = type;
        this.layout = toggleSearchAndTicketLayout;
    }

    @Override
    public final void onClick(View view) {
        // Only type 0 selects the search toggle. Every other value, not just 1, goes to the ticket
        // toggle.
        switch (this.type) {
            case 0:
                this.layout.handleEventLeftCollapContainer();
                break;
            default:
                this.layout.onBackButtonPressed();
                break;
        }
    }
}
