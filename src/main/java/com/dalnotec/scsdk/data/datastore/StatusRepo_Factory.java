/*
 * Builds StatusRepo objects for Dagger from network and StatusMapper providers, which stay
 * unresolved until get() is called.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.platformtoolskit.providers.NetworkProvider;
import com.dalnotec.scsdk.data.mappers.StatusMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StatusRepo.
 */
public final class StatusRepo_Factory implements Factory<StatusRepo> {
  private final Provider<NetworkProvider> networkProviderProvider;
  private final Provider<StatusMapper> statusMapperProvider;

  /**
   * Only stores the two providers; no dependency is created here.
   */
  public StatusRepo_Factory(Provider<NetworkProvider> networkProviderProvider, Provider<StatusMapper> statusMapperProvider) {
    this.networkProviderProvider = networkProviderProvider;
    this.statusMapperProvider = statusMapperProvider;
  }

  @Override
  public StatusRepo get() {
    // Resolves both providers on every call and constructs a new StatusRepo, network first and
    // mapper second, as the constructor expects.
    return newInstance(networkProviderProvider.get(), statusMapperProvider.get());
  }

  public static StatusRepo_Factory create(Provider<NetworkProvider> networkProviderProvider, Provider<StatusMapper> statusMapperProvider) {
    return new StatusRepo_Factory(networkProviderProvider, statusMapperProvider);
  }

  /**
   * Builds the repo directly from resolved dependencies, without providers.
   */
  public static StatusRepo newInstance(NetworkProvider networkProvider, StatusMapper statusMapper) {
    return new StatusRepo(networkProvider, statusMapper);
  }
}
