/*
 * Fills the three injectable fields of a ProposalDetailsFragment: a view-model factory, a flow
 * coordinator and an attachment helper. injectMembers reads each provider once, in field order,
 * and passes each value to a public static setter. Those setters can also be used alone to set a
 * single field. No field depends on another, so the order only decides which provider is read
 * first.
 */
package com.dalnotec.features.proposal.details;

import com.dalnotec.features.proposal.navigation.ProposalFlowCoordinator;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposalDetailsFragment_MembersInjector implements MembersInjector<ProposalDetailsFragment> {
  /**
   * Supplies the Factory interface. Its create(insideFlowContainerActivity, proposal) builds a
   * ProposalDetailsViewModelFactory for one proposal.
   */
  private final Provider<ProposalDetailsViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<ProposalFlowCoordinator> flowCoordinatorProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  public ProposalDetailsFragment_MembersInjector(
      Provider<ProposalDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  /**
   * Static counterpart of the constructor. It only stores the providers, so any failure to produce
   * a value shows up at injectMembers, not here.
   */
  public static MembersInjector<ProposalDetailsFragment> create(
      Provider<ProposalDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<ProposalFlowCoordinator> flowCoordinatorProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    return new ProposalDetailsFragment_MembersInjector(viewModelFactoryProvider,
        flowCoordinatorProvider, attachmentHelperProvider);
  }

  @Override
  public void injectMembers(ProposalDetailsFragment instance) {
    // Each call reads all three providers again, so re-injecting the same fragment overwrites
    // every field with whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  public static void injectViewModelFactory(ProposalDetailsFragment instance,
      ProposalDetailsViewModelFactory.Factory viewModelFactory) {
    // A direct field write with no null check, so the field must stay non-private and visible from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(ProposalDetailsFragment instance,
      ProposalFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectAttachmentHelper(ProposalDetailsFragment instance,
      AttachmentHelper attachmentHelper) {
    // Stores the given helper as is. Whether fragments share one helper depends on how the
    // provider is bound.
    instance.attachmentHelper = attachmentHelper;
  }
}
