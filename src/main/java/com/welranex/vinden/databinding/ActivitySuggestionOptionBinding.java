/*
 * Connects the suggestion-option screen layout to typed fields: a LinearLayout root holding five
 * CardView options and a Toolbar. Both inflate overloads build the tree from
 * R.layout.activity_suggestion_option and then call bind, which can also be used on an existing
 * tree. bind looks up every required child by id and throws a NullPointerException naming the
 * first one it cannot find. Because the private constructor is reached only from bind after all
 * lookups succeed, every final field of an instance refers to a real view.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivitySuggestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView optionSuggestionApp;

  @NonNull
  public final CardView optionSuggestionBus;

  @NonNull
  public final CardView optionSuggestionInfra;

  @NonNull
  public final CardView optionSuggestionOther;

  @NonNull
  public final CardView optionSuggestionService;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySuggestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView optionSuggestionApp, @NonNull CardView optionSuggestionBus,
      @NonNull CardView optionSuggestionInfra, @NonNull CardView optionSuggestionOther,
      @NonNull CardView optionSuggestionService, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.optionSuggestionApp = optionSuggestionApp;
    this.optionSuggestionBus = optionSuggestionBus;
    this.optionSuggestionInfra = optionSuggestionInfra;
    this.optionSuggestionOther = optionSuggestionOther;
    this.optionSuggestionService = optionSuggestionService;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shorthand: with a null parent, no container layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static ActivitySuggestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false and adds the view afterwards, so bind always gets the
    // inflated root rather than the parent. Passing attachToParent true with a null parent fails
    // at addView.
    View view = inflater.inflate(R.layout.activity_suggestion_option, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySuggestionOptionBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it still names the absent view. Lookups
    // run in this fixed order, and only the first missing child is reported.
    int id;
    missingId: {
      id = R.id.option_suggestion_app;
      CardView optionSuggestionApp = (CardView) ViewBindings.findChildViewById(rootView, R.id.option_suggestion_app);
      if (optionSuggestionApp == null) {
        break missingId;
      }

      id = R.id.option_suggestion_bus;
      CardView optionSuggestionBus = (CardView) ViewBindings.findChildViewById(rootView, R.id.option_suggestion_bus);
      if (optionSuggestionBus == null) {
        break missingId;
      }

      id = R.id.option_suggestion_infra;
      CardView optionSuggestionInfra = (CardView) ViewBindings.findChildViewById(rootView, R.id.option_suggestion_infra);
      if (optionSuggestionInfra == null) {
        break missingId;
      }

      id = R.id.option_suggestion_other;
      CardView optionSuggestionOther = (CardView) ViewBindings.findChildViewById(rootView, R.id.option_suggestion_other);
      if (optionSuggestionOther == null) {
        break missingId;
      }

      id = R.id.option_suggestion_service;
      CardView optionSuggestionService = (CardView) ViewBindings.findChildViewById(rootView, R.id.option_suggestion_service);
      if (optionSuggestionService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-id error.
      return new ActivitySuggestionOptionBinding((LinearLayout) rootView, optionSuggestionApp,
          optionSuggestionBus, optionSuggestionInfra, optionSuggestionOther,
          optionSuggestionService, toolbar);
    }
    // Example: if option_suggestion_infra is absent, the app and bus cards are found and id stays
    // at R.id.option_suggestion_infra. getResourceName turns that into a full
    // package:id/option_suggestion_infra name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
