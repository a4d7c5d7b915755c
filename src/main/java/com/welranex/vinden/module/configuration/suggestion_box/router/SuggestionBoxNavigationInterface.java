/*
 * Navigation contract the presenter uses to leave the suggestion box, given the current Activity.
 */
package com.welranex.vinden.module.configuration.suggestion_box.router;

import android.app.Activity;

public interface SuggestionBoxNavigationInterface {
    void goToBack(Activity activity);
}
