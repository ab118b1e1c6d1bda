/*
 * Builds InvoiceProposalUiMapper from a ResourceProvider alone. get resolves the Provider and
 * passes the result to newInstance, which calls the mapper's constructor.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceProposalUiMapper_Factory implements Factory<InvoiceProposalUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  public InvoiceProposalUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public InvoiceProposalUiMapper get() {
    // Nothing is cached here: each call yields a distinct mapper object, even if the
    // ResourceProvider behind it is shared.
    return newInstance(resourceProviderProvider.get());
  }

  public static InvoiceProposalUiMapper_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new InvoiceProposalUiMapper_Factory(resourceProviderProvider);
  }

  public static InvoiceProposalUiMapper newInstance(ResourceProvider resourceProvider) {
    return new InvoiceProposalUiMapper(resourceProvider);
  }
}
