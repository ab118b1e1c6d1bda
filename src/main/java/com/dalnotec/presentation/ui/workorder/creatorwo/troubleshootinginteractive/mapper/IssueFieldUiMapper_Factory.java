/*
 * Supplies IssueFieldUiMapper objects, each built from one ResourceProvider read. get reads the
 * provider and calls newInstance, so every get makes a new mapper; create and the constructor only
 * store the provider.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueFieldUiMapper_Factory implements Factory<IssueFieldUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public IssueFieldUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public IssueFieldUiMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static IssueFieldUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new IssueFieldUiMapper_Factory(resourceProviderProvider);
  }

  /**
   * Builds a mapper straight from a ResourceProvider already at hand.
   */
  public static IssueFieldUiMapper newInstance(ResourceProvider resourceProvider) {
    return new IssueFieldUiMapper(resourceProvider);
  }
}
