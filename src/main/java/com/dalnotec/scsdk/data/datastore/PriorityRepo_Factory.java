/*
 * Builds PriorityRepo instances for Dagger from three providers, resolving them only when get() is
 * called.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scsdk.data.mappers.PriorityByLocationMapper;
import com.dalnotec.scsdk.data.mappers.PriorityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PriorityRepo.
 */
public final class PriorityRepo_Factory implements Factory<PriorityRepo> {
  /**
   * Providers are stored unresolved, so building the factory creates none of the dependencies.
   */
  private final Provider<NetworkProvider> networkProviderProvider;
  private final Provider<PriorityMapper> priorityMapperProvider;
  private final Provider<PriorityByLocationMapper> priorityByLocationMapperProvider;

  public PriorityRepo_Factory(Provider<NetworkProvider> networkProviderProvider, Provider<PriorityMapper> priorityMapperProvider, Provider<PriorityByLocationMapper> priorityByLocationMapperProvider) {
    this.networkProviderProvider = networkProviderProvider;
    this.priorityMapperProvider = priorityMapperProvider;
    this.priorityByLocationMapperProvider = priorityByLocationMapperProvider;
  }

  @Override
  public PriorityRepo get() {
    // Every call asks each provider again and constructs a new PriorityRepo; whether the
    // dependencies themselves are shared is up to the providers.
    return newInstance(networkProviderProvider.get(), priorityMapperProvider.get(), priorityByLocationMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers.
   */
  public static PriorityRepo_Factory create(Provider<NetworkProvider> networkProviderProvider, Provider<PriorityMapper> priorityMapperProvider, Provider<PriorityByLocationMapper> priorityByLocationMapperProvider) {
    return new PriorityRepo_Factory(networkProviderProvider, priorityMapperProvider, priorityByLocationMapperProvider);
  }

  /**
   * Builds a repo directly from resolved dependencies, passed positionally in the constructor's
   * parameter order, without any providers.
   */
  public static PriorityRepo newInstance(NetworkProvider networkProvider, PriorityMapper priorityMapper, PriorityByLocationMapper priorityByLocationMapper) {
    return new PriorityRepo(networkProvider, priorityMapper, priorityByLocationMapper);
  }
}
