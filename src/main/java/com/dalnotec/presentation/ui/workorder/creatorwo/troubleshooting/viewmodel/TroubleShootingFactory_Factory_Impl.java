/*
 * Adapts TroubleShootingFactory_Factory to the TroubleShootingFactory.Factory interface,
 * forwarding each create(params) call to get(params).
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshooting.model.TroubleShootingParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TroubleShootingFactory_Factory_Impl implements TroubleShootingFactory.Factory {
  private final TroubleShootingFactory_Factory delegateFactory;

  TroubleShootingFactory_Factory_Impl(TroubleShootingFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TroubleShootingFactory create(TroubleShootingParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<TroubleShootingFactory.Factory> create(TroubleShootingFactory_Factory delegateFactory) {
    // InstanceFactory wraps one impl object, so every get on the returned Provider yields that
    // same instance.
    return InstanceFactory.create(new TroubleShootingFactory_Factory_Impl(delegateFactory));
  }
}
