/*
 * Builds an InvoiceEmailsViewModelFactory from an emails list given at call time plus two injected
 * dependencies: an emitter of email lists and the email UI mapper. create only stores the two
 * Providers. get resolves both on every call and passes them, with the emails, to newInstance,
 * which calls the constructor in the same order.
 */
package com.dalnotec.features.invoices.emails;

import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper;
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceEmailsViewModelFactory_Factory {
  private final Provider<FlowObserverEmitter<List<InvoiceEmailUi>>> invoiceEmailsEmitterProvider;

  private final Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider;

  public InvoiceEmailsViewModelFactory_Factory(
      Provider<FlowObserverEmitter<List<InvoiceEmailUi>>> invoiceEmailsEmitterProvider,
      Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider) {
    this.invoiceEmailsEmitterProvider = invoiceEmailsEmitterProvider;
    this.invoiceEmailUiMapperProvider = invoiceEmailUiMapperProvider;
  }

  /**
   * The list is passed on as given, with no copy or null check. The emails fragment passes an
   * empty list when its argument is missing.
   */
  public InvoiceEmailsViewModelFactory get(List<InvoiceEmailUi> emails) {
    return newInstance(emails, invoiceEmailsEmitterProvider.get(),
        invoiceEmailUiMapperProvider.get());
  }

  public static InvoiceEmailsViewModelFactory_Factory create(
      Provider<FlowObserverEmitter<List<InvoiceEmailUi>>> invoiceEmailsEmitterProvider,
      Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider) {
    return new InvoiceEmailsViewModelFactory_Factory(invoiceEmailsEmitterProvider,
        invoiceEmailUiMapperProvider);
  }

  public static InvoiceEmailsViewModelFactory newInstance(List<InvoiceEmailUi> emails,
      FlowObserverEmitter<List<InvoiceEmailUi>> invoiceEmailsEmitter,
      InvoiceEmailUiMapper invoiceEmailUiMapper) {
    return new InvoiceEmailsViewModelFactory(emails, invoiceEmailsEmitter, invoiceEmailUiMapper);
  }
}
