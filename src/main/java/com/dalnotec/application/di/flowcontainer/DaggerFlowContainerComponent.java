/*
 * Assembles the dependency graph for FlowContainerActivity. A Builder collects a required
 * AppProvider and an optional FlowContainerObserverModule, and the component implementation wires
 * all providers once in its constructor. App-wide objects such as the logger, analytics, screen
 * creator, resources and Gson are pulled from AppProvider on demand. The exceptions channel, the
 * container Cicerone with its router and navigator holder, and the coordinator are memoized for
 * each component. inject fills an activity's fields from these providers, and the exceptions
 * emitter and flow are exposed so other code can share the same observer.
 */
package com.dalnotec.application.di.flowcontainer;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerNavigationModule_ProvideContainerCiceroneFactory;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerNavigationModule_ProvideContainerGlobalNavigatorHolderFactory;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerNavigationModule_ProvideContainerGlobalRouterFactory;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerObserverModule;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerObserverModule_ProvideExceptionsEmitterFactory;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerObserverModule_ProvideExceptionsFlowFactory;
import com.dalnotec.application.di.flowcontainer.modules.FlowContainerObserverModule_ProvideExceptionsObserverFactory;
import com.dalnotec.archkit.observers.ExceptionsObserver;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.common.containerflow.ContainerFlowCoordinator;
import com.dalnotec.features.common.containerflow.ContainerFlowCoordinatorImpl;
import com.dalnotec.features.common.containerflow.ContainerFlowCoordinatorImpl_Factory;
import com.dalnotec.features.common.containerflow.ContainerFlowViewModelFactory;
import com.dalnotec.features.common.containerflow.ContainerFlowViewModelFactory_Factory;
import com.dalnotec.features.common.containerflow.ContainerFlowViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.containerflow.FlowContainerActivity;
import com.dalnotec.features.common.containerflow.FlowContainerActivity_MembersInjector;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.presentation.ui.common.SCUIBaseActivity_MembersInjector;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.tools.GlobalScreenCreator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFlowContainerComponent {
  private DaggerFlowContainerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once, so a dependency can only be missing at build() if its setter
  // was never called.
  public static final class Builder {
    private AppProvider appProvider;

    private FlowContainerObserverModule flowContainerObserverModule;

    private Builder() {
    }

    public Builder flowContainerObserverModule(
        FlowContainerObserverModule flowContainerObserverModule) {
      this.flowContainerObserverModule = Preconditions.checkNotNull(flowContainerObserverModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    /**
     * The observer module may be omitted and then defaults to a fresh instance, but AppProvider is
     * mandatory: build() throws IllegalStateException if it was never set. Each call returns a new
     * component with its own memoized instances.
     */
    public FlowContainerComponent build() {
      if (flowContainerObserverModule == null) {
        this.flowContainerObserverModule = new FlowContainerObserverModule();
      }
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new FlowContainerComponentImpl(flowContainerObserverModule, appProvider);
    }
  }

  private static final class FlowContainerComponentImpl implements FlowContainerComponent {
    private final AppProvider appProvider;

    private final FlowContainerComponentImpl flowContainerComponentImpl = this;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<ExceptionsObserver> provideExceptionsObserverProvider;

    private Provider<FlowObserver<Throwable>> provideExceptionsFlowProvider;

    private Provider<Cicerone<Router>> provideContainerCiceroneProvider;

    private Provider<NavigatorHolder> provideContainerGlobalNavigatorHolderProvider;

    private ProvideGlobalScreenCreatorProvider provideGlobalScreenCreatorProvider;

    private Provider<Router> provideContainerGlobalRouterProvider;

    private Provider<ContainerFlowCoordinatorImpl> containerFlowCoordinatorImplProvider;

    private Provider<ContainerFlowCoordinator> bindsContainerFlowCoordinatorProvider;

    /**
     * These adapters are not wrapped in DoubleCheck, so each get() goes back to AppProvider, and
     * any caching of resources, Gson or the screen creator is left to AppProvider.
     */
    private ProvideResourceProviderProvider provideResourceProvider;

    private ProvideGsonProvider provideGsonProvider;

    private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

    private Provider<ExceptionMapper> exceptionMapperProvider;

    private ContainerFlowViewModelFactory_Factory containerFlowViewModelFactoryProvider;

    private Provider<ContainerFlowViewModelFactory.Factory> factoryProvider;

    private FlowContainerComponentImpl(FlowContainerObserverModule flowContainerObserverModuleParam,
        AppProvider appProviderParam) {
      // appProvider is kept because injectFlowContainerActivity calls it directly; initialize also
      // hands the same instance to the adapter providers.
      this.appProvider = appProviderParam;
      initialize(flowContainerObserverModuleParam, appProviderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlowContainerObserverModule flowContainerObserverModuleParam,
        final AppProvider appProviderParam) {
      // The observer provider is created inside this statement and assigned to its field first.
      // Both the emitter here and the flow on the next line are built on that single memoized
      // ExceptionsObserver. Swapping the two lines would leave provideExceptionsObserverProvider
      // null when the flow factory captures it.
      this.provideExceptionsEmitterProvider = DoubleCheck.provider(FlowContainerObserverModule_ProvideExceptionsEmitterFactory.create(flowContainerObserverModuleParam, provideExceptionsObserverProvider = DoubleCheck.provider(FlowContainerObserverModule_ProvideExceptionsObserverFactory.create(flowContainerObserverModuleParam))));
      this.provideExceptionsFlowProvider = DoubleCheck.provider(FlowContainerObserverModule_ProvideExceptionsFlowFactory.create(flowContainerObserverModuleParam, provideExceptionsObserverProvider));
      // Navigation uses the same pattern: the memoized container Cicerone is assigned inline and
      // the router below reuses it. As a result the navigator holder injected into the activity
      // and the router given to the coordinator come from one Cicerone.
      this.provideContainerGlobalNavigatorHolderProvider = DoubleCheck.provider(FlowContainerNavigationModule_ProvideContainerGlobalNavigatorHolderFactory.create(provideContainerCiceroneProvider = DoubleCheck.provider(FlowContainerNavigationModule_ProvideContainerCiceroneFactory.create())));
      this.provideGlobalScreenCreatorProvider = new ProvideGlobalScreenCreatorProvider(appProviderParam);
      this.provideContainerGlobalRouterProvider = DoubleCheck.provider(FlowContainerNavigationModule_ProvideContainerGlobalRouterFactory.create(provideContainerCiceroneProvider));
      // The coordinator factory does not memoize on its own. The next line wraps it in
      // DoubleCheck, so one ContainerFlowCoordinatorImpl serves as the ContainerFlowCoordinator
      // for the component's lifetime, and the raw Provider cast only changes the static type.
      this.containerFlowCoordinatorImplProvider = ContainerFlowCoordinatorImpl_Factory.create(provideGlobalScreenCreatorProvider, provideContainerGlobalRouterProvider);
      this.bindsContainerFlowCoordinatorProvider = DoubleCheck.provider((Provider) containerFlowCoordinatorImplProvider);
      this.provideResourceProvider = new ProvideResourceProviderProvider(appProviderParam);
      this.provideGsonProvider = new ProvideGsonProvider(appProviderParam);
      // The mapper providers are not memoized, so each get() on them builds a new mapper.
      // ExceptionMapper receives the HTTP mapper provider together with resources and Gson.
      this.httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(provideResourceProvider, provideGsonProvider);
      this.exceptionMapperProvider = ExceptionMapper_Factory.create(provideResourceProvider, httpExceptionMapperProvider, provideGsonProvider);
      this.containerFlowViewModelFactoryProvider = ContainerFlowViewModelFactory_Factory.create(exceptionMapperProvider, provideExceptionsFlowProvider);
      // The raw cast only adapts the static type of what
      // ContainerFlowViewModelFactory_Factory_Impl.create returns; no DoubleCheck wraps this
      // provider.
      this.factoryProvider = (Provider) ContainerFlowViewModelFactory_Factory_Impl.create(containerFlowViewModelFactoryProvider);
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      return provideExceptionsEmitterProvider.get();
    }

    @Override
    public FlowObserver<Throwable> provideExceptionsFlow() {
      return provideExceptionsFlowProvider.get();
    }

    @Override
    public void inject(FlowContainerActivity target) {
      injectFlowContainerActivity(target);
    }

    private FlowContainerActivity injectFlowContainerActivity(FlowContainerActivity instance) {
      // Base-class fields come straight from AppProvider. checkNotNullFromComponent throws a
      // NullPointerException if AppProvider returns null for the logger, the analytics or the
      // screen creator.
      SCUIBaseActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(appProvider.provideLogger()));
      SCUIBaseActivity_MembersInjector.injectScAnalytics(instance, Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics()));
      SCUIBaseActivity_MembersInjector.injectGlobalScreenCreator(instance, Preconditions.checkNotNullFromComponent(appProvider.provideGlobalScreenCreator()));
      // The navigator holder and the coordinator share the Cicerone and router wired in
      // initialize.
      FlowContainerActivity_MembersInjector.injectNavigatorHolder(instance, provideContainerGlobalNavigatorHolderProvider.get());
      FlowContainerActivity_MembersInjector.injectFlowCoordinator(instance, bindsContainerFlowCoordinatorProvider.get());
      FlowContainerActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Adapts AppProvider.provideResourceProvider to the Provider interface so factories can
     * request resources lazily. Each get() calls AppProvider again and rejects a null result.
     */
    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final AppProvider appProvider;

      ProvideResourceProviderProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
      }
    }

    /**
     * This adapter does the same for Gson, which both exception mappers use.
     */
    private static final class ProvideGsonProvider implements Provider<Gson> {
      private final AppProvider appProvider;

      ProvideGsonProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
      }
    }

    /**
     * This adapter supplies the coordinator's GlobalScreenCreator. The activity's own
     * screen-creator field is filled by a separate direct AppProvider call in
     * injectFlowContainerActivity.
     */
    private static final class ProvideGlobalScreenCreatorProvider implements Provider<GlobalScreenCreator> {
      private final AppProvider appProvider;

      ProvideGlobalScreenCreatorProvider(AppProvider appProviderParam) {
        this.appProvider = appProviderParam;
      }

      @Override
      public GlobalScreenCreator get() {
        return Preconditions.checkNotNullFromComponent(appProvider.provideGlobalScreenCreator());
      }
    }
  }
}
