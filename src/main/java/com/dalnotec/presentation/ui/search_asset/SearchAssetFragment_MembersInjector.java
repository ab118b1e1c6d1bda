/*
 * Sets the four injectable fields of a SearchAssetFragment: the assisted Factory for its
 * view-model factory, the create-work-order flow coordinator, analytics and an NFC provider. The
 * constructor and create only keep the providers. injectMembers resolves each one with get() and
 * passes the result to a static setter, in field order. The setters assign the fragment's fields
 * directly, so one field can be filled without providers.
 */
package com.dalnotec.presentation.ui.search_asset;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.platformtoolskit.providers.NfcProvider;
import com.dalnotec.presentation.ui.search_asset.viewmodel.SearchAssetViewModelFactory;
import com.dalnotec.presentation.ui.workorder.creatorwo.navigation.CreateWorkOrderFlowCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAssetFragment_MembersInjector implements MembersInjector<SearchAssetFragment> {
  /**
   * This provider yields the Factory interface, whose create(locationId, trade) returns a
   * view-model factory. The two runtime values are not known at injection time.
   */
  private final Provider<SearchAssetViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider;

  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<NfcProvider> nfcProviderProvider;

  public SearchAssetFragment_MembersInjector(
      Provider<SearchAssetViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<NfcProvider> nfcProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.nfcProviderProvider = nfcProviderProvider;
  }

  public static MembersInjector<SearchAssetFragment> create(
      Provider<SearchAssetViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<CreateWorkOrderFlowCoordinator> flowCoordinatorProvider,
      Provider<SCAnalytics> scAnalyticsProvider, Provider<NfcProvider> nfcProviderProvider) {
    return new SearchAssetFragment_MembersInjector(viewModelFactoryProvider,
        flowCoordinatorProvider, scAnalyticsProvider, nfcProviderProvider);
  }

  @Override
  public void injectMembers(SearchAssetFragment instance) {
    // Each call asks every provider again, so a recreated fragment gets whatever instances the
    // bindings' scopes allow.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    // Analytics is set on this fragment's own field, unlike NoteListFragment, where it goes
    // through the base fragment's injector.
    injectScAnalytics(instance, scAnalyticsProvider.get());
    injectNfcProvider(instance, nfcProviderProvider.get());
  }

  public static void injectViewModelFactory(SearchAssetFragment instance,
      SearchAssetViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(SearchAssetFragment instance,
      CreateWorkOrderFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectScAnalytics(SearchAssetFragment instance, SCAnalytics scAnalytics) {
    instance.scAnalytics = scAnalytics;
  }

  public static void injectNfcProvider(SearchAssetFragment instance, NfcProvider nfcProvider) {
    instance.nfcProvider = nfcProvider;
  }
}
