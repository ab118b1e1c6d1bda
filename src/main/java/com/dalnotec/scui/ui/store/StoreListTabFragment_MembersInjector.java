/*
 * Gives an existing StoreListTabFragment its logger and the store and location repositories. The
 * three Providers are captured once by the constructor or by create, and every injectMembers call
 * draws a value from each in turn: the logger first through the base-fragment injector, then the
 * two repositories written directly into fields.
 */
package com.dalnotec.scui.ui.store;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StoreListTabFragment_MembersInjector implements MembersInjector<StoreListTabFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  public StoreListTabFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  public static MembersInjector<StoreListTabFragment> create(Provider<ILogger> loggerProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<LocationRepo> locationRepoProvider) {
    return new StoreListTabFragment_MembersInjector(loggerProvider, storeRepoProvider, locationRepoProvider);
  }

  @Override
  public void injectMembers(StoreListTabFragment instance) {
    // Going through the base-fragment injector sets the inherited logger field the same way as the
    // other fragment injectors here do.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectLocationRepo(instance, locationRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.scui.ui.store.StoreListTabFragment.storeRepo")
  public static void injectStoreRepo(StoreListTabFragment instance, StoreRepo storeRepo) {
    // Direct assignment from this package requires the field to be at least package-visible; no
    // check rejects a null repository.
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.scui.ui.store.StoreListTabFragment.locationRepo")
  public static void injectLocationRepo(StoreListTabFragment instance, LocationRepo locationRepo) {
    instance.locationRepo = locationRepo;
  }
}
