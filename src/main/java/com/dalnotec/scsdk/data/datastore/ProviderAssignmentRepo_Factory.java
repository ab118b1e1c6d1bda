/*
 * Builds ProviderAssignmentRepo objects for Dagger from network and mapper providers, resolving
 * both only when get() runs.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scsdk.data.mappers.ProviderAssignmentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProviderAssignmentRepo.
 */
public final class ProviderAssignmentRepo_Factory implements Factory<ProviderAssignmentRepo> {
  private final Provider<NetworkProvider> networkProviderProvider;
  private final Provider<ProviderAssignmentMapper> mapperProvider;

  public ProviderAssignmentRepo_Factory(Provider<NetworkProvider> networkProviderProvider, Provider<ProviderAssignmentMapper> mapperProvider) {
    this.networkProviderProvider = networkProviderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProviderAssignmentRepo get() {
    // Network provider first, mapper second, matching the repository constructor's order; each
    // call builds a new repo.
    return newInstance(networkProviderProvider.get(), mapperProvider.get());
  }

  /**
   * Static form of the constructor, taking the same two providers.
   */
  public static ProviderAssignmentRepo_Factory create(Provider<NetworkProvider> networkProviderProvider, Provider<ProviderAssignmentMapper> mapperProvider) {
    return new ProviderAssignmentRepo_Factory(networkProviderProvider, mapperProvider);
  }

  /**
   * Builds the repo from already resolved dependencies, skipping the providers.
   */
  public static ProviderAssignmentRepo newInstance(NetworkProvider networkProvider, ProviderAssignmentMapper mapper) {
    return new ProviderAssignmentRepo(networkProvider, mapper);
  }
}
