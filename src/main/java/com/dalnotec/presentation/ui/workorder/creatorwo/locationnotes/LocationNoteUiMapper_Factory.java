/*
 * Builds LocationNoteUiMapper objects for Dagger. The factory holds a provider of
 * ResourceProvider, and each get call resolves that provider and passes the result to the mapper's
 * constructor.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.locationnotes;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationNoteUiMapper_Factory implements Factory<LocationNoteUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public LocationNoteUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public LocationNoteUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static LocationNoteUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new LocationNoteUiMapper_Factory(resourceProviderProvider);
  }

  /**
   * This is a static path that builds the mapper from a ResourceProvider that is already resolved,
   * with no provider involved. get also ends here.
   */
  public static LocationNoteUiMapper newInstance(ResourceProvider resourceProvider) {
    return new LocationNoteUiMapper(resourceProvider);
  }
}
