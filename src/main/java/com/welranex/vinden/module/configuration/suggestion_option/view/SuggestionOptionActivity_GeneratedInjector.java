/*
 * Entry point in the activity component; Hilt_SuggestionOptionActivity.inject() casts its
 * component to this type to fill SuggestionOptionActivity's fields.
 */
package com.welranex.vinden.module.configuration.suggestion_option.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestionOptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuggestionOptionActivity_GeneratedInjector {
  void injectSuggestionOptionActivity(SuggestionOptionActivity suggestionOptionActivity);
}
