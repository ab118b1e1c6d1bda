/*
 * Supplies SCApi to Dagger: get() asks the stored provider for a RetrofitBuilder and hands it to
 * newInstance, which calls the SCApi constructor.
 */
package com.dalnotec.auth.network;

import com.dalnotec.network.RetrofitBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SCApi.
 */
public final class SCApi_Factory implements Factory<SCApi> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public SCApi_Factory(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public SCApi get() {
    // The provider is asked afresh on every get(), so whether builders are shared depends on its
    // binding.
    return newInstance(retrofitBuilderProvider.get());
  }

  public static SCApi_Factory create(Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new SCApi_Factory(retrofitBuilderProvider);
  }

  public static SCApi newInstance(RetrofitBuilder retrofitBuilder) {
    return new SCApi(retrofitBuilder);
  }
}
