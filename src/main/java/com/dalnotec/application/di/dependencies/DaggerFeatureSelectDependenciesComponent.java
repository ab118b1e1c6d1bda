/*
 * Supplies the select-with-pagination feature from two providers. General services such as Gson,
 * the dispatcher, the resource provider and the exceptions emitter come from AppProvider. The
 * select interactors and the result emitter come from SelectProvider. builder() yields a Builder
 * on which both providers must be set before build() returns a component. That component passes
 * each request to the right provider on every call and turns a null result into a
 * NullPointerException.
 */
package com.dalnotec.application.di.dependencies;

import com.google.gson.Gson;
import com.dalnotec.application.di.select.SelectProvider;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.selectWithPagination.api.SelectInteractor;
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scsdk.application.di.AppProvider;

import dagger.internal.Preconditions;

public final class DaggerFeatureSelectDependenciesComponent {
  private DaggerFeatureSelectDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null immediately with a NullPointerException. build() throws
   * IllegalStateException if either setter was never called, checking appProvider first.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private SelectProvider selectProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder selectProvider(SelectProvider selectProvider) {
      this.selectProvider = Preconditions.checkNotNull(selectProvider);
      return this;
    }

    public FeatureSelectDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(selectProvider, SelectProvider.class);
      return new FeatureSelectDependenciesComponentImpl(appProvider, selectProvider);
    }
  }

  /**
   * Keeps the two providers and nothing else, so results are fetched anew on each accessor call.
   */
  private static final class FeatureSelectDependenciesComponentImpl implements FeatureSelectDependenciesComponent {
    private final FeatureSelectDependenciesComponentImpl featureSelectDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final SelectProvider selectProvider;

    private FeatureSelectDependenciesComponentImpl(AppProvider appProviderParam,
        SelectProvider selectProviderParam) {
      this.appProvider = appProviderParam;
      this.selectProvider = selectProviderParam;
    }

    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      // With no FlowContainerProvider in this component, the exceptions emitter is taken from
      // appProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideExceptionsEmitter());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    /**
     * Both interactors, the plain one and the paginated one, are obtained from selectProvider on
     * each request.
     */
    @Override
    public SelectInteractor provideSelectInteractor() {
      return Preconditions.checkNotNullFromComponent(selectProvider.provideSelectInteractor());
    }

    @Override
    public SelectPaginatedInteractor provideSelectPaginatedInteractor() {
      return Preconditions.checkNotNullFromComponent(selectProvider.provideSelectPaginatedInteractor());
    }

    /**
     * The item emitter carries SelectResult values and comes from selectProvider, unlike the
     * exceptions emitter, which comes from appProvider.
     */
    @Override
    public FlowObserverEmitter<SelectResult> provideSelectItemEmitter() {
      return Preconditions.checkNotNullFromComponent(selectProvider.provideSelectItemEmitter());
    }
  }
}
