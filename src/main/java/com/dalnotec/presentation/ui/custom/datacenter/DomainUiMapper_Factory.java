/*
 * Supplies DomainUiMapper instances, drawing a ResourceProvider from the stored provider on every
 * get call. newInstance builds a mapper from a ResourceProvider the caller already has.
 */
package com.dalnotec.presentation.ui.custom.datacenter;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainUiMapper_Factory implements Factory<DomainUiMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public DomainUiMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DomainUiMapper get() {
    // Every get constructs a new mapper, and nothing is cached here.
    return newInstance(resourceProvider.get());
  }

  public static DomainUiMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new DomainUiMapper_Factory(resourceProvider);
  }

  public static DomainUiMapper newInstance(ResourceProvider resourceProvider) {
    return new DomainUiMapper(resourceProvider);
  }
}
