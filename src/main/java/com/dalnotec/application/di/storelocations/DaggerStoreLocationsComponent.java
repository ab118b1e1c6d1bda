/*
 * Builds the object graph for the store-locations screens and injects it into their map, list,
 * choice and flow fragments. The Builder collects three modules and one required dependencies
 * object, then constructs StoreLocationsComponentImpl. Its constructor wires every Provider chain
 * once in initialize, and each inject call then pulls values from those providers to fill fragment
 * fields. Values that come from outside the feature are reached through small nested Provider
 * classes that query the dependencies object on every get() and reject null. Bindings wrapped in
 * DoubleCheck give one shared instance per component; the others build a new object on each
 * request.
 */
package com.dalnotec.application.di.storelocations;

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
import com.dalnotec.commonfeatures.storelocations.domain.StoreLocationsInteractor;
import com.dalnotec.commonfeatures.storelocations.ui.choice.StoreLocationsChoiceFragment;
import com.dalnotec.commonfeatures.storelocations.ui.choice.StoreLocationsChoiceFragment_MembersInjector;
import com.dalnotec.commonfeatures.storelocations.ui.choice.viewmodel.StoreLocationsChoiceViewModelFactory;
import com.dalnotec.commonfeatures.storelocations.ui.common.mapper.LocationAddressMapper_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.common.observers.LocationObserver;
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment;
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment_MembersInjector;
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper;
import com.dalnotec.commonfeatures.storelocations.ui.list.mapper.StoreLocationListUiMapper_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory;
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.list.viewmodel.StoreLocationsListViewModelFactory_Factory_Impl;
import com.dalnotec.commonfeatures.storelocations.ui.map.StoreLocationsMapFragment;
import com.dalnotec.commonfeatures.storelocations.ui.map.StoreLocationsMapFragment_MembersInjector;
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.MarkerInfoUiMapper_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.SelectedLocationInfoUiMapper;
import com.dalnotec.commonfeatures.storelocations.ui.map.mapper.SelectedLocationInfoUiMapper_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModelFactory;
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModelFactory_Factory;
import com.dalnotec.commonfeatures.storelocations.ui.map.viewmodel.StoreLocationsMapViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.LocationMapper;
import com.dalnotec.features.storelocations.common.mapper.LocationMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.NoteMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.SdkLocationMapper;
import com.dalnotec.features.storelocations.common.mapper.SdkLocationMapper_Factory;
import com.dalnotec.features.storelocations.common.mapper.SdkNotesMapper_Factory;
import com.dalnotec.features.storelocations.domain.interactor.StoreLocationsInteractorImpl;
import com.dalnotec.features.storelocations.domain.interactor.StoreLocationsInteractorImpl_Factory;
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment;
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowFragment_MembersInjector;
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowNavCoordinator;
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowNavCoordinatorImpl;
import com.dalnotec.features.storelocations.navigation.StoreLocationsFlowNavCoordinatorImpl_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the component; the private constructor leaves builder() as the only way to
 * obtain one.
 */
public final class DaggerStoreLocationsComponent {
  private DaggerStoreLocationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component instance, so every DoubleCheck-scoped value below
   * is shared only among fragments injected through this same object.
   */
  private static final class StoreLocationsComponentImpl implements StoreLocationsComponent {
    private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

    private final FeatureNavigationModule featureNavigationModule;

    private final StoreLocationsComponentImpl storeLocationsComponentImpl = this;

    /**
     * Scoped through DoubleCheck in initialize, so every StoreLocationsFlowFragment injected by
     * this component receives the same coordinator and therefore the same router.
     */
    private Provider<StoreLocationsFlowNavCoordinator> bindsStoreLocationsFlowCoordinatorProvider;

