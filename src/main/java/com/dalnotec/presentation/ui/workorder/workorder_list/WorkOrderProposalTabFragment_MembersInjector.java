/*
 * Fills the injectable fields of a WorkOrderProposalTabFragment from nine providers. injectMembers
 * first passes the logger and one SCAnalytics to SCUIBaseFragment_MembersInjector for the
 * inherited fields. It then sets seven fields of the fragment itself, in declaration order. Three
 * of those are the phone formatter, the address mapper and the store-note mapper, the same types
 * LocationInfoUiMapper combines. Each provider is asked once per injectMembers call.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.domain.interactor.storelocations.StoreLocationInteractorAdapter;
import com.dalnotec.features.storelocations.common.mapper.StoreNoteMapper;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.mappers.WorkOrderAddressMapper;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderProposalTabFragment_MembersInjector implements MembersInjector<WorkOrderProposalTabFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  /**
   * Yields a StoreLocationInteractorAdapter, the first of the fragment's own fields that
   * injectMembers sets.
   */
  private final Provider<StoreLocationInteractorAdapter> storeLocationInteractorAdapterProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider;

  private final Provider<StoreNoteMapper> storeNoteMapperProvider;

  /**
   * A second SCAnalytics provider. scAnalyticsProvider feeds the inherited field and this one
   * feeds the fragment's own sCAnalytics; nothing here requires them to return the same object.
   */
  private final Provider<SCAnalytics> sCAnalyticsProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  /**
   * The parameters are positional, and the two SCAnalytics providers share a type, so swapping
   * them compiles but routes each to the other field. create passes its arguments in this same
   * order.
   */
  public WorkOrderProposalTabFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<StoreLocationInteractorAdapter> storeLocationInteractorAdapterProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider,
      Provider<StoreNoteMapper> storeNoteMapperProvider, Provider<SCAnalytics> sCAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.storeLocationInteractorAdapterProvider = storeLocationInteractorAdapterProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.workOrderAddressMapperProvider = workOrderAddressMapperProvider;
    this.storeNoteMapperProvider = storeNoteMapperProvider;
    this.sCAnalyticsProvider = sCAnalyticsProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the nine providers in identical order.
   */
  public static MembersInjector<WorkOrderProposalTabFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<StoreLocationInteractorAdapter> storeLocationInteractorAdapterProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderAddressMapper> workOrderAddressMapperProvider,
      Provider<StoreNoteMapper> storeNoteMapperProvider, Provider<SCAnalytics> sCAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider) {
    return new WorkOrderProposalTabFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        storeLocationInteractorAdapterProvider, phoneNumberFormatterProvider, userInfoRepoProvider,
        workOrderAddressMapperProvider, storeNoteMapperProvider, sCAnalyticsProvider,
        flowCoordinatorProvider);
  }

  @Override
  public void injectMembers(WorkOrderProposalTabFragment instance) {
    // Base-class fields come first, so the logger and inherited analytics are in place before any
    // of the fragment's own fields are assigned.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectStoreLocationInteractorAdapter(instance, storeLocationInteractorAdapterProvider.get());
    injectPhoneNumberFormatter(instance, phoneNumberFormatterProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectWorkOrderAddressMapper(instance, workOrderAddressMapperProvider.get());
    injectStoreNoteMapper(instance, storeNoteMapperProvider.get());
    // Draws from sCAnalyticsProvider, not the provider used for the inherited analytics field.
    injectSCAnalytics(instance, sCAnalyticsProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the matching field on the fragment must be
   * visible to this package. Any setter can also be called alone to set a single field.
   */
  public static void injectStoreLocationInteractorAdapter(WorkOrderProposalTabFragment instance,
      StoreLocationInteractorAdapter storeLocationInteractorAdapter) {
    instance.storeLocationInteractorAdapter = storeLocationInteractorAdapter;
  }

  public static void injectPhoneNumberFormatter(WorkOrderProposalTabFragment instance,
      PhoneNumberFormatter phoneNumberFormatter) {
    instance.phoneNumberFormatter = phoneNumberFormatter;
  }

  public static void injectUserInfoRepo(WorkOrderProposalTabFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectWorkOrderAddressMapper(WorkOrderProposalTabFragment instance,
      WorkOrderAddressMapper workOrderAddressMapper) {
    instance.workOrderAddressMapper = workOrderAddressMapper;
  }

  public static void injectStoreNoteMapper(WorkOrderProposalTabFragment instance,
      StoreNoteMapper storeNoteMapper) {
    instance.storeNoteMapper = storeNoteMapper;
  }

  /**
   * Touches only the fragment's own sCAnalytics field; the inherited one is set through
   * SCUIBaseFragment_MembersInjector.
   */
  public static void injectSCAnalytics(WorkOrderProposalTabFragment instance,
      SCAnalytics sCAnalytics) {
    instance.sCAnalytics = sCAnalytics;
  }

  public static void injectFlowCoordinator(WorkOrderProposalTabFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }
}
