package com.dalnotec.features.invoices.attachments;

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentWebViewFragment_MembersInjector implements MembersInjector<AttachmentWebViewFragment> {
  private final Provider<InvoicesFlowCoordinator> flowCoordinatorProvider;

  public AttachmentWebViewFragment_MembersInjector(Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  public static MembersInjector<AttachmentWebViewFragment> create(Provider<InvoicesFlowCoordinator> flowCoordinatorProvider) {
    return new AttachmentWebViewFragment_MembersInjector(flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(AttachmentWebViewFragment instance) {
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  public static void injectFlowCoordinator(AttachmentWebViewFragment instance,
      InvoicesFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
