/*
 * Fills the injectable fields of FlowContainerActivity from six Providers. injectMembers first
 * sets the logger, the analytics instance and the global screen creator through the static setters
 * of SCUIBaseActivity_MembersInjector. It then sets the activity's own navigator holder, flow
 * coordinator and ContainerFlowViewModelFactory.Factory through the setters below. The inherited
 * fields are filled before the activity's own fields, and each Provider is resolved once per
 * injectMembers call. The setters write the fields directly, so those fields must stay accessible
 * from this package.
 */
package com.dalnotec.features.common.containerflow;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.flowcontainer.annotations.FlowContainerNavigationHolder;
import com.dalnotec.presentation.ui.common.SCUIBaseActivity_MembersInjector;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowContainerActivity_MembersInjector implements MembersInjector<FlowContainerActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<ContainerFlowCoordinator> flowCoordinatorProvider;

  /**
   * Supplies the Factory interface rather than a view-model factory, because building one requires
   * NavigationEventParams passed to create.
   */
  private final Provider<ContainerFlowViewModelFactory.Factory> factoryProvider;

  public FlowContainerActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ContainerFlowCoordinator> flowCoordinatorProvider,
      Provider<ContainerFlowViewModelFactory.Factory> factoryProvider) {
    this.loggerProvider = loggerProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.globalScreenCreatorProvider = globalScreenCreatorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FlowContainerActivity> create(Provider<ILogger> loggerProvider,
      Provider<SCAnalytics> scAnalyticsProvider,
      Provider<GlobalScreenCreator> globalScreenCreatorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<ContainerFlowCoordinator> flowCoordinatorProvider,
      Provider<ContainerFlowViewModelFactory.Factory> factoryProvider) {
    return new FlowContainerActivity_MembersInjector(loggerProvider, scAnalyticsProvider, globalScreenCreatorProvider, navigatorHolderProvider, flowCoordinatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(FlowContainerActivity instance) {
    // Base-class fields go first, and each setter call fills exactly one field, so dropping a call
    // leaves that field unset.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    SCUIBaseActivity_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseActivity_MembersInjector.injectGlobalScreenCreator(instance, globalScreenCreatorProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @FlowContainerNavigationHolder
  public static void injectNavigatorHolder(FlowContainerActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectFlowCoordinator(FlowContainerActivity instance,
      ContainerFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  /**
   * Stores the factory interface itself; the activity must call create on it to obtain a
   * ContainerFlowViewModelFactory.
   */
  public static void injectFactory(FlowContainerActivity instance,
      ContainerFlowViewModelFactory.Factory factory) {
    instance.factory = factory;
  }
}
