/*
 * Serves AssetsFactory.Factory callers by forwarding create(params) to
 * AssetsFactory_Factory.get(params), where the other seven dependencies are resolved.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.assets.model.AssetsParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AssetsFactory_Factory_Impl implements AssetsFactory.Factory {
  private final AssetsFactory_Factory delegateFactory;

  AssetsFactory_Factory_Impl(AssetsFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetsFactory create(AssetsParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<AssetsFactory.Factory> create(AssetsFactory_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter on every get, so all requests for the interface
    // share it.
    return InstanceFactory.create(new AssetsFactory_Factory_Impl(delegateFactory));
  }
}
