/*
 * Implements Dagger's Factory for UpdateApplicationDialogUiMapper, whose one dependency is a
 * ResourceProvider. Each get takes one from the provider and builds a new mapper through
 * newInstance, and create builds this factory from that provider.
 */
package com.dalnotec.features.common.logintype.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateApplicationDialogUiMapper_Factory implements Factory<UpdateApplicationDialogUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public UpdateApplicationDialogUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public UpdateApplicationDialogUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static UpdateApplicationDialogUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new UpdateApplicationDialogUiMapper_Factory(resourceProviderProvider);
  }

  public static UpdateApplicationDialogUiMapper newInstance(ResourceProvider resourceProvider) {
    return new UpdateApplicationDialogUiMapper(resourceProvider);
  }
}
