/*
 * Builds ScApi objects around a RetrofitBuilder: the constructor only stores the provider, and the
 * builder is fetched from it each time get() is called.
 */
package com.dalnotec.scsdk.data.remote.retrofit;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScApi_Factory implements Factory<ScApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public ScApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ScApi get() {
    return newInstance(retrofitBuilderProvider.get());
  }

  public static ScApi_Factory create(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new ScApi_Factory(retrofitBuilderProvider);
  }

  /**
   * Bypasses the provider; the given builder goes straight to the ScApi constructor.
   */
  public static ScApi newInstance(RetrofitBuilder retrofitBuilder) {
    return new ScApi(retrofitBuilder);
  }
}
