/*
 * Creates ScInvApi instances for Dagger; get() asks the stored provider for a RetrofitBuilder and
 * forwards it to newInstance, which wraps the constructor.
 */
package com.dalnotec.scsdk.data.remote.retrofit;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScInvApi_Factory implements Factory<ScInvApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ScInvApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ScInvApi get() {
    return newInstance(retrofitBuilderProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no builder is requested until get() runs.
   */
  public static ScInvApi_Factory create(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ScInvApi_Factory(retrofitBuilderProvider);
  }

  public static ScInvApi newInstance(RetrofitBuilder retrofitBuilder) {
    return new ScInvApi(retrofitBuilder);
  }
}
