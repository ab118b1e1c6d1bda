/*
 * Implements ProviderEmailsViewModelFactory.Factory by forwarding create(list) to
 * ProviderEmailsViewModelFactory_Factory.get, so each call returns a new
 * ProviderEmailsViewModelFactory for that list. The static create wraps one adapter in an
 * InstanceFactory, whose get returns that same adapter every time. Consumers therefore receive a
 * Provider of the Factory interface.
 */
package com.dalnotec.presentation.ui.notes.provideremails;

import com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients.ProviderEmailUi;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class ProviderEmailsViewModelFactory_Factory_Impl implements ProviderEmailsViewModelFactory.Factory {
  private final ProviderEmailsViewModelFactory_Factory delegateFactory;

  ProviderEmailsViewModelFactory_Factory_Impl(ProviderEmailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProviderEmailsViewModelFactory create(List<ProviderEmailUi> providerEmails) {
    return delegateFactory.get(providerEmails);
  }

  public static Provider<ProviderEmailsViewModelFactory.Factory> create(ProviderEmailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new ProviderEmailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
