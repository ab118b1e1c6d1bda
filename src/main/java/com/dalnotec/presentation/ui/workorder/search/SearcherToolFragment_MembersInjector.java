/*
 * Dagger members injector for SearcherToolFragment. It keeps one provider per dependency.
 * injectMembers asks each provider for an instance on every call and writes it into the fragment:
 * the logger through the base fragment's injector and the six other fields through the static
 * methods here. Those methods assign the fragment's package-visible @Inject fields directly, which
 * works because both classes share a package.
 */
package com.dalnotec.presentation.ui.workorder.search;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearcherToolFragment_MembersInjector implements MembersInjector<SearcherToolFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  /**
   * Providers are stored, not called, so instances are fetched only at injection time. Whether
   * they are shared depends on how each provider is bound.
   */
  public SearcherToolFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
  }

  /**
   * Factory that forwards the seven providers to the constructor in the same order.
   */
  public static MembersInjector<SearcherToolFragment> create(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<ProposalRepo> proposalRepoProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider) {
    return new SearcherToolFragment_MembersInjector(loggerProvider, storeRepoProvider, userInfoRepoProvider, phoneStateHelperProvider, proposalRepoProvider, workOrderRepoProvider, feedbackRepoProvider);
  }

  /**
   * The logger goes in first through SCUIBaseFragment_MembersInjector, then the six fields in
   * declaration order. Every get() happens during this call, so any provider failure surfaces
   * here.
   */
  @Override
  public void injectMembers(SearcherToolFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectFeedbackRepo(instance, feedbackRepoProvider.get());
  }

  /**
   * Each static injector names its target field in the annotation and assigns it directly. It can
   * also be called on its own to set just that field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.search.SearcherToolFragment.storeRepo")
  public static void injectStoreRepo(SearcherToolFragment instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  /**
   * Sets the user info repository that onViewCreated reads for the proposal feature flag.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.search.SearcherToolFragment.userInfoRepo")
  public static void injectUserInfoRepo(SearcherToolFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  /**
   * Sets the helper whose network check gates every search in the fragment.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.search.SearcherToolFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(SearcherToolFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }

  /**
   * Sets proposalRepo. The fragment's proposal searches go through ProposalServiceHelper rather
   * than this field.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.search.SearcherToolFragment.proposalRepo")
  public static void injectProposalRepo(SearcherToolFragment instance, ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  /**
   * Sets the repository used for tracking number, work order number and purchase number lookups.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.search.SearcherToolFragment.workOrderRepo")
  public static void injectWorkOrderRepo(SearcherToolFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  /**
   * Sets the repository that loads reviews for a single found work order; its result comes back as
   * an EventBus event.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.search.SearcherToolFragment.feedbackRepo")
  public static void injectFeedbackRepo(SearcherToolFragment instance, FeedbackRepo feedbackRepo) {
    instance.feedbackRepo = feedbackRepo;
  }
}
