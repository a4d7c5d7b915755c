/*
 * Entry point installed in the activity component; Hilt_CheckerListActivity casts the generated
 * component to this interface and calls its method to fill CheckerListActivity's injected fields.
 */
package com.welranex.vinden.module.route.checker_list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CheckerListActivity.class
)
public interface CheckerListActivity_GeneratedInjector {
  void injectCheckerListActivity(CheckerListActivity checkerListActivity);
}
