/*
 * Fills the two injected fields of EmailRecipientsFragment. One is the assisted factory that turns
 * note parameters, a work order and a note into a ViewModel factory; the other is the flow
 * coordinator. injectMembers fetches one value from each provider and writes them, factory first,
 * through static setters that can also set a field on its own.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients;

import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailRecipientsFragment_MembersInjector implements MembersInjector<EmailRecipientsFragment> {
  private final Provider<EmailRecipientsViewModelFactory.Factory> factoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  public EmailRecipientsFragment_MembersInjector(
      Provider<EmailRecipientsViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<EmailRecipientsFragment> create(
      Provider<EmailRecipientsViewModelFactory.Factory> factoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider) {
    return new EmailRecipientsFragment_MembersInjector(factoryProvider, flowCoordinatorProvider);
  }

  /**
   * Both fields are set before this returns, so the fragment can rely on them only after
   * injection.
   */
  @Override
  public void injectMembers(EmailRecipientsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFactory(EmailRecipientsFragment instance,
      EmailRecipientsViewModelFactory.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(EmailRecipientsFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
