/*
 * Fills the injectable fields of a WorkOrderListFragment from ten providers. injectMembers routes
 * the logger and the first SCAnalytics to SCUIBaseFragment_MembersInjector for the fields the
 * fragment inherits. It then assigns the fragment's own fields one by one through the static
 * inject methods, each of which can also be called alone to set a single field. Every provider is
 * asked once per injectMembers call, so the fragment holds whatever each provider returned at that
 * moment.
 */
package com.dalnotec.presentation.ui.workorder.workorder_list;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.mappers.feedback.ReviewFeedbackMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderListFragment_MembersInjector implements MembersInjector<WorkOrderListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider;

  /**
   * A second SCAnalytics provider, separate from scAnalyticsProvider. That one feeds the inherited
   * field and this one feeds the fragment's own sCAnalytics field; nothing here requires the two
   * to return the same object.
   */
  private final Provider<SCAnalytics> sCAnalyticsProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  /**
   * Supplies a WorkOrderListViewModelFactory.Factory. WorkOrderListViewModelFactory_Factory_Impl
   * is one implementation of that interface, turning a location id into a view model factory.
   */
  private final Provider<WorkOrderListViewModelFactory.Factory> viewModelFactoryProvider;

  /**
   * Both SCAnalytics parameters share a type, so swapping them at a call site still compiles but
   * sends each analytics object to the other field.
   */
  public WorkOrderListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider,
      Provider<SCAnalytics> sCAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<WorkOrderListViewModelFactory.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.reviewFeedbackMapperProvider = reviewFeedbackMapperProvider;
    this.sCAnalyticsProvider = sCAnalyticsProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkOrderListFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<FilterRepo> filterRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<ReviewFeedbackMapper> reviewFeedbackMapperProvider,
      Provider<SCAnalytics> sCAnalyticsProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<WorkOrderListViewModelFactory.Factory> viewModelFactoryProvider) {
    return new WorkOrderListFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        filterRepoProvider, workOrderRepoProvider, userInfoRepoProvider, feedbackRepoProvider,
        reviewFeedbackMapperProvider, sCAnalyticsProvider, flowCoordinatorProvider,
        viewModelFactoryProvider);
  }

  /**
   * Inherited members are set before the fragment's own ones, and the fragment's own fields follow
   * the order of the field declarations.
   */
  @Override
  public void injectMembers(WorkOrderListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectFeedbackRepo(instance, feedbackRepoProvider.get());
    injectReviewFeedbackMapper(instance, reviewFeedbackMapperProvider.get());
    // Uses sCAnalyticsProvider, not scAnalyticsProvider, so this assignment and the base-class one
    // draw from different providers.
    injectSCAnalytics(instance, sCAnalyticsProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Like every static setter here, it writes the field directly, so the field must be visible to
   * this package.
   */
  public static void injectFilterRepo(WorkOrderListFragment instance, FilterRepo filterRepo) {
    instance.filterRepo = filterRepo;
  }

  public static void injectWorkOrderRepo(WorkOrderListFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  public static void injectUserInfoRepo(WorkOrderListFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectFeedbackRepo(WorkOrderListFragment instance, FeedbackRepo feedbackRepo) {
    instance.feedbackRepo = feedbackRepo;
  }

  public static void injectReviewFeedbackMapper(WorkOrderListFragment instance,
      ReviewFeedbackMapper reviewFeedbackMapper) {
    instance.reviewFeedbackMapper = reviewFeedbackMapper;
  }

  /**
   * Sets only the fragment's own sCAnalytics field; the inherited analytics field is set through
   * SCUIBaseFragment_MembersInjector instead.
   */
  public static void injectSCAnalytics(WorkOrderListFragment instance, SCAnalytics sCAnalytics) {
    instance.sCAnalytics = sCAnalytics;
  }

  public static void injectFlowCoordinator(WorkOrderListFragment instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * Injection builds no WorkOrderListViewModelFactory; one is built each time create(locationId)
   * is called on the stored factory.
   */
  public static void injectViewModelFactory(WorkOrderListFragment instance,
      WorkOrderListViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
