/*
 * Hands out FeedbackReviewListAdapter instances for injection: get() passes the stored module to
 * the static provider, which calls the module's method and fails fast on null. Each call reaches
 * the module again; this class holds no adapter of its own.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.feedback.FeedbackReviewListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideFeedbackReviewListAdapterFactory implements Factory<FeedbackReviewListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideFeedbackReviewListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public FeedbackReviewListAdapter get() {
    return provideFeedbackReviewListAdapter(module);
  }

  /**
   * Same as calling the constructor, offered as a static entry point for wiring code.
   */
  public static AppAdaptersModule_ProvideFeedbackReviewListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideFeedbackReviewListAdapterFactory(module);
  }

  public static FeedbackReviewListAdapter provideFeedbackReviewListAdapter(
      AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackReviewListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
