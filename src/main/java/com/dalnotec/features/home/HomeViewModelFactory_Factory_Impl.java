/*
 * Implements HomeViewModelFactory.Factory by handing each deep link to
 * HomeViewModelFactory_Factory.get and returning what it builds; the static create exposes one
 * such instance to the injector as a Provider.
 */
package com.dalnotec.features.home;

import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HomeViewModelFactory_Factory_Impl implements HomeViewModelFactory.Factory {
  private final HomeViewModelFactory_Factory delegateFactory;

  HomeViewModelFactory_Factory_Impl(HomeViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeViewModelFactory create(DeepLinkState.Navigation deepLink) {
    return delegateFactory.get(deepLink);
  }

  /**
   * InstanceFactory.create wraps the one new instance, so every get on the returned Provider
   * yields that same object.
   */
  public static Provider<HomeViewModelFactory.Factory> create(HomeViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new HomeViewModelFactory_Factory_Impl(delegateFactory));
  }
}
