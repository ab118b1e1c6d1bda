/*
 * Supplies WFApi objects to Dagger, each built from a RetrofitBuilder taken from the provider
 * passed to create().
 */
package com.dalnotec.scsdk.data.remote.network;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WFApi.
 */
public final class WFApi_Factory implements Factory<WFApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public WFApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public WFApi get() {
    // Fetches the RetrofitBuilder on every get(), so whether WFApi instances share a builder
    // depends on how that provider is bound.
    return newInstance(retrofitBuilderProvider.get());
  }

  public static WFApi_Factory create(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new WFApi_Factory(retrofitBuilderProvider);
  }

  public static WFApi newInstance(RetrofitBuilder retrofitBuilder) {
    return new WFApi(retrofitBuilder);
  }
}
