/*
 * Builds a SelectComponent that injects view-model factories into SelectFragment and
 * SelectPaginatedFragment. The Builder needs one FeatureSelectDependencies object, which build()
 * hands to SelectComponentImpl. There, initialize wraps each dependency method in a small Provider
 * and chains those into mapper and view-model factory providers. Each inject call asks the
 * matching factory provider for a value and stores it on the fragment. The dependency-backed
 * providers hold no value of their own and go back to FeatureSelectDependencies on each get().
 */
package com.dalnotec.application.di.select;

import com.google.gson.Gson;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.main.mapper.ExceptionMapper;
import com.dalnotec.features.main.mapper.ExceptionMapper_Factory;
import com.dalnotec.features.main.mapper.HttpExceptionMapper;
import com.dalnotec.features.main.mapper.HttpExceptionMapper_Factory;
import com.dalnotec.features.selectWithPagination.api.SelectInteractor;
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;
import com.dalnotec.features.selectWithPagination.list.SelectFragment;
import com.dalnotec.features.selectWithPagination.list.SelectFragment_MembersInjector;
import com.dalnotec.features.selectWithPagination.list.SelectViewModelFactory;
import com.dalnotec.features.selectWithPagination.list.SelectViewModelFactory_Factory;
import com.dalnotec.features.selectWithPagination.list.SelectViewModelFactory_Factory_Impl;
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedFragment;
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedFragment_MembersInjector;
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModelFactory;
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModelFactory_Factory;
import com.dalnotec.features.selectWithPagination.paginated.SelectPaginatedViewModelFactory_Factory_Impl;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSelectComponent {
  // Private, so callers start from builder().
  private DaggerSelectComponent() {
  }

  public static SelectComponent.Builder builder() {
    // Returns a new Builder each time, so builders never share state.
    return new Builder();
  }

  private static final class Builder implements SelectComponent.Builder {
    private FeatureSelectDependencies featureSelectDependencies;

    @Override
    public Builder featureSelectDependencies(FeatureSelectDependencies dependencies) {
      // A null argument throws NullPointerException here, at the setter, rather than later in
      // build().
      this.featureSelectDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SelectComponent build() {
      // Throws IllegalStateException if featureSelectDependencies was never set, so a component
      // never has a null dependencies object.
      Preconditions.checkBuilderRequirement(featureSelectDependencies, FeatureSelectDependencies.class);
      // Each build() makes a separate component with its own provider graph; two builds from one
      // builder share only the dependencies object.
      return new SelectComponentImpl(featureSelectDependencies);
    }
  }

  private static final class SelectComponentImpl implements SelectComponent {
    private final SelectComponentImpl selectComponentImpl = this;

    /**
     * These provider fields are set once by initialize, called from the constructor, and never
     * reassigned afterwards.
     */
    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<SelectInteractor> provideSelectInteractorProvider;

    private Provider<FlowObserverEmitter<SelectResult>> provideSelectItemEmitterProvider;

    private Provider<SelectViewModelFactory.Factory> factoryProvider;

    private Provider<SelectPaginatedInteractor> provideSelectPaginatedInteractorProvider;

    private Provider<DispatcherProvider> provideDispatcherProvider;

    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<HttpExceptionMapper> httpExceptionMapperProvider;

    private Provider<ExceptionMapper> exceptionMapperProvider;

    private Provider<SelectPaginatedViewModelFactory.Factory> factoryProvider2;

    /**
     * The unwrapped view-model factory providers; factoryProvider and factoryProvider2 adapt them
     * to the Factory types the fragments receive.
     */
    private SelectViewModelFactory_Factory selectViewModelFactoryProvider;

    private SelectPaginatedViewModelFactory_Factory selectPaginatedViewModelFactoryProvider;

    private SelectComponentImpl(FeatureSelectDependencies featureSelectDependenciesParam) {

      initialize(featureSelectDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeatureSelectDependencies featureSelectDependenciesParam) {
      this.provideResourceProvider = new ProvideResourceProviderProvider(featureSelectDependenciesParam);
      this.provideSelectInteractorProvider = new ProvideSelectInteractorProvider(featureSelectDependenciesParam);
      this.provideSelectItemEmitterProvider = new ProvideSelectItemEmitterProvider(featureSelectDependenciesParam);
      // The list view model draws on resources, the plain interactor and the selected-item
      // emitter.
      this.selectViewModelFactoryProvider = SelectViewModelFactory_Factory.create(provideResourceProvider, provideSelectInteractorProvider, provideSelectItemEmitterProvider);
      this.factoryProvider = SelectViewModelFactory_Factory_Impl.create(selectViewModelFactoryProvider);
      this.provideSelectPaginatedInteractorProvider = new ProvideSelectPaginatedInteractorProvider(featureSelectDependenciesParam);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureSelectDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureSelectDependenciesParam);
      this.provideGsonProvider = new ProvideGsonProvider(featureSelectDependenciesParam);
      // ExceptionMapper on the next line takes this HTTP mapper plus the same resource and Gson
      // providers.
      this.httpExceptionMapperProvider = HttpExceptionMapper_Factory.create(provideResourceProvider, provideGsonProvider);
      this.exceptionMapperProvider = ExceptionMapper_Factory.create(provideResourceProvider, httpExceptionMapperProvider, provideGsonProvider);
      // Takes the same provideSelectItemEmitterProvider as the list factory, so both screens read
      // the selected-item emitter from one dependency method.
      this.selectPaginatedViewModelFactoryProvider = SelectPaginatedViewModelFactory_Factory.create(provideResourceProvider, provideSelectPaginatedInteractorProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, exceptionMapperProvider, provideSelectItemEmitterProvider);
      this.factoryProvider2 = SelectPaginatedViewModelFactory_Factory_Impl.create(selectPaginatedViewModelFactoryProvider);
    }

    @Override
    public void inject(SelectFragment fragment) {
      // Delegates to the private helper; the returned instance is discarded.
      injectSelectFragment(fragment);
    }

    @Override
    public void inject(SelectPaginatedFragment fragment) {
      injectSelectPaginatedFragment(fragment);
    }

    private SelectFragment injectSelectFragment(SelectFragment instance) {
      // get() runs on every injection, so each fragment gets whatever factory the provider chain
      // builds at that moment.
      SelectFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private SelectPaginatedFragment injectSelectPaginatedFragment(SelectPaginatedFragment instance) {
      // Sets the paginated fragment's factory from factoryProvider2, never from the list one.
      SelectPaginatedFragment_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * Each nested provider adapts one FeatureSelectDependencies method to Provider: get() calls
     * that method each time and throws NullPointerException through Dagger's component check if it
     * returns null.
     */
    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideResourceProviderProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public ResourceProvider get() {
        // Used by the two view-model factories and by both exception mappers.
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideResourceProvider());
      }
    }

    private static final class ProvideSelectInteractorProvider implements Provider<SelectInteractor> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideSelectInteractorProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public SelectInteractor get() {
        // Only the list view-model factory receives this interactor.
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideSelectInteractor());
      }
    }

    private static final class ProvideSelectItemEmitterProvider implements Provider<FlowObserverEmitter<SelectResult>> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideSelectItemEmitterProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public FlowObserverEmitter<SelectResult> get() {
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideSelectItemEmitter());
      }
    }

    /**
     * Only the paginated view-model factory receives this interactor.
     */
    private static final class ProvideSelectPaginatedInteractorProvider implements Provider<SelectPaginatedInteractor> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideSelectPaginatedInteractorProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public SelectPaginatedInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideSelectPaginatedInteractor());
      }
    }

    /**
     * Reaches only the paginated view-model factory; the list factory takes no dispatcher.
     */
    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideDispatcherProviderProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideDispatcherProvider());
      }
    }

    /**
     * Passed only to the paginated view-model factory.
     */
    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideExceptionsEmitterProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideExceptionsEmitter());
      }
    }

    /**
     * Shared by HttpExceptionMapper and ExceptionMapper, both built from the same provider.
     */
    private static final class ProvideGsonProvider implements Provider<Gson> {
      private final FeatureSelectDependencies featureSelectDependencies;

      ProvideGsonProvider(FeatureSelectDependencies featureSelectDependencies) {
        this.featureSelectDependencies = featureSelectDependencies;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(featureSelectDependencies.provideGson());
      }
    }
  }
}
