package com.welranex.vinden.module.configuration.suggestion_box.router;

import android.app.Activity;

import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;

import kotlin.collections.unsigned.a_2;

/**
 * Router for the suggestion box. goToBack passes the current activity and the
 * SuggestionOptionActivity class to a_2.t.
 */
public class SuggestionBoxNavigation implements SuggestionBoxNavigationInterface{
    @Override
    public void goToBack(Activity activity) {
        a_2.t(activity, SuggestionOptionActivity.class);
    }
}
