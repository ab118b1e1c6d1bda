/*
 * Builds the component that supplies the invoices feature with its dependencies, drawing every
 * object from two required sources: an AppProvider and an AppTempProvider. Callers get a Builder
 * from builder(), set both providers, then call build(). The component keeps only those two
 * references and no other state. Each accessor asks its provider again on every call, so whether
 * repeated calls return the same instance depends entirely on that provider. A null result fails
 * with a NullPointerException at the call instead of being passed on into the feature.
 */
package com.dalnotec.application.di.dependencies;

import android.content.Context;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.AppTempProvider;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.core.tools.MediaStoreProvider;
import com.dalnotec.navigation.AppFlowCoordinator;
import com.dalnotec.navigation.ParentFlowCoordinator;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.NetworkStateFlow;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmsdk.api.features.locations.ScmLocations;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.application.di.AppProvider;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.internal.Preconditions;

public final class DaggerFeatureInvoicesDependenciesComponent {
  /**
   * Private, so the outer class only hosts builder() and the nested types and is never
   * instantiated.
   */
  private DaggerFeatureInvoicesDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Satisfies every method of the component interface by forwarding to one of the two providers.
   * Both references are final and set once in the constructor.
   */
  private static final class FeatureInvoicesDependenciesComponentImpl implements FeatureInvoicesDependenciesComponent {
    private final FeatureInvoicesDependenciesComponentImpl featureInvoicesDependenciesComponentImpl = this;

    private final AppProvider appProvider;

    private final AppTempProvider appTempProvider;

    private FeatureInvoicesDependenciesComponentImpl(AppProvider appProviderParam,
        AppTempProvider appTempProviderParam) {

      this.appProvider = appProviderParam;
      this.appTempProvider = appTempProviderParam;
    }

    @Override
    public Context provideContext() {
      // checkNotNullFromComponent throws NullPointerException when the provider returns null, so a
      // misconfigured AppProvider fails here at the first consumer rather than later inside the
      // feature.
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }

    @Override
    public ScmSdk provideScmSdk() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideScmSdk());
    }

    @Override
    public FlowObserverEmitter<Throwable> provideExceptionsEmitter() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideExceptionsEmitter());
    }

    @Override
    public ResourceProvider provideResourceProvider() {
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
    public NetworkStateFlow provideNetworkStateFlow() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideNetworkStateFlow());
    }

    @Override
    public ScmAuthorizedUser provideScmAuthorizedUser() {
      // The names differ on each side: provideScmAuthorizedUser is served by
      // provideAuthorizedUser, and provideScmUserAccess below is served by provideUseAccess.
      return Preconditions.checkNotNullFromComponent(appProvider.provideAuthorizedUser());
    }

    @Override
    public ScmUserAccess provideScmUserAccess() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideUseAccess());
    }

    @Override
    public ScmLocations provideLocations() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideLocations());
    }

    @Override
    public IFeedbackRepository provideFeedbackRepository() {
      // The feedback repository, both flow coordinators and the platformtoolskit media store come
      // from AppTempProvider; every other accessor in this class reads AppProvider.
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideFeedbackRepository());
    }

    @Override
    public IWorkOrderRepository provideWorkOrderRepository() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideWorkOrderRepository());
    }

    @Override
    public ProposalRepository provideProposalRepo() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideProposalRepo());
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
    public AppFlowCoordinator provideAppFlowCoordinator() {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideAppFlowCoordinator());
    }

    @Override
    public AttachmentHelper provideAttachmentHelper() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAttachmentHelper());
    }

    @Override
    public MediaStoreProvider provideMediaStoreProvider() {
      // Two MediaStoreProvider types are in play: this is the core.tools one from
      // provideMediaStore, while the method below returns the platformtoolskit type, which is why
      // that one is written fully qualified.
      return Preconditions.checkNotNullFromComponent(appProvider.provideMediaStore());
    }

    @Override
    public com.dalnotec.platformtoolskit.providers.MediaStoreProvider provideMediaStoresProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(appTempProvider.provideSdkMediaStoreProvider());
    }
  }

  /**
   * Collects the two providers before construction. A Builder comes only from builder(), since its
   * constructor is private.
   */
  public static final class Builder {
    private AppProvider appProvider;

    private AppTempProvider appTempProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // checkNotNull rejects a null argument right away with a NullPointerException. Calling a
      // setter a second time replaces the earlier value.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public Builder appTempProvider(AppTempProvider appTempProvider) {
      this.appTempProvider = Preconditions.checkNotNull(appTempProvider);
      return this;
    }

    public FeatureInvoicesDependenciesComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. Both
      // checks run before construction, and each build() returns a new component over the same
      // providers.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      Preconditions.checkBuilderRequirement(appTempProvider, AppTempProvider.class);
      return new FeatureInvoicesDependenciesComponentImpl(appProvider, appTempProvider);
    }
  }
}
