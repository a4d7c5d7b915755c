/*
 * Routes a click to one of two handlers of a SuggestionBoxFragmentComponent, chosen by the action
 * code fixed at construction. initView builds one listener with 0 for the event date field and one
 * with 1 for the send button.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view.fragment;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    // 0: event date field, any other value: send button
    public final int action;
    public final SuggestionBoxFragmentComponent component;

    public FragmentClickListener(SuggestionBoxFragmentComponent suggestionBoxFragmentComponent, int i) {
        this.action = i;
        this.component = suggestionBoxFragmentComponent;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the date flow; every other code, not just 1, falls through to send.
        switch (this.action) {
            case 0:
                SuggestionBoxFragmentComponent.onEventDateClicked(this.component, view);
                return;
            default:
                SuggestionBoxFragmentComponent.onSendClicked(this.component, view);
                return;
        }
    }
}
