/*
 * Fills the injected fields of an EditorProposalStatusFragment from seven Provider instances kept
 * for the injector's lifetime. A caller builds the injector through create or the constructor,
 * then calls injectMembers once per fragment. That method asks each Provider for a value and
 * passes it to a static setter for one field. The logger goes through the base-fragment injector
 * because that field belongs to the parent class. The six repositories and the phone-state helper
 * are written straight into package-visible fields of the fragment.
 */
package com.dalnotec.presentation.ui.proposal;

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

public final class EditorProposalStatusFragment_MembersInjector implements MembersInjector<EditorProposalStatusFragment> {
  /**
   * One Provider per injected field. Each is asked for a value on every injectMembers call, so
   * whether fragments share an instance depends on how the Provider was bound.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  /**
   * Stores the Providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public EditorProposalStatusFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<PriorityRepo> priorityRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<EditorProposalStatusFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider) {
    return new EditorProposalStatusFragment_MembersInjector(loggerProvider,
        priorityRepoProvider,
        categoryRepoProvider,
        userInfoRepoProvider,
        proposalRepoProvider,
        workOrderRepoProvider,
        phoneStateHelperProvider);
  }

  /**
   * Writes every field in a fixed order, parent logger first. The fragment must not rely on these
   * fields before this returns, and a Provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(EditorProposalStatusFragment instance) {
    // The logger field is declared by the base fragment class, so the static setter of that
    // class's own injector performs the write.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
  }

  /**
   * Each static setter assigns directly to the field named in its annotation, so that field cannot
   * be private. A setter can also be called on its own to set just one field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment.priorityRepo")
  public static void injectPriorityRepo(EditorProposalStatusFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment.categoryRepo")
  public static void injectCategoryRepo(EditorProposalStatusFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment.userInfoRepo")
  public static void injectUserInfoRepo(EditorProposalStatusFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment.proposalRepo")
  public static void injectProposalRepo(EditorProposalStatusFragment instance,
      ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment.workOrderRepo")
  public static void injectWorkOrderRepo(EditorProposalStatusFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.EditorProposalStatusFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(EditorProposalStatusFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }
}
