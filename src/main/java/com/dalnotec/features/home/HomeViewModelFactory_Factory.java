/*
 * Builds a HomeViewModelFactory from a deep-link navigation value given at call time plus 25
 * dependencies, each held as a javax.inject Provider. Because get needs that argument, the class
 * does not implement Dagger's Factory, and whatever wraps it must supply the deep link. The
 * constructor and the static create only store the providers. get resolves every provider and
 * forwards the results, with the deep link, to newInstance, which is the one place the
 * HomeViewModelFactory constructor is called. Nothing is cached, so each get returns a new
 * factory.
 */
package com.dalnotec.features.home;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.home.model.SubscriberMapper;
import com.dalnotec.observer.home.HomeEvent;
import com.dalnotec.observer.homeNavigation.HomeNavigationEvent;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.api.device.deepLink.DeepLinkProvider;
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState;
import com.dalnotec.scmcoredata.api.device.notification.NotificationProvider;
import com.dalnotec.scmcoredata.api.device.providers.IntentProvider;
import com.dalnotec.scmcoredata.api.features.location.LocationInteractor;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.domain.logic.home.HomeInteractor;
import com.dalnotec.scmcoredata.domain.logic.user.usecase.LogoutUseCase;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotificationsUnsubscribeFromPushes;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.tools.IErrorMessageFactory;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.datastore.interfaces.IAuditRepo;
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository;
import com.dalnotec.tools.AppSettings;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory {
  /**
   * All 25 provider fields are final and set only in the constructor, and none is read until get
   * runs, so building this class resolves no dependency.
   */
  private final Provider<NetworkStateFlow> networkStateFlowProvider;

  /**
   * The deep link itself does not come from a provider. DeepLinkProvider is a dependency like the
   * others, while the DeepLinkState.Navigation value arrives as get's argument.
   */
  private final Provider<DeepLinkProvider> deepLinkProviderProvider;

  private final Provider<NotificationProvider> notificationProviderProvider;

  /**
   * The two FlowObserver providers differ only in their event type, HomeNavigationEvent here and
   * HomeEvent below. The type arguments stop them from being swapped at compile time, although
   * both erase to the same raw Provider at run time.
   */
  private final Provider<FlowObserver<HomeNavigationEvent>> homeNavigationFlowProvider;

  private final Provider<FlowObserver<HomeEvent>> homeEventsFlowProvider;

  private final Provider<EnvironmentsRepository> environmentRepoProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * ScmUserAccess and HomeInteractor are the same types HomeMenuDelegateImpl uses to check
   * features and read the tutorial flag; which instances they are is up to their bindings.
   */
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<SubscriberMapper> subscriberMapperProvider;

  private final Provider<SCAnalytics> analyticsProvider;

  private final Provider<HomeInteractor> homeInteractorProvider;

  private final Provider<IAuditRepo> auditRepoProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<IErrorMessageFactory> errorMessageFactoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * LogoutUseCase is also the type EulaNotSignedViewModelFactory hands to its view model.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  /**
   * The same FlowObserverEmitter<Throwable> type that SelectIssueViewModelFactory_Factory and
   * HomeMenuDelegateImpl take for reporting failures.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<ScmNotificationsUnsubscribeFromPushes> notificationUnsubscribeProvider;

  private final Provider<IntentProvider> intentProviderProvider;

  public HomeViewModelFactory_Factory(Provider<NetworkStateFlow> networkStateFlowProvider,
      Provider<DeepLinkProvider> deepLinkProviderProvider,
      Provider<NotificationProvider> notificationProviderProvider,
      Provider<FlowObserver<HomeNavigationEvent>> homeNavigationFlowProvider,
      Provider<FlowObserver<HomeEvent>> homeEventsFlowProvider,
      Provider<EnvironmentsRepository> environmentRepoProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<SubscriberMapper> subscriberMapperProvider, Provider<SCAnalytics> analyticsProvider,
      Provider<HomeInteractor> homeInteractorProvider, Provider<IAuditRepo> auditRepoProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<IErrorMessageFactory> errorMessageFactoryProvider,
      Provider<AppSettings> appSettingsProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ScmNotificationsUnsubscribeFromPushes> notificationUnsubscribeProvider,
      Provider<IntentProvider> intentProviderProvider) {
    // Stores the providers as given, without calling them and without any null check.
    this.networkStateFlowProvider = networkStateFlowProvider;
    this.deepLinkProviderProvider = deepLinkProviderProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.homeNavigationFlowProvider = homeNavigationFlowProvider;
    this.homeEventsFlowProvider = homeEventsFlowProvider;
    this.environmentRepoProvider = environmentRepoProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.subscriberMapperProvider = subscriberMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeInteractorProvider = homeInteractorProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.errorMessageFactoryProvider = errorMessageFactoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.notificationUnsubscribeProvider = notificationUnsubscribeProvider;
    this.intentProviderProvider = intentProviderProvider;
  }

  /**
   * The deep link goes first and the resolved dependencies follow in field order, matching
   * newInstance. All 25 get calls run on every invocation: a provider for an unscoped binding
   * hands out a new object each time, while a scoped one returns its shared instance. For example,
   * two calls with different deep links give two factories that may share a scoped ScmUserAccess
   * but never share the deep link.
   */
  public HomeViewModelFactory get(DeepLinkState.Navigation deepLink) {
    return newInstance(deepLink, networkStateFlowProvider.get(), deepLinkProviderProvider.get(),
        notificationProviderProvider.get(), homeNavigationFlowProvider.get(),
        homeEventsFlowProvider.get(), environmentRepoProvider.get(), resourceProviderProvider.get(),
        scmUserAccessProvider.get(), scmAuthorizedUserProvider.get(),
        subscriberMapperProvider.get(), analyticsProvider.get(), homeInteractorProvider.get(),
        auditRepoProvider.get(), statusRepoProvider.get(), notificationTokenRepoProvider.get(),
        workOrderRepoProvider.get(), errorMessageFactoryProvider.get(), appSettingsProvider.get(),
        logoutUseCaseProvider.get(), dispatcherProviderProvider.get(),
        locationInteractorProvider.get(), storeLocationInteractorProvider.get(),
        exceptionsEmitterProvider.get(), notificationUnsubscribeProvider.get(),
        intentProviderProvider.get());
  }

  /**
   * Static twin of the constructor: it takes the same 25 providers in the same order, stores them,
   * and resolves none.
   */
  public static HomeViewModelFactory_Factory create(
      Provider<NetworkStateFlow> networkStateFlowProvider,
      Provider<DeepLinkProvider> deepLinkProviderProvider,
      Provider<NotificationProvider> notificationProviderProvider,
      Provider<FlowObserver<HomeNavigationEvent>> homeNavigationFlowProvider,
      Provider<FlowObserver<HomeEvent>> homeEventsFlowProvider,
      Provider<EnvironmentsRepository> environmentRepoProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<SubscriberMapper> subscriberMapperProvider, Provider<SCAnalytics> analyticsProvider,
      Provider<HomeInteractor> homeInteractorProvider, Provider<IAuditRepo> auditRepoProvider,
      Provider<StatusRepo> statusRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<IErrorMessageFactory> errorMessageFactoryProvider,
      Provider<AppSettings> appSettingsProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<ScmNotificationsUnsubscribeFromPushes> notificationUnsubscribeProvider,
      Provider<IntentProvider> intentProviderProvider) {
    return new HomeViewModelFactory_Factory(networkStateFlowProvider, deepLinkProviderProvider,
        notificationProviderProvider, homeNavigationFlowProvider, homeEventsFlowProvider,
        environmentRepoProvider, resourceProviderProvider, scmUserAccessProvider,
        scmAuthorizedUserProvider, subscriberMapperProvider, analyticsProvider,
        homeInteractorProvider, auditRepoProvider, statusRepoProvider,
        notificationTokenRepoProvider, workOrderRepoProvider, errorMessageFactoryProvider,
        appSettingsProvider, logoutUseCaseProvider, dispatcherProviderProvider,
        locationInteractorProvider, storeLocationInteractorProvider, exceptionsEmitterProvider,
        notificationUnsubscribeProvider, intentProviderProvider);
  }

  /**
   * Takes the deep link and 25 plain objects with no provider in between, so it can also build a
   * factory from objects made by hand.
   */
  public static HomeViewModelFactory newInstance(DeepLinkState.Navigation deepLink,
      NetworkStateFlow networkStateFlow, DeepLinkProvider deepLinkProvider,
      NotificationProvider notificationProvider,
      FlowObserver<HomeNavigationEvent> homeNavigationFlow, FlowObserver<HomeEvent> homeEventsFlow,
      EnvironmentsRepository environmentRepo, ResourceProvider resourceProvider,
      ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser,
      SubscriberMapper subscriberMapper, SCAnalytics analytics, HomeInteractor homeInteractor,
      IAuditRepo auditRepo, StatusRepo statusRepo, NotificationTokenRepo notificationTokenRepo,
      WorkOrderRepo workOrderRepo, IErrorMessageFactory errorMessageFactory,
      AppSettings appSettings, LogoutUseCase logoutUseCase, DispatcherProvider dispatcherProvider,
      LocationInteractor locationInteractor, StoreLocationInteractor storeLocationInteractor,
      FlowObserverEmitter<Throwable> exceptionsEmitter,
      ScmNotificationsUnsubscribeFromPushes notificationUnsubscribe,
      IntentProvider intentProvider) {
    // Arguments pass straight through in the constructor's order. When HomeViewModelFactory's
    // constructor gains or loses a parameter, this call, newInstance's signature, get, the fields,
    // the constructor and create all have to change together.
    return new HomeViewModelFactory(deepLink, networkStateFlow, deepLinkProvider,
        notificationProvider, homeNavigationFlow, homeEventsFlow, environmentRepo, resourceProvider,
        scmUserAccess, scmAuthorizedUser, subscriberMapper, analytics, homeInteractor, auditRepo,
        statusRepo, notificationTokenRepo, workOrderRepo, errorMessageFactory, appSettings,
        logoutUseCase, dispatcherProvider, locationInteractor, storeLocationInteractor,
        exceptionsEmitter, notificationUnsubscribe, intentProvider);
  }
}
