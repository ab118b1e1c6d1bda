/*
 * Builds ProviderRepo objects for Dagger from a single ProviderMapper provider, which is asked
 * again on every get().
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scsdk.data.mappers.ProviderMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProviderRepo.
 */
public final class ProviderRepo_Factory implements Factory<ProviderRepo> {
  private final Provider<ProviderMapper> providerMapperProvider;

  public ProviderRepo_Factory(Provider<ProviderMapper> providerMapperProvider) {
    this.providerMapperProvider = providerMapperProvider;
  }

  @Override
  public ProviderRepo get() {
    // A new ProviderRepo on each call.
    return newInstance(providerMapperProvider.get());
  }

  public static ProviderRepo_Factory create(Provider<ProviderMapper> providerMapperProvider) {
    return new ProviderRepo_Factory(providerMapperProvider);
  }

  /**
   * Direct construction with an already resolved mapper, bypassing the provider.
   */
  public static ProviderRepo newInstance(ProviderMapper providerMapper) {
    return new ProviderRepo(providerMapper);
  }
}
