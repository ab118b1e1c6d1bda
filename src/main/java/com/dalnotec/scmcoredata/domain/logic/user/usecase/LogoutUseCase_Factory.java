/*
 * Supplies LogoutUseCase objects to the dependency graph by holding one javax.inject Provider per
 * constructor argument and resolving them only when an instance is requested. The constructor and
 * the static create only store the fifteen providers, and nothing is resolved until get(). get()
 * takes one value from each provider and hands them to the static newInstance, which is the one
 * place that calls the LogoutUseCase constructor. The factory keeps no reference to what it built,
 * so each get() yields a fresh use case. Whether the dependencies inside it are shared between use
 * cases depends on how each provider is bound.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase;

import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService;
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation;
import com.dalnotec.scmcoredata.di.AnalyticsProvider;
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import com.dalnotec.scsdk.domain.repository.WeatherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new LogoutUseCase on every get().
 */
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Each of the fifteen fields is a Provider rather than a dependency value. Holding the factory
   * therefore creates none of the repositories, the device location, the background task service
   * or the analytics object; they are obtained only inside get().
   */
  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<ProviderRepo> providerRepoProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<IAssetValidationRulesRepo> assetValidationRulesRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  private final Provider<AssetRepo> assetRepoProvider;

  private final Provider<WeatherRepository> weatherRepoProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceLocation> deviceLocationProvider;

  private final Provider<BackgroundTasksService> backgroundTasksServiceProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail on a dependency
   * that is not ready yet. A null provider is accepted here and only fails with a
   * NullPointerException when get() calls it.
   */
  public LogoutUseCase_Factory(Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<ProviderRepo> providerRepoProvider, Provider<StatusRepo> statusRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<IAssetValidationRulesRepo> assetValidationRulesRepoProvider, Provider<PriorityRepo> priorityRepoProvider, Provider<CategoryRepo> categoryRepoProvider, Provider<TradeRepo> tradeRepoProvider, Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider, Provider<AssetRepo> assetRepoProvider, Provider<WeatherRepository> weatherRepoProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DeviceLocation> deviceLocationProvider, Provider<BackgroundTasksService> backgroundTasksServiceProvider, Provider<AnalyticsProvider> analyticsProvider) {
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.providerRepoProvider = providerRepoProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.assetValidationRulesRepoProvider = assetValidationRulesRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.assetRepoProvider = assetRepoProvider;
    this.weatherRepoProvider = weatherRepoProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.backgroundTasksServiceProvider = backgroundTasksServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Calls the providers in the order of the LogoutUseCase constructor parameters, from the
    // authorized user through to analytics. If any provider throws, the build stops and no use
    // case is returned. Each provider is asked once per get(), so two get() calls ask every
    // provider twice.
    return newInstance(scmAuthorizedUserProvider.get(), providerRepoProvider.get(), statusRepoProvider.get(), userInfoRepoProvider.get(), assetValidationRulesRepoProvider.get(), priorityRepoProvider.get(), categoryRepoProvider.get(), tradeRepoProvider.get(), providerAssignmentRepoProvider.get(), assetRepoProvider.get(), weatherRepoProvider.get(), loginRepositoryProvider.get(), deviceLocationProvider.get(), backgroundTasksServiceProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so the graph can build the factory from its
   * providers without calling new directly.
   */
  public static LogoutUseCase_Factory create(Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<ProviderRepo> providerRepoProvider, Provider<StatusRepo> statusRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<IAssetValidationRulesRepo> assetValidationRulesRepoProvider, Provider<PriorityRepo> priorityRepoProvider, Provider<CategoryRepo> categoryRepoProvider, Provider<TradeRepo> tradeRepoProvider, Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider, Provider<AssetRepo> assetRepoProvider, Provider<WeatherRepository> weatherRepoProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<DeviceLocation> deviceLocationProvider, Provider<BackgroundTasksService> backgroundTasksServiceProvider, Provider<AnalyticsProvider> analyticsProvider) {
    return new LogoutUseCase_Factory(scmAuthorizedUserProvider, providerRepoProvider, statusRepoProvider, userInfoRepoProvider, assetValidationRulesRepoProvider, priorityRepoProvider, categoryRepoProvider, tradeRepoProvider, providerAssignmentRepoProvider, assetRepoProvider, weatherRepoProvider, loginRepositoryProvider, deviceLocationProvider, backgroundTasksServiceProvider, analyticsProvider);
  }

  /**
   * Builds the use case from values already in hand and takes no providers, so a test or other
   * caller can construct it directly. It adds no checks on its fifteen arguments and passes them
   * through in the same order.
   */
  public static LogoutUseCase newInstance(ScmAuthorizedUser scmAuthorizedUser, ProviderRepo providerRepo, StatusRepo statusRepo, UserInfoRepo userInfoRepo, IAssetValidationRulesRepo assetValidationRulesRepo, PriorityRepo priorityRepo, CategoryRepo categoryRepo, TradeRepo tradeRepo, ProviderAssignmentRepo providerAssignmentRepo, AssetRepo assetRepo, WeatherRepository weatherRepo, LoginRepository loginRepository, DeviceLocation deviceLocation, BackgroundTasksService backgroundTasksService, AnalyticsProvider analytics) {
    return new LogoutUseCase(scmAuthorizedUser, providerRepo, statusRepo, userInfoRepo, assetValidationRulesRepo, priorityRepo, categoryRepo, tradeRepo, providerAssignmentRepo, assetRepo, weatherRepo, loginRepository, deviceLocation, backgroundTasksService, analytics);
  }
}
