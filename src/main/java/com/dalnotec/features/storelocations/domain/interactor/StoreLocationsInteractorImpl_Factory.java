/*
 * Builds StoreLocationsInteractorImpl for Dagger from four providers: a StoreLocationInteractor,
 * an ScmUserAccess, a LocationMapper and an SdkLocationMapper. create() stores the providers in a
 * new factory; get() pulls one value from each and passes them to newInstance(), which calls the
 * interactor's constructor. The factory itself caches nothing, so each get() builds a new
 * interactor.
 */
package com.dalnotec.features.storelocations.domain.interactor;

import com.dalnotec.features.storelocations.common.mapper.LocationMapper;
import com.dalnotec.features.storelocations.common.mapper.SdkLocationMapper;
import com.dalnotec.scmcoredata.api.features.storelocations.StoreLocationInteractor;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocationsInteractorImpl_Factory implements Factory<StoreLocationsInteractorImpl> {
  /**
   * Providers are held unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<StoreLocationInteractor> storeLocationInteractorProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<LocationMapper> locationMapperProvider;

  private final Provider<SdkLocationMapper> sdkLocationMapperProvider;

  public StoreLocationsInteractorImpl_Factory(
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider, Provider<LocationMapper> locationMapperProvider,
      Provider<SdkLocationMapper> sdkLocationMapperProvider) {
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.sdkLocationMapperProvider = sdkLocationMapperProvider;
  }

  @Override
  public StoreLocationsInteractorImpl get() {
    // Dependencies are fetched in the order storeLocationInteractor, scmUserAccess,
    // locationMapper, sdkLocationMapper, which must line up with the parameters of newInstance().
    return newInstance(storeLocationInteractorProvider.get(), scmUserAccessProvider.get(), locationMapperProvider.get(), sdkLocationMapperProvider.get());
  }

  public static StoreLocationsInteractorImpl_Factory create(
      Provider<StoreLocationInteractor> storeLocationInteractorProvider,
      Provider<ScmUserAccess> scmUserAccessProvider, Provider<LocationMapper> locationMapperProvider,
      Provider<SdkLocationMapper> sdkLocationMapperProvider) {
    return new StoreLocationsInteractorImpl_Factory(storeLocationInteractorProvider, scmUserAccessProvider, locationMapperProvider, sdkLocationMapperProvider);
  }

  /**
   * Lets callers that already have all four dependencies build the interactor without providers.
   */
  public static StoreLocationsInteractorImpl newInstance(
      StoreLocationInteractor storeLocationInteractor, ScmUserAccess scmUserAccess,
      LocationMapper locationMapper, SdkLocationMapper sdkLocationMapper) {
    return new StoreLocationsInteractorImpl(storeLocationInteractor, scmUserAccess, locationMapper, sdkLocationMapper);
  }
}
