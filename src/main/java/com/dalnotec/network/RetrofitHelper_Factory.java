/*
 * Supplies RetrofitHelper instances for Dagger. get() takes a ClientBuilder from the stored
 * provider on each call and passes it to newInstance, so each get() builds a new helper. create()
 * only wraps a provider, and newInstance() builds one from a ClientBuilder the caller already has.
 */
package com.dalnotec.network;

import com.dalnotec.auth.network.ClientBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<ClientBuilder> clientBuilderProvider;

  public RetrofitHelper_Factory(Provider<ClientBuilder> clientBuilderProvider) {
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public RetrofitHelper get() {
    return newInstance(clientBuilderProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<ClientBuilder> clientBuilderProvider) {
    return new RetrofitHelper_Factory(clientBuilderProvider);
  }

  public static RetrofitHelper newInstance(ClientBuilder clientBuilder) {
    return new RetrofitHelper(clientBuilder);
  }
}
