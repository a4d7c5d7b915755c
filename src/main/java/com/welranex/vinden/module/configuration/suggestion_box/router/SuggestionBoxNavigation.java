package com.welranex.vinden.module.configuration.suggestion_box.router;

import android.app.Activity;

import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;

import com.welranex.vinden.helper.ActivityLauncher;

/**
 * Router for the suggestion box. goToBack passes the current activity and the
 * SuggestionOptionActivity class to ActivityLauncher.launch.
 */
public class SuggestionBoxNavigation implements SuggestionBoxNavigationInterface{
    @Override
    public void goToBack(Activity activity) {
        ActivityLauncher.launch(activity, SuggestionOptionActivity.class);
    }
}
