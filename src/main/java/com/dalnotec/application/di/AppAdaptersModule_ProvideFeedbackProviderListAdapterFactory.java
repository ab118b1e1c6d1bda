/*
 * Supplies FeedbackProviderListAdapter objects for injection: each get() asks the held
 * AppAdaptersModule for one and rejects a null result. Nothing is cached here, so any reuse of an
 * adapter depends on the module or an enclosing scope.
 */
package com.dalnotec.application.di;

import com.dalnotec.presentation.adapters.feedback.FeedbackProviderListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAdaptersModule_ProvideFeedbackProviderListAdapterFactory implements Factory<FeedbackProviderListAdapter> {
  private final AppAdaptersModule module;

  public AppAdaptersModule_ProvideFeedbackProviderListAdapterFactory(AppAdaptersModule module) {
    this.module = module;
  }

  @Override
  public FeedbackProviderListAdapter get() {
    return provideFeedbackProviderListAdapter(module);
  }

  public static AppAdaptersModule_ProvideFeedbackProviderListAdapterFactory create(
      AppAdaptersModule module) {
    return new AppAdaptersModule_ProvideFeedbackProviderListAdapterFactory(module);
  }

  /**
   * Static, so code holding only a module can obtain the adapter without a factory; a null from
   * the module becomes a NullPointerException carrying the message below.
   */
  public static FeedbackProviderListAdapter provideFeedbackProviderListAdapter(
      AppAdaptersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackProviderListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
