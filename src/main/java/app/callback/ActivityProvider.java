/*
 * Lets a caller obtain an Activity from whichever object implements this single method.
 */
package app.callback;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivityContext();
}
