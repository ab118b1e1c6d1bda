/*
 * Fills the injectable fields of a WorkOrderVisitsFragment. injectMembers hands the logger and
 * analytics to SCUIBaseFragment_MembersInjector for the inherited fields, then sets the fragment's
 * own userInfoRepo and viewModelFactory, asking each provider once per call. The stored factory is
 * a WorkOrderVisitsViewModelFactory.Factory. WorkOrderVisitsViewModelFactory_Factory shows the
 * matching build step, which takes a WorkOrder and also receives its own UserInfoRepo.
 */
package com.dalnotec.presentation.ui.workorder.workorder_visit;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderVisitsFragment_MembersInjector implements MembersInjector<WorkOrderVisitsFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Holds a factory interface, so injection builds no WorkOrderVisitsViewModelFactory itself; one
   * exists only once the stored factory is asked for it.
   */
  private final Provider<WorkOrderVisitsViewModelFactory.Factory> viewModelFactoryProvider;

  public WorkOrderVisitsFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderVisitsViewModelFactory.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkOrderVisitsFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<WorkOrderVisitsViewModelFactory.Factory> viewModelFactoryProvider) {
    return new WorkOrderVisitsFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        userInfoRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkOrderVisitsFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Both static setters write their fields directly, so userInfoRepo and viewModelFactory on the
   * fragment must be visible to this package.
   */
  public static void injectUserInfoRepo(WorkOrderVisitsFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectViewModelFactory(WorkOrderVisitsFragment instance,
      WorkOrderVisitsViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
