/*
 * Binds ParentFlowCoordinator to what the AppNavigationModule's provideParentFlowCoordinator makes
 * of an AppFlowCoordinator taken from the injected provider. The factory only stores the module
 * and that provider. get() resolves the AppFlowCoordinator and hands both to the static method,
 * which rejects a null return.
 */
package com.dalnotec.application.di.navigation;

import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppNavigationModule_ProvideParentFlowCoordinatorFactory implements Factory<ParentFlowCoordinator> {
  private final AppNavigationModule module;

  private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

  public AppNavigationModule_ProvideParentFlowCoordinatorFactory(AppNavigationModule module,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider) {
    this.module = module;
    this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
  }

  @Override
  public ParentFlowCoordinator get() {
    // The AppFlowCoordinator is fetched on every call, so whether each consumer sees the same
    // coordinator depends on that provider, not on this class.
    return provideParentFlowCoordinator(module, appFlowCoordinatorProvider.get());
  }

  public static AppNavigationModule_ProvideParentFlowCoordinatorFactory create(
      AppNavigationModule module,
      Provider<AppFlowCoordinator> appFlowCoordinatorProvider) {
    return new AppNavigationModule_ProvideParentFlowCoordinatorFactory(module,
        appFlowCoordinatorProvider);
  }

  public static ParentFlowCoordinator provideParentFlowCoordinator(AppNavigationModule instance,
      AppFlowCoordinator appFlowCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.provideParentFlowCoordinator(appFlowCoordinator));
  }
}
