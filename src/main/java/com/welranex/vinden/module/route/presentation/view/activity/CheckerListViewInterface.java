/*
 * Contract the checker-list presenter uses to reach its host activity and ask it to bind its
 * views.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;

public interface CheckerListViewInterface {
    Activity getActivity();
    void initView();
}
