/*
 * View contract; initView may throw NameNotFoundException, though AboutActivity's implementation
 * catches it itself.
 */
package com.welranex.vinden.module.home.about.view;

import android.app.Activity;
import android.content.pm.PackageManager;

public interface AboutViewInterface {
    Activity getActivity();
    void initView() throws PackageManager.NameNotFoundException;
}
