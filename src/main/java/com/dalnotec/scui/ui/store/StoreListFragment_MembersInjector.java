/*
 * Sets four dependencies on an already-constructed StoreListFragment: a logger, a store
 * repository, a location repository and a list adapter. Each comes from its own Provider, held
 * from construction, and injectMembers pulls one value from each and writes it straight into the
 * fragment's fields. The static inject methods let another injector or a test set a single field
 * without building this class.
 */
package com.dalnotec.scui.ui.store;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.adapters.SCUIStoreListAdapter;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  private final Provider<SCUIStoreListAdapter> adapterProvider;

  public StoreListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider,
      Provider<SCUIStoreListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StoreListFragment> create(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider,
      Provider<SCUIStoreListAdapter> adapterProvider) {
    return new StoreListFragment_MembersInjector(loggerProvider, storeRepoProvider, locationRepoProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    // The logger field belongs to the base fragment, so its assignment is delegated to the base
    // injector and runs before the fragment's own three fields.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectLocationRepo(instance, locationRepoProvider.get());
    // Each call asks the adapter provider anew, so whether fragments share one adapter depends on
    // how that provider is bound, not on this class.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.scui.ui.store.StoreListFragment.storeRepo")
  public static void injectStoreRepo(StoreListFragment instance, StoreRepo storeRepo) {
    // Plain field writes mean storeRepo, locationRepo and adapter must not be private in
    // StoreListFragment; values, null included, are stored as given.
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.scui.ui.store.StoreListFragment.locationRepo")
  public static void injectLocationRepo(StoreListFragment instance, LocationRepo locationRepo) {
    instance.locationRepo = locationRepo;
  }

  @InjectedFieldSignature("com.dalnotec.scui.ui.store.StoreListFragment.adapter")
  public static void injectAdapter(StoreListFragment instance, SCUIStoreListAdapter adapter) {
    instance.adapter = adapter;
  }
}
