/*
 * Fills the dependency fields of a ProposalDetailsFragment from eight Dagger providers. The
 * providers are passed in once, through the constructor or the static create factory, and kept in
 * final fields; each injectMembers call then asks every provider for a value and stores it on the
 * given fragment. The logger and six proposal helpers and repositories are written through the
 * static methods of SCUIBaseFragment_MembersInjector and BaseProposalFragment_MembersInjector, and
 * only the attachment helper through this class's own method.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalDetailsFragment_MembersInjector implements MembersInjector<ProposalDetailsFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches again; whether that
   * yields a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  public ProposalDetailsFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    // The constructor only stores the providers and calls none of them, so nothing is built until
    // injectMembers runs.
    this.loggerProvider = loggerProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  /**
   * Same as the constructor with the same argument order, but returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ProposalDetailsFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    return new ProposalDetailsFragment_MembersInjector(loggerProvider, phoneStateHelperProvider, proposalRepoProvider, workOrderRepoProvider, userInfoRepoProvider, categoryRepoProvider, priorityRepoProvider, attachmentHelperProvider);
  }

  /**
   * Calls get on each provider exactly once per call, in the order listed, and assigns the result
   * at once; if a provider throws, the fields already set stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(ProposalDetailsFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseProposalFragment_MembersInjector.injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    BaseProposalFragment_MembersInjector.injectProposalRepo(instance, proposalRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectCategoryRepo(instance, categoryRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectPriorityRepo(instance, priorityRepoProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  /**
   * Writes the field directly, which needs attachmentHelper on ProposalDetailsFragment to be
   * non-private; being public and static, it can set this one field without an injector instance.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalDetailsFragment.attachmentHelper")
  public static void injectAttachmentHelper(ProposalDetailsFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }
}
