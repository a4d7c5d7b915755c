/*
 * Goes back from the suggestion form by starting the suggestion option screen afresh and finishing
 * the form, instead of popping the back stack.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.presentation.view.activity.SuggestionOptionActivity;

public class SuggestionBoxNavigation implements SuggestionBoxNavigationInterface {
    @Override
    public void goToBack(Activity activity) {
        Intent intent = new Intent(activity, SuggestionOptionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
