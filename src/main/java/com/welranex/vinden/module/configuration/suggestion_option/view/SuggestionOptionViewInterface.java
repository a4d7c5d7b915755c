/*
 * View contract: set up the screen's widgets and expose its Activity.
 */
package com.welranex.vinden.module.configuration.suggestion_option.view;

import android.app.Activity;

public interface SuggestionOptionViewInterface {
    void initView();

    Activity getActivity();
}
