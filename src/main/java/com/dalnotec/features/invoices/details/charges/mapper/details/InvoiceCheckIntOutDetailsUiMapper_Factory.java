package com.dalnotec.features.invoices.details.charges.mapper.details;

import com.dalnotec.platformtoolskit.providers.MobileDateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceCheckIntOutDetailsUiMapper_Factory implements Factory<InvoiceCheckIntOutDetailsUiMapper> {
  private final Provider<MobileDateProvider> mobileDateProviderProvider;

  public InvoiceCheckIntOutDetailsUiMapper_Factory(Provider<MobileDateProvider> mobileDateProviderProvider) {
    this.mobileDateProviderProvider = mobileDateProviderProvider;
  }

  @Override
  public InvoiceCheckIntOutDetailsUiMapper get() {
    return newInstance(mobileDateProviderProvider.get());
  }

  public static InvoiceCheckIntOutDetailsUiMapper_Factory create(Provider<MobileDateProvider> mobileDateProviderProvider) {
    return new InvoiceCheckIntOutDetailsUiMapper_Factory(mobileDateProviderProvider);
  }

  public static InvoiceCheckIntOutDetailsUiMapper newInstance(MobileDateProvider mobileDateProvider) {
    return new InvoiceCheckIntOutDetailsUiMapper(mobileDateProvider);
  }
}
