/*
 * Dagger factory for FeedbackDataSource, whose single dependency is the ScApi client fetched from
 * its provider at each get().
 */
package com.dalnotec.scmcoredata.data.core.remote.feedback;

import com.dalnotec.scsdk.data.remote.retrofit.ScApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FeedbackDataSource on every get().
 */
public final class FeedbackDataSource_Factory implements Factory<FeedbackDataSource> {
  /**
   * Resolved again at each get(); whether the client is shared depends on the provider's binding.
   */
  private final Provider<ScApi> sCServiceProvider;

  public FeedbackDataSource_Factory(Provider<ScApi> sCServiceProvider) {
    this.sCServiceProvider = sCServiceProvider;
  }

  @Override
  public FeedbackDataSource get() {
    return newInstance(sCServiceProvider.get());
  }

  public static FeedbackDataSource_Factory create(Provider<ScApi> sCServiceProvider) {
    return new FeedbackDataSource_Factory(sCServiceProvider);
  }

  /**
   * Builds from a ready ScApi and bypasses the provider.
   */
  public static FeedbackDataSource newInstance(ScApi sCService) {
    return new FeedbackDataSource(sCService);
  }
}
