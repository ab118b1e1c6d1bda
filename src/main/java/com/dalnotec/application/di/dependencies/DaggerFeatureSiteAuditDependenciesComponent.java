/*
 * Supplies the site audit feature with its services, drawn from an AppProvider and an
 * AppTempProvider. After builder() and both setters, build() checks that neither provider is
 * missing and wraps them in a component. Most accessors go to appProvider. Four come from
 * appTempProvider: the two navigation coordinators, the platformtoolskit media store and the
 * create-work-order flow. Each accessor calls its provider on every request and turns a null
 * result into a NullPointerException, so the component holds no instances of its own.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.google.gson.Gson;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.core.tools.ImageStoreProvider;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.core.tools.VideoStoreProvider;
import com.dalnotec.features.createworkorder.model.WorkOrderAction;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.GooglePlayServicesProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.platformtoolskit.providers.location.LocationProvider;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.internal.Preconditions;

/**
 * The constructor is private, so the class serves only as the home of builder() and the nested
 * types.
 */
public final class DaggerFeatureSiteAuditDependenciesComponent {
  private DaggerFeatureSiteAuditDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Needs only two providers. With no FlowContainerProvider here, the exceptions emitter is taken
   * from appProvider.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException rather than later at build().
     */
    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppProvider or AppTempProvider when that setter was
     * skipped. appProvider is checked first, so when both are missing, AppProvider is the one
     * reported.
     */
    public FeatureSiteAuditDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      return new FeatureSiteAuditDependenciesComponentImpl(appProvider, appTempProvider);
    }
  }

  /**
   * Holds final references to the two providers and nothing else, so every accessor result depends
   * on what the providers return at call time.
   */
  private static final class FeatureSiteAuditDependenciesComponentImpl implements FeatureSiteAuditDependenciesComponent {
    private final FeatureSiteAuditDependenciesComponentImpl featureSiteAuditDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final AppTempProvider appTempProvider;

    private FeatureSiteAuditDependenciesComponentImpl(AppProvider appProviderParam,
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
      return Preconditions.checkNotNullFromComponent(appProvider.provideExceptionsEmitter());
    }

    @Override
    public ResourceProvider provideSdkResourceProvider() {
      // Exposed as the SDK resource provider but backed by appProvider.provideResourceProvider.
      return Preconditions.checkNotNullFromComponent(appProvider.provideResourceProvider());
    }

    @Override
    public MobileDateProvider provideMobileDateProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideMobileDateProvider());
    }

    @Override
    public DispatcherProvider provideDispatcherProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideDispatcherProvider());
    }

    @Override
    public MediaStoreProvider provideMediaStore() {
      // The core.tools MediaStoreProvider, from appProvider. The next accessor returns a different
      // type with the same simple name.
      return Preconditions.checkNotNullFromComponent(appProvider.provideMediaStore());
    }

    /**
     * Fully qualified to tell the platformtoolskit MediaStoreProvider apart from the imported
     * core.tools one. This one comes from appTempProvider.
     */
    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideMediaStoresProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideSdkMediaStoreProvider());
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
    public NetworkStateFlow provideNetworkStateFlow() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideNetworkStateFlow());
    }

    @Override
    public ScmAuthorizedUser provideScmAuthorizedUser() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizedUser());
    }

    @Override
    public ScmUserAccess provideScmUserAccess() {
      // appProvider's method is spelled provideUseAccess, and its result backs the ScmUserAccess
      // accessor unchanged.
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    @Override
    public ScmLocations provideLocations() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocations());
    }

    @Override
    public SCAnalytics provideAnalytics() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAnalytics());
    }

    @Override
    public ParentFlowCoordinator provideParentFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideParentFlowCoordinator());
    }

    @Override
    public GooglePlayServicesProvider provideGooglePlayServicesProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideGooglePlayServicesProvider());
    }

    @Override
    public LocationProvider provideLocationProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocationProvider());
    }

    @Override
    public AttachmentCache provideAttachmentCache() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentCache());
    }

    @Override
    public FlowObserver<WorkOrderAction> provideCreateWorkOrderFlow() {
      // Only the observing side of the WorkOrderAction flow is exposed, taken from
      // appTempProvider. This component offers no emitter for it.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideCreateWorkOrderFlow());
    }

    @Override
    public ScmSiteAudit provideSiteAudit() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideSiteAudit());
    }

    @Override
    public IWorkOrderRepository provideWorkOrderRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWorkOrderRepository());
    }

    @Override
    public ImageStoreProvider provideImageStoreProvider() {
      // Image and video stores come from provideImageStore and provideVideoStore on appProvider,
      // apart from the two media store accessors above.
      return Preconditions.checkNotNullFromComponent(appProvider.provideImageStore());
    }

    @Override
    public VideoStoreProvider provideVideoStoreProvider() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideVideoStore());
    }

    @Override
    public AppFlowCoordinator provideAppFlowCoordinator() {
      // Like the parent coordinator, the app flow coordinator comes from appTempProvider.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideAppFlowCoordinator());
    }

    @Override
    public AttachmentHelper provideAttachmentHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentHelper());
    }
  }
}
