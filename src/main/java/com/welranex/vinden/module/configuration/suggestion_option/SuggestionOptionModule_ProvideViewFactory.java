/*
 * Dagger factory that supplies the view interface by handing the SuggestionOptionActivity from its
 * provider to the module's provideView. That method returns the same object, so the activity and
 * the view are one instance. The presenter then sees the activity only through the narrower
 * interface.
 */
package com.welranex.vinden.module.configuration.suggestion_option;

import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionOptionModule_ProvideViewFactory implements Factory<SuggestionOptionViewInterface> {
  private final SuggestionOptionModule module;

  private final Provider<SuggestionOptionActivity> activityProvider;

  public SuggestionOptionModule_ProvideViewFactory(SuggestionOptionModule module,
      Provider<SuggestionOptionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SuggestionOptionViewInterface get() {
    // Each call asks the activity provider again, and no instance is kept in this factory.
    return provideView(module, activityProvider.get());
  }

  public static SuggestionOptionModule_ProvideViewFactory create(SuggestionOptionModule module,
      Provider<SuggestionOptionActivity> activityProvider) {
    return new SuggestionOptionModule_ProvideViewFactory(module, activityProvider);
  }

  public static SuggestionOptionViewInterface provideView(SuggestionOptionModule instance,
      SuggestionOptionActivity activity) {
    // A null result is rejected with a NullPointerException before it can be used as the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
