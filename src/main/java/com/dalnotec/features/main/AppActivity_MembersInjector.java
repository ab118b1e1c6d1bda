/*
 * Fills three fields of AppActivity from providers: the AppViewModelFactory, the
 * AppFlowCoordinator and the Cicerone NavigatorHolder. injectMembers resolves each Provider at the
 * moment it runs and assigns the fields in that order. The static inject methods each write one
 * field directly, which needs those fields to be reachable from this package.
 */
package com.dalnotec.features.main;

import com.dalnotec.navigation.AppFlowCoordinator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<AppViewModelFactory> factoryProvider;

  private final Provider<AppFlowCoordinator> flowCoordinatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public AppActivity_MembersInjector(Provider<AppViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.factoryProvider = factoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<AppActivity> create(Provider<AppViewModelFactory> factoryProvider,
      Provider<AppFlowCoordinator> flowCoordinatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new AppActivity_MembersInjector(factoryProvider, flowCoordinatorProvider,
        navigatorHolderProvider);
  }

  /**
   * Values come from get() at injection time, not when this injector is built, so each injection
   * can receive what the providers yield at that moment. If navigatorHolderProvider throws,
   * factory and flowCoordinator are already set.
   */
  @Override
  public void injectMembers(AppActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectFactory(AppActivity instance, AppViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFlowCoordinator(AppActivity instance,
      AppFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectNavigatorHolder(AppActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
