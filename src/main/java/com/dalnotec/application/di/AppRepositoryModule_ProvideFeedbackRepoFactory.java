/*
 * Provides the FeedbackRepo from AppRepositoryModule; get() delegates to a static method that
 * calls the module and throws if it answers null.
 */
package com.dalnotec.application.di;

import com.dalnotec.scsdk.data.datastore.FeedbackRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideFeedbackRepoFactory implements Factory<FeedbackRepo> {
  /**
   * The only state: the module that get() delegates to, fixed for the factory's lifetime.
   */
  private final AppRepositoryModule module;

  public AppRepositoryModule_ProvideFeedbackRepoFactory(AppRepositoryModule module) {
    this.module = module;
  }

  @Override
  public FeedbackRepo get() {
    return provideFeedbackRepo(module);
  }

  public static AppRepositoryModule_ProvideFeedbackRepoFactory create(AppRepositoryModule module) {
    return new AppRepositoryModule_ProvideFeedbackRepoFactory(module);
  }

  public static FeedbackRepo provideFeedbackRepo(AppRepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbackRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
