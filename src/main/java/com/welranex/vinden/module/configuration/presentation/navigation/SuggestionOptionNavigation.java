/*
 * Leads from the suggestion option screen either to home or to the suggestion form. Either way it
 * starts the target and finishes the option screen. The form is told which kind of suggestion was
 * picked.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.presentation.view.activity.SuggestionBoxActivity;
import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;

public class SuggestionOptionNavigation implements SuggestionOptionNavigationInterface {

    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToSuggestionBox(Activity activity, int suggestionType) {
        Intent intent = new Intent(activity, SuggestionBoxActivity.class);
        // The chosen type travels as an int extra under the key "suggestionType". The receiving
        // screen has to read it with that same key.
        intent.putExtra("suggestionType", suggestionType);
        activity.startActivity(intent);
        activity.finish();
    }
}
