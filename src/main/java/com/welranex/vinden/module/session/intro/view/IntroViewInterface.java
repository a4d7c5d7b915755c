/*
 * Lets the presenter reach the host activity and trigger the screen's view setup.
 */
package com.welranex.vinden.module.session.intro.view;

import android.app.Activity;

public interface IntroViewInterface {
    Activity getActivity();
    void initView();
}
