/*
 * Builds InvoiceInformationUiMapper from a ResourceProvider, an InvoiceProposalUiMapper and a
 * MobileDateProvider. Each is held behind a Provider and resolved only when get is called. The
 * proposal mapper can be supplied by InvoiceProposalUiMapper_Factory. The mapper built here is in
 * turn an input of InvoiceFullDetailsUiMapper, so this factory sits in the middle of a chain of
 * mapper factories.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceInformationUiMapper_Factory implements Factory<InvoiceInformationUiMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Unlike the other two fields, this one supplies a mapper. So each get also triggers that
   * mapper's own construction whenever its Provider builds afresh.
   */
  private final Provider<InvoiceProposalUiMapper> invoiceProposalUiMapperProvider;

  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  public InvoiceInformationUiMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceProposalUiMapper> invoiceProposalUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.invoiceProposalUiMapperProvider = invoiceProposalUiMapperProvider;
    this.mobileDateProviderProvider = mobileDateProviderProvider;
  }

  @Override
  public InvoiceInformationUiMapper get() {
    // Arguments are resolved in the order resource, proposal mapper, date, which matches the
    // constructor's parameter order. A Provider that throws stops the call before the mapper is
    // built.
    return newInstance(resourceProviderProvider.get(), invoiceProposalUiMapperProvider.get(),
        mobileDateProviderProvider.get());
  }

  public static InvoiceInformationUiMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<InvoiceProposalUiMapper> invoiceProposalUiMapperProvider,
      Provider<MobileDateProvider> mobileDateProviderProvider) {
    return new InvoiceInformationUiMapper_Factory(resourceProviderProvider,
        invoiceProposalUiMapperProvider, mobileDateProviderProvider);
  }

  public static InvoiceInformationUiMapper newInstance(ResourceProvider resourceProvider,
      InvoiceProposalUiMapper invoiceProposalUiMapper, MobileDateProvider mobileDateProvider) {
    return new InvoiceInformationUiMapper(resourceProvider, invoiceProposalUiMapper,
        mobileDateProvider);
  }
}
