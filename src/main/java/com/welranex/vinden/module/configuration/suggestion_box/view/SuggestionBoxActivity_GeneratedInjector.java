/*
 * Entry point installed in ActivityComponent: Hilt_SuggestionBoxActivity.inject casts the activity
 * component to this type to fill the fields of SuggestionBoxActivity.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestionBoxActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SuggestionBoxActivity_GeneratedInjector {
  void injectSuggestionBoxActivity(SuggestionBoxActivity suggestionBoxActivity);
}
