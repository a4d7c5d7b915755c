/*
 * Router that leaves the suggestion-option screen. It goes either to home through ActivityLauncher
 * or to the suggestion box, with the chosen type passed as an Intent extra.
 */
package com.welranex.vinden.module.configuration.suggestion_option.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class SuggestionOptionNavigation implements SuggestionOptionNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        ActivityLauncher.launch(activity, HomeActivity.class);
    }

    @Override
    public void goToSuggestionBox(Activity activity, int suggestionType) {
        Intent intent = new Intent(activity, SuggestionBoxActivity.class);
        // The key "suggestionType" has to match the key the suggestion box reads.
        intent.putExtra("suggestionType", suggestionType);
        activity.startActivity(intent);
        // finish() closes this screen right after the launch, so it is no longer on the back stack
        // beneath the suggestion box.
        activity.finish();
    }
}
