/*
 * Makes EmailLabelMapper instances. The ResourceProvider is fetched inside get on each call and
 * passed to newInstance, which holds the only constructor call. create just keeps the Provider for
 * later and resolves nothing.
 */
package com.dalnotec.features.invoices.emails.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailLabelMapper_Factory implements Factory<EmailLabelMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public EmailLabelMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public EmailLabelMapper get() {
    return newInstance(resourceProviderProvider.get());
  }

  public static EmailLabelMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new EmailLabelMapper_Factory(resourceProviderProvider);
  }

  /**
   * Also usable directly by code that already has a ResourceProvider.
   */
  public static EmailLabelMapper newInstance(ResourceProvider resourceProvider) {
    return new EmailLabelMapper(resourceProvider);
  }
}
