/*
 * Forwards editor actions to one of two SearchRoutesHomeFragment handlers chosen by kind, and
 * returns that handler's boolean, which decides whether the action counts as consumed.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final SearchRoutesHomeFragment fragment;

    public SearchEditorActionListener(SearchRoutesHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Any kind other than 0 takes the submit handler.
        switch (this.kind) {
            case 0:
                return this.fragment.handleSearchEditorAction(view, actionId, keyEvent);
            default:
                return this.fragment.handleSearchEditorSubmit(view, actionId, keyEvent);
        }
    }
}
