/*
 * Builds the component that supplies the notification-settings feature with its dependencies,
 * drawing from two required sources, AppProvider and AppTempProvider, set through the Builder
 * before build(). Each accessor forwards to one source on every call and caches nothing. A null
 * returned by a source surfaces as a NullPointerException at the call. The parent flow
 * coordinator, store-location interactor, notification token repository and notifications API come
 * from AppTempProvider; every other accessor reads AppProvider.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.google.gson.Gson;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.notifications.ScmNotifications;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.data.datastore.NotificationTokenRepo;

import dagger.internal.Preconditions;

public final class DaggerFeatureNotificationSettingsDependenciesComponent {
  private DaggerFeatureNotificationSettingsDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Forwards each interface method to one of the two final source references, with a null check
   * around each result.
   */
  private static final class FeatureNotificationSettingsDependenciesComponentImpl implements FeatureNotificationSettingsDependenciesComponent {
    private final FeatureNotificationSettingsDependenciesComponentImpl featureNotificationSettingsDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final AppTempProvider appTempProvider;

    private FeatureNotificationSettingsDependenciesComponentImpl(AppProvider appProviderParam,
        AppTempProvider appTempProviderParam) {

      this.appProvider = appProviderParam;
      this.appTempProvider = appTempProviderParam;
    }

    @Override
    public Context provideContext() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      // Unlike the managed-asset component, which uses a flow container, this feature takes its
      // exceptions emitter straight from AppProvider.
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

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideParentFlowCoordinator());
    }

    @Override
    public LocationProvider provideLocationProvider() {
      // Location and Play Services availability both come from AppProvider and are fetched fresh
      // on each call.
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationProvider());
    }

    @Override
    public GooglePlayServicesProvider provideGooglePlayServicesProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGooglePlayServicesProvider());
    }

    @Override
    public StoreLocationInteractor provideStoreLocationInteractor() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideStoreLocationInteractor());
    }

    @Override
    public Gson provideGson() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGson());
    }

    @Override
    public ScmSdk provideScmSdk() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScmSdk());
    }

    @Override
    public NotificationTokenRepo provideNotificationTokenRepo() {
      // The token repository and ScmNotifications are read from AppTempProvider on each request.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideNotificationTokenRepo());
    }

    @Override
    public ScmNotifications provideScmNotifications() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideScmNotifications());
    }

    @Override
    public ScmUserAccess provideScmUserAccess() {
      // Exposed as provideScmUserAccess but served by AppProvider.provideUseAccess.
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }
  }

  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // Null is rejected here with a NullPointerException rather than later in build(). Setting a
      // value again overwrites it.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    public FeatureNotificationSettingsDependenciesComponent build() {
      // Throws IllegalStateException if either provider was never set. Otherwise each build()
      // creates a new component over the same two sources.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      return new FeatureNotificationSettingsDependenciesComponentImpl(appProvider, appTempProvider);
    }
  }
}
