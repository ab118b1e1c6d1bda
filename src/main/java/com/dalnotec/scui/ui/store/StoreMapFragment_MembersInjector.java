/*
 * Injects the two dependencies a StoreMapFragment receives after construction: a logger, set
 * through the base-fragment injector, and a location repository written straight into its field.
 * Unlike the list fragment injectors here, no store repository is supplied.
 */
package com.dalnotec.scui.ui.store;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.LocationRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<LocationRepo> locationRepoProvider;

  public StoreMapFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<LocationRepo> locationRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  public static MembersInjector<StoreMapFragment> create(Provider<ILogger> loggerProvider,
      Provider<LocationRepo> locationRepoProvider) {
    return new StoreMapFragment_MembersInjector(loggerProvider, locationRepoProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs after the logger is set; a new get() is made on each injection, so injecting again
    // replaces the previous repository reference.
    injectLocationRepo(instance, locationRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.scui.ui.store.StoreMapFragment.locationRepo")
  public static void injectLocationRepo(StoreMapFragment instance, LocationRepo locationRepo) {
    // Public and static so this single field can be set without the Provider-holding instance.
    instance.locationRepo = locationRepo;
  }
}
