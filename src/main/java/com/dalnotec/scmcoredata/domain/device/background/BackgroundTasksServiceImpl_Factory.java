/*
 * Supplies BackgroundTasksServiceImpl, which needs a coroutine scope, a
 * RefreshNotificationTokenUseCase and an SCAnalytics instance. The factory stores only providers
 * and resolves them when get() runs, so every call asks each provider again. Whether the scope or
 * analytics object is shared between services depends on how those providers are bound, not on
 * this class.
 */
package com.dalnotec.scmcoredata.domain.device.background;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.RefreshNotificationTokenUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory that builds a new BackgroundTasksServiceImpl on every get().
 */
public final class BackgroundTasksServiceImpl_Factory implements Factory<BackgroundTasksServiceImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<RefreshNotificationTokenUseCase> refreshNotificationTokenUseCaseProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  /**
   * Parameter order here, in create() and in newInstance() must stay in line with the service
   * constructor, because get() passes the resolved values by position.
   */
  public BackgroundTasksServiceImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider, Provider<RefreshNotificationTokenUseCase> refreshNotificationTokenUseCaseProvider, Provider<SCAnalytics> scAnalyticsProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.refreshNotificationTokenUseCaseProvider = refreshNotificationTokenUseCaseProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
  }

  @Override
  public BackgroundTasksServiceImpl get() {
    // Providers are called left to right, scope first. A failure in any of them stops construction
    // before the service exists.
    return newInstance(coroutineScopeProvider.get(), refreshNotificationTokenUseCaseProvider.get(), scAnalyticsProvider.get());
  }

  public static BackgroundTasksServiceImpl_Factory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<RefreshNotificationTokenUseCase> refreshNotificationTokenUseCaseProvider, Provider<SCAnalytics> scAnalyticsProvider) {
    return new BackgroundTasksServiceImpl_Factory(coroutineScopeProvider, refreshNotificationTokenUseCaseProvider, scAnalyticsProvider);
  }

  public static BackgroundTasksServiceImpl newInstance(CoroutineScope coroutineScope, RefreshNotificationTokenUseCase refreshNotificationTokenUseCase, SCAnalytics scAnalytics) {
    return new BackgroundTasksServiceImpl(coroutineScope, refreshNotificationTokenUseCase, scAnalytics);
  }
}
