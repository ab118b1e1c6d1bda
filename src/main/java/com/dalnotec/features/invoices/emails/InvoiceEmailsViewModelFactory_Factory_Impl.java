/*
 * Implements the InvoiceEmailsViewModelFactory.Factory interface, which the emails fragment calls
 * as factory.create(emails), by forwarding the list to the delegate's get. The static create wraps
 * one instance with InstanceFactory, so every lookup of the returned Provider hands back that same
 * object.
 */
package com.dalnotec.features.invoices.emails;

import com.dalnotec.features.invoices.common.model.InvoiceEmailUi;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceEmailsViewModelFactory_Factory_Impl implements InvoiceEmailsViewModelFactory.Factory {
  private final InvoiceEmailsViewModelFactory_Factory delegateFactory;

  InvoiceEmailsViewModelFactory_Factory_Impl(InvoiceEmailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InvoiceEmailsViewModelFactory create(List<InvoiceEmailUi> emails) {
    return delegateFactory.get(emails);
  }

  public static Provider<InvoiceEmailsViewModelFactory.Factory> create(InvoiceEmailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new InvoiceEmailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