    /**
     * The dependencies object and navigation module are stored before initialize runs because
     * storeLocationsChoiceViewModelFactory, navigationFlowNavigatorHolder and
     * injectStoreLocationsFlowFragment read them directly rather than through a provider field.
     */
    private StoreLocationsComponentImpl(StoreLocationsCommonModule storeLocationsCommonModuleParam,
        FeatureNavigationModule featureNavigationModuleParam,
        StoreLocationsObserverModule storeLocationsObserverModuleParam,
        FeatureStoreLocationsDependencies featureStoreLocationsDependenciesParam) {
      this.featureStoreLocationsDependencies = featureStoreLocationsDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
      initialize(storeLocationsCommonModuleParam, featureNavigationModuleParam, storeLocationsObserverModuleParam, featureStoreLocationsDependenciesParam);

    }

    /**
     * Builds a new choice factory on each call, but the LocationObserver comes from the scoped
     * provider, so it is the same observer the map and list factories receive. The Google Play
     * services and resource values are fetched from the dependencies object each time, and a null
     * from either throws NullPointerException.
     */
    private StoreLocationsChoiceViewModelFactory storeLocationsChoiceViewModelFactory() {
      return new StoreLocationsChoiceViewModelFactory(provideLocationObserverProvider.get(), Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideGooglePlayServicesProvider()), Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideResourceProvider()));
    }

    /**
     * The Cicerone is obtained by calling the module directly on each invocation, not through
     * provideFlowCiceroneProvider. Whether this holder and the coordinator's router share one
     * Cicerone therefore depends on what FeatureNavigationModule returns.
     */
    private NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<LocationMapper> locationMapperProvider;

    private Provider<SdkLocationMapper> sdkLocationMapperProvider;

    private Provider<StoreLocationInteractor> provideStoreLocationInteractorProvider;

    private Provider<ScmUserAccess> provideScmUserAccessProvider;

    private Provider<StoreLocationsInteractorImpl> storeLocationsInteractorImplProvider;

    private Provider<StoreLocationsInteractor> bindsStoreLocationsInteractorProvider;

    private Provider<LocationObserver> provideLocationObserverProvider;

    private Provider<SelectedLocationInfoUiMapper> selectedLocationInfoUiMapperProvider;

    /**
     * Kept as the concrete factory type because
     * StoreLocationsMapViewModelFactory_Factory_Impl.create takes that type rather than a plain
     * Provider.
     */
    private StoreLocationsMapViewModelFactory_Factory storeLocationsMapViewModelFactoryProvider;

    /**
     * The fragment receives this Factory interface and calls it to obtain its view model factory;
     * it does not receive a finished view model factory.
     */
    private Provider<StoreLocationsMapViewModelFactory.Factory> mapFactoryProvider;

    private Provider<Context> provideContextProvider;

    private Provider<LocationProvider> provideLocationProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<StoreLocationListUiMapper> storeLocationListUiMapperProvider;

    private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ExceptionMapper> exceptionMapperProvider;

    /**
     * Fully qualified because two ExceptionMapper types are in play: this field holds the
     * commonfeatures.common mapper, which is built from the features.main ExceptionMapper held in
     * exceptionMapperProvider.
     */
    private Provider<com.dalnotec.commonfeatures.common.ExceptionMapper> provideExceptionMapperProvider;

    /**
     * Concrete type for the same reason as storeLocationsMapViewModelFactoryProvider: the Impl
     * wrapper on the next field is created from it.
     */
    private StoreLocationsListViewModelFactory_Factory storeLocationsListViewModelFactoryProvider;

    private Provider<StoreLocationsListViewModelFactory.Factory> listFactoryProvider;

    private Provider<Cicerone<Router>> provideFlowCiceroneProvider;

    private Provider<Router> provideFlowRouterProvider;

    private Provider<StoreLocationsFlowNavCoordinatorImpl> storeLocationsFlowNavCoordinatorImplProvider;

    /**
     * Each assignment has to come after the providers it takes, because factories capture the
     * provider references at creation time; moving a line above its inputs would capture null. For
     * example, the interactor provider assigned below needs the four providers assigned just
     * before it. Nothing is built here: objects are created only when a provider's get() runs.
     */
    private void initialize(final StoreLocationsCommonModule storeLocationsCommonModuleParam,
        final FeatureNavigationModule featureNavigationModuleParam,
        final StoreLocationsObserverModule storeLocationsObserverModuleParam,
        final FeatureStoreLocationsDependencies featureStoreLocationsDependenciesParam) {
      this.provideLocationProvider = new ProvideLocationProviderProvider(featureStoreLocationsDependenciesParam);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureStoreLocationsDependenciesParam);
      this.provideResourceProvider = new ProvideResourceProviderProvider(featureStoreLocationsDependenciesParam);
      // Unscoped, so every get() builds a new LocationMapper with its own NoteMapper.
      this.locationMapperProvider = LocationMapper_Factory.create(NoteMapper_Factory.create());
      this.sdkLocationMapperProvider = SdkLocationMapper_Factory.create(SdkNotesMapper_Factory.create());
      this.provideStoreLocationInteractorProvider = new ProvideStoreLocationInteractorProvider(featureStoreLocationsDependenciesParam);
      this.provideScmUserAccessProvider = new ProvideScmUserAccessProvider(featureStoreLocationsDependenciesParam);
      this.storeLocationsInteractorImplProvider = StoreLocationsInteractorImpl_Factory.create(provideStoreLocationInteractorProvider, provideScmUserAccessProvider, locationMapperProvider, sdkLocationMapperProvider);
      // The first get() builds the interactor implementation; every later get() returns that same
      // instance, which the map and list view model factories then share. The raw cast lets the
      // implementation provider be stored under the interface type.
      this.bindsStoreLocationsInteractorProvider = DoubleCheck.provider((Provider) storeLocationsInteractorImplProvider);
      // Scoped so that the map, list and choice factories all see one LocationObserver per
      // component, which lets them share location state.
      this.provideLocationObserverProvider = DoubleCheck.provider(StoreLocationsObserverModule_ProvideLocationObserverFactory.create(storeLocationsObserverModuleParam));
      // A new SelectedLocationInfoUiMapper and LocationAddressMapper are built on every get().
      this.selectedLocationInfoUiMapperProvider = SelectedLocationInfoUiMapper_Factory.create(LocationAddressMapper_Factory.create());
      this.storeLocationsMapViewModelFactoryProvider = StoreLocationsMapViewModelFactory_Factory.create(provideLocationProvider, provideDispatcherProvider, bindsStoreLocationsInteractorProvider, (Provider) provideLocationObserverProvider, selectedLocationInfoUiMapperProvider, MarkerInfoUiMapper_Factory.create());
      // Wraps the concrete factory in the Factory interface that the map fragment is typed to
      // receive.
      this.mapFactoryProvider = StoreLocationsMapViewModelFactory_Factory_Impl.create(storeLocationsMapViewModelFactoryProvider);
      this.provideContextProvider = new ProvideContextProvider(featureStoreLocationsDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureStoreLocationsDependenciesParam);
      this.storeLocationListUiMapperProvider = StoreLocationListUiMapper_Factory.create(provideResourceProvider);
      this.provideGsonProvider = new ProvideGsonProvider(featureStoreLocationsDependenciesParam);
      // Both the resource provider and Gson are fetched from the dependencies object on each
      // get(), so no mapper here holds a value cached by this component.
      this.httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(provideResourceProvider, this.provideGsonProvider);
      this.exceptionMapperProvider = ExceptionMapper_Factory.create(provideResourceProvider, httpExceptionMapperProvider, this.provideGsonProvider);
      // Scoped, so the first get() builds the features.main ExceptionMapper chain once and
      // converts it through the common module; later calls reuse that result.
      this.provideExceptionMapperProvider = DoubleCheck.provider(StoreLocationsCommonModule_ProvideExceptionMapperFactory.create(storeLocationsCommonModuleParam, exceptionMapperProvider));
      // None of these nine providers is resolved now; they are resolved only when the list
      // fragment's Factory creates a view model factory.
      this.storeLocationsListViewModelFactoryProvider = StoreLocationsListViewModelFactory_Factory.create(provideContextProvider, provideExceptionsEmitterProvider, (Provider) provideLocationObserverProvider, bindsStoreLocationsInteractorProvider, provideDispatcherProvider, provideResourceProvider, storeLocationListUiMapperProvider, provideExceptionMapperProvider, provideLocationProvider);
      this.listFactoryProvider = StoreLocationsListViewModelFactory_Factory_Impl.create(storeLocationsListViewModelFactoryProvider);
      this.provideFlowCiceroneProvider = FeatureNavigationModule_ProvideFlowCiceroneFactory.create(featureNavigationModuleParam);
      // The Cicerone provider is not wrapped in DoubleCheck here, so each get() on the router
      // provider calls the module's Cicerone method again.
      this.provideFlowRouterProvider = FeatureNavigationModule_ProvideFlowRouterFactory.create(featureNavigationModuleParam, this.provideFlowCiceroneProvider);
      this.storeLocationsFlowNavCoordinatorImplProvider = StoreLocationsFlowNavCoordinatorImpl_Factory.create(this.provideFlowRouterProvider);
      // Scoping the coordinator means the router provider is queried only once, when the first
      // flow fragment is injected.
      this.bindsStoreLocationsFlowCoordinatorProvider = DoubleCheck.provider((Provider) storeLocationsFlowNavCoordinatorImplProvider);
    }

    /**
     * Like the other inject overrides below, this only delegates to a private helper that fills
     * the fragment's fields.
     */
    @Override
    public void inject(StoreLocationsMapFragment fragment) {
      injectStoreLocationsMapFragment(fragment);
    }

    @Override
    public void inject(StoreLocationsListFragment fragment) {
      injectStoreLocationsListFragment(fragment);
    }

    @Override
    public void inject(StoreLocationsChoiceFragment fragment) {
      injectStoreLocationsChoiceFragment(fragment);
    }

    @Override
    public void inject(StoreLocationsFlowFragment fragment) {
      injectStoreLocationsFlowFragment(fragment);
    }

    private StoreLocationsMapFragment injectStoreLocationsMapFragment(StoreLocationsMapFragment instance) {
      // The map fragment receives the Factory interface from mapFactoryProvider, not a finished
      // view model factory.
      StoreLocationsMapFragment_MembersInjector.injectFactory(instance, mapFactoryProvider.get());
      return instance;
    }

    private StoreLocationsListFragment injectStoreLocationsListFragment(StoreLocationsListFragment instance) {
      StoreLocationsListFragment_MembersInjector.injectFactory(instance, listFactoryProvider.get());
      return instance;
    }

    private StoreLocationsChoiceFragment injectStoreLocationsChoiceFragment(StoreLocationsChoiceFragment instance) {
      // Unlike the map and list fragments, the choice fragment gets a newly built factory from a
      // method, not from a provider field.
      StoreLocationsChoiceFragment_MembersInjector.injectFactory(instance, storeLocationsChoiceViewModelFactory());
      return instance;
    }

    /**
     * Fills the fields in this order: the navigator holder, then the parent coordinator from the
     * dependencies object, which throws NullPointerException if it is null, then the scoped flow
     * coordinator shared by every flow fragment from this component.
     */
    private StoreLocationsFlowFragment injectStoreLocationsFlowFragment(StoreLocationsFlowFragment instance) {
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideParentFlowCoordinator()));
      StoreLocationsFlowFragment_MembersInjector.injectFlowCoordinator(instance, bindsStoreLocationsFlowCoordinatorProvider.get());
      return instance;
    }

    /**
     * Adapts one call on the dependencies object to a Provider. It has no caching, so every get()
     * asks the dependencies object again. A null return throws NullPointerException at the point
     * of use, not when the component is built. The nested classes below follow the same pattern.
     */
    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideResourceProviderProvider(FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideResourceProvider());
      }
    }

    /**
     * Feeds StoreLocationsInteractorImpl_Factory; because the interactor is scoped, this get()
     * normally runs once per component.
     */
    private static final class ProvideStoreLocationInteractorProvider implements Provider<StoreLocationInteractor> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideStoreLocationInteractorProvider(
          FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public StoreLocationInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideStoreLocationInteractor());
      }
    }

    /**
     * Also consumed only by the scoped interactor implementation, so it is normally read once.
     */
    private static final class ProvideScmUserAccessProvider implements Provider<ScmUserAccess> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideScmUserAccessProvider(
          FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public ScmUserAccess get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideScmUserAccess());
      }
    }

    /**
     * Supplies the Context that the list view model factory takes; it is fetched again whenever
     * the list factory resolves it.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideContextProvider(FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideContext());
      }
    }

    /**
     * Shared input of the map and list view model factories; each one triggers its own call to the
     * dependencies object.
     */
    private static final class ProvideLocationProviderProvider implements Provider<LocationProvider> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideLocationProviderProvider(
          FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideLocationProvider());
      }
    }

    /**
     * Supplies dispatchers to both view model factories through a new call each time they are
     * resolved.
     */
    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideDispatcherProviderProvider(
          FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideDispatcherProvider());
      }
    }

    /**
     * Emitter for Throwable values, passed only to the list view model factory.
     */
    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideExceptionsEmitterProvider(
          FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideExceptionsEmitter());
      }
    }

    /**
     * Gson feeds both HttpExceptionMapper and ExceptionMapper, so building the exception mapper
     * chain once calls this get() twice.
     */
    private static final class ProvideGsonProvider implements Provider<Gson> {
      private final FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

      ProvideGsonProvider(FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
        this.featureStoreLocationsDependencies = featureStoreLocationsDependencies;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureStoreLocationsDependencies.provideGson());
      }
    }
  }

  /**
   * Setters reject null immediately with checkNotNull, so leaving a setter uncalled is the only
   * way to get a default module.
   */
  public static final class Builder {
    private StoreLocationsCommonModule storeLocationsCommonModule;

    private FeatureNavigationModule featureNavigationModule;

    private StoreLocationsObserverModule storeLocationsObserverModule;

    private FeatureStoreLocationsDependencies featureStoreLocationsDependencies;

    private Builder() {
    }

    public Builder storeLocationsCommonModule(StoreLocationsCommonModule storeLocationsCommonModule)
    {
      this.storeLocationsCommonModule = Preconditions.checkNotNull(storeLocationsCommonModule);
      return this;
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder storeLocationsObserverModule(
        StoreLocationsObserverModule storeLocationsObserverModule) {
      this.storeLocationsObserverModule = Preconditions.checkNotNull(storeLocationsObserverModule);
      return this;
    }

    public Builder featureStoreLocationsDependencies(
        FeatureStoreLocationsDependencies featureStoreLocationsDependencies) {
      this.featureStoreLocationsDependencies = Preconditions.checkNotNull(featureStoreLocationsDependencies);
      return this;
    }

    /**
     * Each unset module is replaced by a new default instance, but the dependencies object has no
     * default and checkBuilderRequirement throws IllegalStateException when it is missing. For
     * example, builder().featureStoreLocationsDependencies(d).build() yields a component with
     * three default modules, while builder().build() throws. Each build() returns a new component
     * with its own scoped instances.
     */
    public StoreLocationsComponent build() {
      if(storeLocationsCommonModule == null) {
      	this.storeLocationsCommonModule = new StoreLocationsCommonModule();
      }
      if(featureNavigationModule == null) {
      	this.featureNavigationModule = new FeatureNavigationModule();
      }
      if(storeLocationsObserverModule == null) {
      	this.storeLocationsObserverModule = new StoreLocationsObserverModule();
      }
      Preconditions.checkBuilderRequirement(featureStoreLocationsDependencies, FeatureStoreLocationsDependencies.class);
      return new StoreLocationsComponentImpl(storeLocationsCommonModule, featureNavigationModule, storeLocationsObserverModule, featureStoreLocationsDependencies);
    }
  }
}
