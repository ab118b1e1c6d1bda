/*
 * Dagger members injector for the work order filter fragment. Its constructor and create take
 * eleven providers in one fixed order. injectMembers reads each provider once per call and writes
 * the value into the fragment. The logger and analytics go through the base fragment's injector,
 * which sets inherited fields. The other nine go through this class's static setters, each a plain
 * field assignment.
 */
package com.dalnotec.presentation.ui.workorder.filters;

import androidx.lifecycle.ViewModelProvider;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.FilterRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector serves every instance: it holds only providers, not values, so no state passes from
 * one injected fragment to the next.
 */
public final class WorkOrderFilterFragment_MembersInjector implements MembersInjector<WorkOrderFilterFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilterRepo> filterRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  /**
   * Unlike the datastore Repo types around it, this one carries the domain WeatherRepository.
   */
  private final Provider<WeatherRepository> weatherRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  /**
   * The field is named scAuthorizedUser but holds an ScmAuthorizedUser; the setter and the
   * fragment field use the same name.
   */
  private final Provider<ScmAuthorizedUser> scAuthorizedUserProvider;

  /**
   * Parameters are positional; create takes them in the same order and passes them straight to
   * this constructor.
   */
  public WorkOrderFilterFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<WeatherRepository> weatherRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filterRepoProvider = filterRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.weatherRepoProvider = weatherRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.scAuthorizedUserProvider = scAuthorizedUserProvider;
  }

  public static MembersInjector<WorkOrderFilterFragment> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilterRepo> filterRepoProvider, Provider<CategoryRepo> categoryRepoProvider,
      Provider<PriorityRepo> priorityRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<WeatherRepository> weatherRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<ScmAuthorizedUser> scAuthorizedUserProvider) {
    return new WorkOrderFilterFragment_MembersInjector(loggerProvider, scAnalyticsProvider,
        viewModelFactoryProvider, filterRepoProvider, categoryRepoProvider, priorityRepoProvider,
        tradeRepoProvider, weatherRepoProvider, userInfoRepoProvider,
        providerAssignmentRepoProvider, scAuthorizedUserProvider);
  }

  /**
   * Inherited fields are set first, then the fragment's own; the nine own setters shown are plain
   * assignments, so their order among themselves has no effect on the result.
   */
  @Override
  public void injectMembers(WorkOrderFilterFragment instance) {
    // These two setters belong to the base fragment's injector, which owns the inherited logger
    // and analytics fields.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    // Each get here happens per injection, so a provider without scope may hand this fragment a
    // fresh instance each time it is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilterRepo(instance, filterRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectWeatherRepo(instance, weatherRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectProviderAssignmentRepo(instance, providerAssignmentRepoProvider.get());
    injectScAuthorizedUser(instance, scAuthorizedUserProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building this injector.
   */
  public static void injectViewModelFactory(WorkOrderFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct write, so the fragment field must be visible from this package and not final; no
    // null check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFilterRepo(WorkOrderFilterFragment instance, FilterRepo filterRepo) {
    instance.filterRepo = filterRepo;
  }

  public static void injectCategoryRepo(WorkOrderFilterFragment instance,
      CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  public static void injectPriorityRepo(WorkOrderFilterFragment instance,
      PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  public static void injectTradeRepo(WorkOrderFilterFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  public static void injectWeatherRepo(WorkOrderFilterFragment instance,
      WeatherRepository weatherRepo) {
    instance.weatherRepo = weatherRepo;
  }

  public static void injectUserInfoRepo(WorkOrderFilterFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectProviderAssignmentRepo(WorkOrderFilterFragment instance,
      ProviderAssignmentRepo providerAssignmentRepo) {
    instance.providerAssignmentRepo = providerAssignmentRepo;
  }

  public static void injectScAuthorizedUser(WorkOrderFilterFragment instance,
      ScmAuthorizedUser scAuthorizedUser) {
    // Like the other own setters, it replaces whatever the field held, so a second injectMembers
    // call overwrites every field with new provider values.
    instance.scAuthorizedUser = scAuthorizedUser;
  }
}
