/*
 * Supplies the store locations feature from an AppProvider and an AppTempProvider. builder()
 * returns a Builder whose build() insists on an AppProvider, an AppTempProvider and a
 * FlowContainerProvider, throwing IllegalStateException for any that was not set. The returned
 * component sends the store location interactor and the parent flow coordinator to appTempProvider
 * and every other accessor to appProvider. It calls the provider anew on each request and raises a
 * NullPointerException if the provider returns null.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.google.gson.Gson;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.application.di.flowcontainer.FlowContainerProvider;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.di.AppProvider;

import dagger.internal.Preconditions;

public final class DaggerFeatureStoreLocationsDependenciesComponent {
  private DaggerFeatureStoreLocationsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three setters reject null at once with a NullPointerException, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private FlowContainerProvider flowContainerProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    public Builder flowContainerProvider(FlowContainerProvider flowContainerProvider) {
      this.flowContainerProvider = Preconditions.checkNotNull(flowContainerProvider);
      return this;
    }

    /**
     * Checks run in the order AppProvider, AppTempProvider, FlowContainerProvider, so the first
     * missing one is the one reported. For example, a Builder given only appTempProvider fails on
     * AppProvider.
     */
    public FeatureStoreLocationsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      Preconditions.checkBuilderRequirement(flowContainerProvider, FlowContainerProvider.class);
      return new FeatureStoreLocationsDependenciesComponentImpl(appProvider, appTempProvider, flowContainerProvider);
    }
  }

  /**
   * Holds final references to appProvider and appTempProvider, and results fetched through it are
   * not cached.
   */
  private static final class FeatureStoreLocationsDependenciesComponentImpl implements FeatureStoreLocationsDependenciesComponent {
    private final FeatureStoreLocationsDependenciesComponentImpl featureStoreLocationsDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final AppTempProvider appTempProvider;

    private FeatureStoreLocationsDependenciesComponentImpl(AppProvider appProviderParam,
        AppTempProvider appTempProviderParam, FlowContainerProvider flowContainerProviderParam) {
      this.appProvider = appProviderParam;
      this.appTempProvider = appTempProviderParam;
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public StoreLocationInteractor provideStoreLocationInteractor() {
      // The store location interactor comes from appTempProvider, like the parent flow
      // coordinator. The other accessors use appProvider.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideStoreLocationInteractor());
    }

    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    @Override
    public GooglePlayServicesProvider provideGooglePlayServicesProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGooglePlayServicesProvider());
    }

    /**
     * The resource provider is exposed under its plain name here, backed by
     * appProvider.provideResourceProvider.
     */
    @Override
    public ResourceProvider provideResourceProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      // Exceptions are reported through appProvider's emitter.
      return Preconditions.checkNotNullFromComponent(appProvider.provideExceptionsEmitter());
    }

    @Override
    public LocationProvider provideLocationProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationProvider());
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideParentFlowCoordinator());
    }

    @Override
    public ScmUserAccess provideScmUserAccess() {
      // appProvider names this method provideUseAccess, and its result backs the ScmUserAccess
      // accessor unchanged.
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }
  }
}
