/*
 * Builds InvoiceAttachmentsUiMapper from a MobileDateProvider. get reads the date provider from
 * its Provider and passes it to the static newInstance, which calls the mapper's constructor.
 * create simply wraps the constructor of this factory.
 */
package com.dalnotec.features.invoices.details.fulldetails.mapper;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceAttachmentsUiMapper_Factory implements Factory<InvoiceAttachmentsUiMapper> {
  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  public InvoiceAttachmentsUiMapper_Factory(Provider<MobileDateProvider> mobileDateProviderProvider) {
    this.mobileDateProviderProvider = mobileDateProviderProvider;
  }

  @Override
  public InvoiceAttachmentsUiMapper get() {
    // A new mapper is made on each call. The date provider may be shared or new, depending on how
    // its Provider is scoped.
    return newInstance(mobileDateProviderProvider.get());
  }

  public static InvoiceAttachmentsUiMapper_Factory create(Provider<MobileDateProvider> mobileDateProviderProvider) {
    return new InvoiceAttachmentsUiMapper_Factory(mobileDateProviderProvider);
  }

  public static InvoiceAttachmentsUiMapper newInstance(MobileDateProvider mobileDateProvider) {
    return new InvoiceAttachmentsUiMapper(mobileDateProvider);
  }
}
