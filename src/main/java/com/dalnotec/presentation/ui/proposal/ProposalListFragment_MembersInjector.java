/*
 * Fills the dependency fields of a ProposalListFragment from nine Dagger providers kept in final
 * fields. Each injectMembers call pulls one value from every provider and assigns it. The logger
 * goes through SCUIBaseFragment_MembersInjector and the phone-state helper and five repositories
 * through BaseProposalFragment_MembersInjector, while the filter repository and the list adapter
 * are set by this class's own static methods. The seven shared steps match the details-fragment
 * injector line for line; only the last two differ.
 */
package com.dalnotec.presentation.ui.proposal;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.presentation.adapters.proposals.ProposalListAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProposalListFragment_MembersInjector implements MembersInjector<ProposalListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  /**
   * The list adapter also comes from a provider, so the fragment does not build its own; it takes
   * whatever instance the binding supplies at injection time.
   */
  private final Provider<ProposalListAdapter> adapterProvider;

  public ProposalListFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<FilterRepo> filterRepoProvider,
      Provider<ProposalListAdapter> adapterProvider) {
    // Only stores the nine providers; none is called here, so a binding that fails to build only
    // surfaces when injectMembers runs.
    this.loggerProvider = loggerProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory taking the nine providers in the same order as the constructor; swapping two
   * arguments would not compile because each parameter has a distinct provider type.
   */
  public static MembersInjector<ProposalListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider,
      Provider<FilterRepo> filterRepoProvider,
      Provider<ProposalListAdapter> adapterProvider) {
    return new ProposalListFragment_MembersInjector(loggerProvider, phoneStateHelperProvider, proposalRepoProvider, workOrderRepoProvider, userInfoRepoProvider, categoryRepoProvider, priorityRepoProvider, filterRepoProvider, adapterProvider);
  }

  /**
   * One get per provider per call, in declaration order. Injecting the same fragment twice
   * replaces every field with the providers' newest values.
   */
  @Override
  public void injectMembers(ProposalListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseProposalFragment_MembersInjector.injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    BaseProposalFragment_MembersInjector.injectProposalRepo(instance, proposalRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectCategoryRepo(instance, categoryRepoProvider.get());
    BaseProposalFragment_MembersInjector.injectPriorityRepo(instance, priorityRepoProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Plain assignment of a field declared on ProposalListFragment in this same package; the
   * annotation names that field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalListFragment.filterRepo")
  public static void injectFilterRepo(ProposalListFragment instance, FilterRepo filterRepo) {
    instance.filterRepo = filterRepo;
  }

  /**
   * Overwrites any adapter the fragment already holds, so the adapter must be injected before it
   * is attached to a RecyclerView for the fragment to show this instance.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.proposal.ProposalListFragment.adapter")
  public static void injectAdapter(ProposalListFragment instance, ProposalListAdapter adapter) {
    instance.adapter = adapter;
  }
}
