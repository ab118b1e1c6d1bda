/*
 * Implements Dagger's Factory for UpdateAppTypeMapper. get draws a LoginInteractor and a
 * ResourceProvider from their providers and builds a mapper through newInstance, which takes the
 * two objects in the order the mapper's constructor declares. create is the static way to build
 * this factory from the same two providers.
 */
package com.dalnotec.features.common.logintype.mapper;

import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.logic.user.LoginInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppTypeMapper_Factory implements Factory<UpdateAppTypeMapper> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public UpdateAppTypeMapper_Factory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public UpdateAppTypeMapper get() {
    // Each get resolves both providers again and returns a new mapper, because newInstance always
    // calls new.
    return newInstance(loginInteractorProvider.get(), resourceProviderProvider.get());
  }

  public static UpdateAppTypeMapper_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new UpdateAppTypeMapper_Factory(loginInteractorProvider, resourceProviderProvider);
  }

  public static UpdateAppTypeMapper newInstance(LoginInteractor loginInteractor,
      ResourceProvider resourceProvider) {
    return new UpdateAppTypeMapper(loginInteractor, resourceProvider);
  }
}
