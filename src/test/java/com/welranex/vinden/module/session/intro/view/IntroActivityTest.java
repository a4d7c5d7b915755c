/*
 * Checks that the intro's start button opens LoginOptionActivity and turns off the show-intro
 * flag, so the intro is not offered again.
 */
package com.welranex.vinden.module.session.intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.welranex.vinden.R;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void theStartButtonLeadsToTheLoginOptionsOnce() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btnStart).performClick();
        assertEquals(LoginOptionActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // The flag is read from the activity's own preferences right after the click, with no
        // waiting, so it must be written during the click.
        assertFalse(intro.pref.getShowIntro());
    }
}
