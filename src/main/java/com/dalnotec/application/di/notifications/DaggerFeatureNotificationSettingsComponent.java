/*
 * Assembles the object graph for the notification settings screens and injects four fragment types
 * with it. A caller gets a Builder, may pass modules, and must pass a
 * FeatureNotificationSettingsDependencies instance. build() then creates the private
 * implementation, whose constructor wires a chain of Provider objects once; most of their leaves
 * read from that dependencies object. Five of those providers are wrapped to keep one instance per
 * component, and the flow coordinator among them is shared by the flow fragment and both
 * notification fragments. The inject calls only read providers, so they work only on a component
 * returned by build().
 */
package com.dalnotec.application.di.notifications;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.common.ExceptionMapper;
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor;
import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver;
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment;
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment_MembersInjector;
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper;
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory;
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper;
import com.dalnotec.features.notifications.common.mapper.LocationNotificationInfoUiMapper_Factory;
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsFragment;
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsFragment_MembersInjector;
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsViewModelFactory;
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinator;
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinatorImpl;
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowCoordinatorImpl_Factory;
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowFragment;
import com.dalnotec.features.notifications.navigation.NotificationSettingsFlowFragment_MembersInjector;
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsFragment;
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsFragment_MembersInjector;
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModelFactory;
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModelFactory_Factory;
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.storelocations.common.mapper.LocationMapper;
import com.dalnotec.features.storelocations.common.mapper.LocationMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.NoteMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.SdkLocationMapper;
import com.dalnotec.features.storelocations.common.mapper.SdkLocationMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.SdkNotesMapper_Factory;
import com.dalnotec.features.storelocations.domain.interactor.StoreLocationsInteractorImpl;
import com.dalnotec.features.storelocations.domain.interactor.StoreLocationsInteractorImpl_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;
import com.dalnotec.scmcoredata.api.device.providers.PermissionProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl;
import com.dalnotec.scmcoredata.domain.device.providers.PermissionProviderImpl_Factory;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point that only exposes the static builder. Callers see the built graph through the
 * FeatureNotificationSettingsComponent interface, implemented by the nested private class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFeatureNotificationSettingsComponent {
  // Private, so builder() is the only way to start a component.
  private DaggerFeatureNotificationSettingsComponent() {
  }

  // Returns a new Builder on each call, so two builds give two independent graphs, each with its
  // own cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules and the required dependencies object before build(). Each setter
  // returns this so calls can be chained.
  public static final class Builder {
    private FeatureNavigationModule featureNavigationModule;

    /**
     * Only handed on to the implementation, where initialize uses it just to create the location
     * observer provider.
     */
    @SuppressWarnings("UnusedVariable")
    private FeatureNotificationSettingsModule featureNotificationSettingsModule;

    /**
     * The one required input. build() fails while this is still null, and nearly every external
     * object in the graph is fetched from it.
     */
    private FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException. Leaving the setter uncalled is the way to
     * get the default module from build().
     */
    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    /**
     * Same null rule as the navigation module setter. Skipping this call makes build() create a
     * default FeatureNotificationSettingsModule.
     */
    public Builder featureNotificationSettingsModule(
        FeatureNotificationSettingsModule featureNotificationSettingsModule) {
      this.featureNotificationSettingsModule = Preconditions.checkNotNull(featureNotificationSettingsModule);
      return this;
    }

    /**
     * Null is refused here as in the module setters. Unlike them, never calling this makes build()
     * fail instead of supplying a default.
     */
    public Builder featureNotificationSettingsDependencies(
        FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies) {
      this.featureNotificationSettingsDependencies = Preconditions.checkNotNull(featureNotificationSettingsDependencies);
      return this;
    }

    /**
     * Order matters: defaults are filled first, then the required dependencies are checked, and
     * only then is the graph wired.
     */
    public FeatureNotificationSettingsComponent build() {
      // An unset navigation module is replaced by a default-constructed one, so callers pass one
      // only to override it.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      if (featureNotificationSettingsModule == null) {
        this.featureNotificationSettingsModule = new FeatureNotificationSettingsModule();
      }
      // Throws IllegalStateException naming FeatureNotificationSettingsDependencies if its setter
      // was never called. This happens before any provider is created.
      Preconditions.checkBuilderRequirement(featureNotificationSettingsDependencies, FeatureNotificationSettingsDependencies.class);
      // Each build() makes a new implementation, so cached objects such as the flow coordinator
      // live per built component, not globally.
      return new FeatureNotificationSettingsComponentImpl(featureNavigationModule, featureNotificationSettingsModule, featureNotificationSettingsDependencies);
    }
  }

  // Holds the provider graph and performs member injection. Callers reach it only through the
  // interface returned by build().
  private static final class FeatureNotificationSettingsComponentImpl implements FeatureNotificationSettingsComponent {
    /**
     * Kept for lookups done at injection time outside the provider classes, such as the parent
     * flow coordinator and the location notifications view model factory.
     */
    private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

    /**
     * Kept so navigationFlowNavigatorHolder can ask the module again at each injection.
     */
    private final FeatureNavigationModule featureNavigationModule;

    private final FeatureNotificationSettingsComponentImpl featureNotificationSettingsComponentImpl = this;

    /**
     * The provider fields below are assigned only in initialize. A get on any of them before the
     * constructor finishes would hit a null field.
     */
    private Provider<Context> provideContextProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    /**
     * Wrapped by DoubleCheck, so one LocationObserver exists per component and is reused by every
     * list-screen view model factory made here.
     */
    private Provider<LocationObserver> provideLocationObserverProvider;

    private Provider<ScmUserAccess> provideScmUserAccessProvider;

    private Provider<StoreLocationInteractor> provideStoreLocationInteractorProvider;

    private Provider<LocationMapper> locationMapperProvider;

    private Provider<SdkLocationMapper> sdkLocationMapperProvider;

    /**
     * Unscoped: each get builds a new StoreLocationsInteractorImpl. The single-instance behaviour
     * comes from the wrapper stored in bindsStoreLocationsInteractorProvider.
     */
    private Provider<StoreLocationsInteractorImpl> storeLocationsInteractorImplProvider;

    private Provider<StoreLocationsInteractor> bindsStoreLocationsInteractorProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<StoreLocationListUiMapper> storeLocationListUiMapperProvider;

    private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

    private Provider<com.dalnotec.features.main.mapper.ExceptionMapper> exceptionMapperProvider;

    private Provider<ExceptionMapper> bindsExceptionMapperProvider;

    private Provider<LocationProvider> provideLocationProvider;

    /**
     * Held as the concrete factory type because
     * StoreLocationsListViewModelFactory_Factory_Impl.create takes it directly rather than a
     * Provider.
     */
    private StoreLocationsListViewModelFactory_Factory storeLocationsListViewModelFactoryProvider;

    private Provider<StoreLocationsListViewModelFactory.Factory> factoryProvider;

    private Provider<Router> provideFlowRouterProvider;

    private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

    private Provider<NotificationSettingsFlowCoordinatorImpl> notificationSettingsFlowCoordinatorImplProvider;

    /**
     * Cached provider of the flow coordinator. All three fragments that take a coordinator read it
     * from here, so they get the same object within one component.
     */
    private Provider<NotificationSettingsFlowCoordinator> bindsNotificationSettingsFlowCoordinatorProvider;

    private Provider<PermissionProviderImpl> permissionProviderImplProvider;

    private Provider<PermissionProvider> bindsPermissionProvider;

    private Provider<ScmNotifications> provideScmNotificationsProvider;

    private Provider<NotificationTokenRepo> provideNotificationTokenRepoProvider;

    private NotificationDetailsViewModelFactory_Factory notificationDetailsViewModelFactoryProvider;

    /**
     * Counterpart of factoryProvider for the notification details screen.
     */
    private Provider<NotificationDetailsViewModelFactory.Factory> factoryProvider2;

    private FeatureNotificationSettingsComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureNotificationSettingsModule featureNotificationSettingsModuleParam,
        FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
      this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
      // Wiring happens here, once per component. initialize reads its parameters rather than the
      // two fields set above, so it does not depend on their assignment.
      initialize(featureNavigationModuleParam, featureNotificationSettingsModuleParam, featureNotificationSettingsDependenciesParam);

    }

    /**
     * Builds a NavigatorHolder on every call by asking the module for a Cicerone and then for that
     * Cicerone's holder. This goes to the module directly rather than through
     * provideFlowCiceroneProvider, so whether the Cicerone is shared with the router is decided by
     * what the module returns.
     */
    private NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Creates a new LocationNotificationsViewModelFactory, with a new
     * LocationNotificationInfoUiMapper, on each call. It reads five objects straight from the
     * dependencies object, and any one of them returning null throws a NullPointerException at
     * injection time, not at build time.
     */
    private LocationNotificationsViewModelFactory locationNotificationsViewModelFactory() {
      return new LocationNotificationsViewModelFactory(Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideExceptionsEmitter()), Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideScmNotifications()), new LocationNotificationInfoUiMapper(), Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideDispatcherProvider()), Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideNotificationTokenRepo()), Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideStoreLocationInteractor()));
    }

    /**
     * The unchecked suppression covers the raw Provider casts below, which expose implementation
     * providers under their interface types.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final FeatureNotificationSettingsModule featureNotificationSettingsModuleParam,
        final FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
      // Each dependencies-backed provider asks the dependencies object again on every get, so the
      // lifetime of those objects is decided there, not here.
      this.provideContextProvider = new ProvideContextProvider(featureNotificationSettingsDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureNotificationSettingsDependenciesParam);
      // DoubleCheck makes the first get create the LocationObserver and later gets return that
      // same one. It locks, so concurrent first calls still yield a single instance.
      this.provideLocationObserverProvider = DoubleCheck.provider(FeatureNotificationSettingsModule_ProvideLocationObserverFactory.create(featureNotificationSettingsModuleParam));
      this.provideStoreLocationInteractorProvider = new ProvideStoreLocationInteractorProvider(featureNotificationSettingsDependenciesParam);
      this.provideScmUserAccessProvider = new ProvideScmUserAccessProvider(featureNotificationSettingsDependenciesParam);
      // Both mappers are unscoped, so every interactor built below gets its own mapper instances.
      this.locationMapperProvider = LocationMapper_Factory.create(NoteMapper_Factory.create());
      this.sdkLocationMapperProvider = SdkLocationMapper_Factory.create(SdkNotesMapper_Factory.create());
      // Needs the four providers assigned just above. Reordering these lines so a field is read
      // before it is assigned would pass null into the factory.
      this.storeLocationsInteractorImplProvider = StoreLocationsInteractorImpl_Factory.create(provideStoreLocationInteractorProvider, provideScmUserAccessProvider, locationMapperProvider, sdkLocationMapperProvider);
      // The raw cast lets the implementation provider stand in as
      // Provider<StoreLocationsInteractor>. The wrapper then keeps one interactor for the whole
      // component.
      this.bindsStoreLocationsInteractorProvider = DoubleCheck.provider((Provider) storeLocationsInteractorImplProvider);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureNotificationSettingsDependenciesParam);
      this.provideResourceProvider = new ProvideResourceProviderProvider(featureNotificationSettingsDependenciesParam);
      this.storeLocationListUiMapperProvider = StoreLocationListUiMapper_Factory.create(provideResourceProvider);
      this.provideGsonProvider = new ProvideGsonProvider(featureNotificationSettingsDependenciesParam);
      // The HTTP mapper is unscoped and feeds the general exception mapper. Only the outer binding
      // below is cached, so in practice the one cached ExceptionMapper is built with one
      // HttpExceptionMapper.
      this.httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(provideResourceProvider, provideGsonProvider);
      this.exceptionMapperProvider = ExceptionMapper_Factory.create(provideResourceProvider, httpExceptionMapperProvider, provideGsonProvider);
      this.bindsExceptionMapperProvider = DoubleCheck.provider((Provider) exceptionMapperProvider);
      this.provideLocationProvider = new ProvideLocationProviderProvider(featureNotificationSettingsDependenciesParam);
      // Gathers nine providers for the list screen's view model factory. The location observer
      // provider is cast raw to fit the expected parameter type.
      this.storeLocationsListViewModelFactoryProvider = StoreLocationsListViewModelFactory_Factory.create(provideContextProvider, provideExceptionsEmitterProvider, (Provider) provideLocationObserverProvider, bindsStoreLocationsInteractorProvider, provideDispatcherProvider, provideResourceProvider, storeLocationListUiMapperProvider, bindsExceptionMapperProvider, provideLocationProvider);
      // Wraps the factory above in the StoreLocationsListViewModelFactory.Factory type that
      // StoreLocationsListFragment receives.
      this.factoryProvider = StoreLocationsListViewModelFactory_Factory_Impl.create(storeLocationsListViewModelFactoryProvider);
      // The Cicerone provider is unscoped and must be assigned before the router provider, which
      // takes it as input.
      this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
      this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, provideFlowCiceroneProvider);
      // Each coordinator built here receives a router from provideFlowRouterProvider. The wrapper
      // on the next line limits this to one coordinator per component.
      this.notificationSettingsFlowCoordinatorImplProvider = NotificationSettingsFlowCoordinatorImpl_Factory.create(provideFlowRouterProvider);
      this.bindsNotificationSettingsFlowCoordinatorProvider = DoubleCheck.provider((Provider) notificationSettingsFlowCoordinatorImplProvider);
      this.permissionProviderImplProvider = PermissionProviderImpl_Factory.create(provideContextProvider);
      // One PermissionProviderImpl per component, built from the context supplied by the
      // dependencies object.
      this.bindsPermissionProvider = DoubleCheck.provider((Provider) permissionProviderImplProvider);
      this.provideScmNotificationsProvider = new ProvideScmNotificationsProvider(featureNotificationSettingsDependenciesParam);
      this.provideNotificationTokenRepoProvider = new ProvideNotificationTokenRepoProvider(featureNotificationSettingsDependenciesParam);
      // The details factory takes the store location interactor straight from the dependencies
      // object, not the cached bindsStoreLocationsInteractorProvider used by the list screen. It
      // also gets a mapper provider that is not cached.
      this.notificationDetailsViewModelFactoryProvider = NotificationDetailsViewModelFactory_Factory.create(provideExceptionsEmitterProvider, provideStoreLocationInteractorProvider, provideScmNotificationsProvider, provideDispatcherProvider, LocationNotificationInfoUiMapper_Factory.create(), provideNotificationTokenRepoProvider, provideResourceProvider);
      this.factoryProvider2 = NotificationDetailsViewModelFactory_Factory_Impl.create(notificationDetailsViewModelFactoryProvider);
    }

    /**
     * Each inject overload forwards to a private method that sets the fragment's members. They may
     * be called repeatedly, for example once per fragment instance.
     */
    @Override
    public void inject(StoreLocationsListFragment fragment) {
      injectStoreLocationsListFragment(fragment);
    }

    @Override
    public void inject(NotificationSettingsFlowFragment fragment) {
      injectNotificationSettingsFlowFragment(fragment);
    }

    @Override
    public void inject(LocationNotificationsFragment fragment) {
      injectLocationNotificationsFragment(fragment);
    }

    @Override
    public void inject(NotificationDetailsFragment fragment) {
      injectNotificationDetailsFragment(fragment);
    }

    private StoreLocationsListFragment injectStoreLocationsListFragment(
        StoreLocationsListFragment instance) {
      // factoryProvider is not cached, so each injected list fragment gets its own factory object.
      // The cached providers it draws on still return the component's shared instances.
      StoreLocationsListFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private NotificationSettingsFlowFragment injectNotificationSettingsFlowFragment(
        NotificationSettingsFlowFragment instance) {
      // The NavigatorHolder is built fresh for this fragment through
      // navigationFlowNavigatorHolder.
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      // The parent coordinator comes from outside this feature and is fetched from the
      // dependencies object on every injection. A null result throws here.
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideParentFlowCoordinator()));
      // The same coordinator instance the two notification fragments receive, so navigation from
      // any of them goes through one object.
      NotificationSettingsFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsNotificationSettingsFlowCoordinatorProvider.get());
      return instance;
    }

    private LocationNotificationsFragment injectLocationNotificationsFragment(
        LocationNotificationsFragment instance) {
      // Unlike the other two screens, this one gets a directly constructed factory rather than one
      // taken from a provider field.
      LocationNotificationsFragment_MembersInjector.injectFactory(instance, locationNotificationsViewModelFactory());
      LocationNotificationsFragment_MembersInjector.injectFlowCoordinator(instance, bindsNotificationSettingsFlowCoordinatorProvider.get());
      // Cached provider, so repeated injections of this fragment share one PermissionProviderImpl.
      LocationNotificationsFragment_MembersInjector.injectPermissionProvider(instance, bindsPermissionProvider.get());
      return instance;
    }

    private NotificationDetailsFragment injectNotificationDetailsFragment(
        NotificationDetailsFragment instance) {
      // For example, injecting two NotificationDetailsFragment instances in one component gives
      // two different factory objects from factoryProvider2 but the same coordinator from the next
      // line.
      NotificationDetailsFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
      NotificationDetailsFragment_MembersInjector.injectFlowCoordinator(instance, bindsNotificationSettingsFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * This class and the nine after it share one shape. Each holds the dependencies object and, on
     * every get, calls the matching method, throwing a NullPointerException if it returns null.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideContextProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      /**
       * No caching: the dependencies object is asked each time. The list view model factory and
       * PermissionProviderImpl get their context through this.
       */
      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideContext());
      }
    }

    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideExceptionsEmitterProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      /**
       * Feeds both the list and the details view model factories. The location notifications
       * factory bypasses this class and calls the dependencies object itself.
       */
      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideExceptionsEmitter());
      }
    }

    private static final class ProvideStoreLocationInteractorProvider implements Provider<StoreLocationInteractor> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideStoreLocationInteractorProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      /**
       * Used directly by the details factory, and through StoreLocationsInteractorImpl by the
       * cached list-screen interactor.
       */
      @Override
      public StoreLocationInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideStoreLocationInteractor());
      }
    }

    private static final class ProvideScmUserAccessProvider implements Provider<ScmUserAccess> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideScmUserAccessProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public ScmUserAccess get() {
        // Consumed only by StoreLocationsInteractorImpl in this graph.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideScmUserAccess());
      }
    }

    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideDispatcherProviderProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public DispatcherProvider get() {
        // Shared by both view model factories. Its null check means a missing dispatcher source
        // fails when a factory is created, not at build time.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideDispatcherProvider());
      }
    }

    private static final class ProvideGsonProvider implements Provider<Gson> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideGsonProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public Gson get() {
        // Read by both the HTTP and the general exception mappers.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideGson());
      }
    }

    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideResourceProviderProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public ResourceProvider get() {
        // The most widely used input here: the list UI mapper, both exception mappers and both
        // view model factories all take it.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideResourceProvider());
      }
    }

    private static final class ProvideLocationProviderProvider implements Provider<LocationProvider> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideLocationProviderProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public LocationProvider get() {
        // Used only by the list screen's view model factory.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideLocationProvider());
      }
    }

    private static final class ProvideScmNotificationsProvider implements Provider<ScmNotifications> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideScmNotificationsProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public ScmNotifications get() {
        // Read by the details factory. The location notifications factory calls the dependencies
        // method itself instead.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideScmNotifications());
      }
    }

    private static final class ProvideNotificationTokenRepoProvider implements Provider<NotificationTokenRepo> {
      private final FeatureNotificationSettingsDependencies featureNotificationSettingsDependencies;

      ProvideNotificationTokenRepoProvider(
          FeatureNotificationSettingsDependencies featureNotificationSettingsDependenciesParam) {
        this.featureNotificationSettingsDependencies = featureNotificationSettingsDependenciesParam;
      }

      @Override
      public NotificationTokenRepo get() {
        // Like the notifications provider, this one serves only the details factory. The location
        // notifications screen reads the repo directly from the dependencies object.
        return Preconditions.checkNotNullFromComponent(featureNotificationSettingsDependencies.provideNotificationTokenRepo());
      }
    }
  }
}
