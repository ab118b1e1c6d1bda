/*
 * Produces SCUnauthorizedApi instances by pulling a RetrofitBuilder from its provider and passing
 * it to the constructor, through get() for Dagger or newInstance for a builder already in hand.
 */
package com.dalnotec.scsdk.data.remote.retrofit;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SCUnauthorizedApi_Factory implements Factory<SCUnauthorizedApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public SCUnauthorizedApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SCUnauthorizedApi get() {
    // The builder is taken from the provider on each call, not cached in the factory.
    return newInstance(retrofitBuilderProvider.get());
  }

  public static SCUnauthorizedApi_Factory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new SCUnauthorizedApi_Factory(retrofitBuilderProvider);
  }

  public static SCUnauthorizedApi newInstance(RetrofitBuilder retrofitBuilder) {
    return new SCUnauthorizedApi(retrofitBuilder);
  }
}
