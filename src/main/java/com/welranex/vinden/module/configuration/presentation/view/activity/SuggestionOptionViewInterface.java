/*
 * Lets this screen be set up and expose its Activity.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;

public interface SuggestionOptionViewInterface {

    void initView();

    Activity getActivity();
}
