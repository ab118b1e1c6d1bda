/*
 * Injects a ProposalWOListFragment from two Dagger providers: the logger through
 * SCUIBaseFragment_MembersInjector and the work-order repository through this class's own static
 * setter. The providers are stored at construction and each is asked for one value per
 * injectMembers call.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalWOListFragment_MembersInjector implements MembersInjector<ProposalWOListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  public ProposalWOListFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
  }

  public static MembersInjector<ProposalWOListFragment> create(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider) {
    return new ProposalWOListFragment_MembersInjector(loggerProvider, workOrderRepoProvider);
  }

  @Override
  public void injectMembers(ProposalWOListFragment instance) {
    // The logger is set before the repository; if the logger provider throws, the repository is
    // left unchanged.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
  }

  /**
   * Assigns the package-visible field directly, and the annotation names that field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalWOListFragment.workOrderRepo")
  public static void injectWorkOrderRepo(ProposalWOListFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }
}
