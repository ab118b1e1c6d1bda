/*
 * Adapts InteractiveTroubleShootingViewModelFactory_Factory to the assisted Factory interface that
 * the fragment receives, forwarding each create(params) call to get(params).
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel;

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.model.InteractiveTroubleShootingParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InteractiveTroubleShootingViewModelFactory_Factory_Impl implements InteractiveTroubleShootingViewModelFactory.Factory {
  private final InteractiveTroubleShootingViewModelFactory_Factory delegateFactory;

  InteractiveTroubleShootingViewModelFactory_Factory_Impl(InteractiveTroubleShootingViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InteractiveTroubleShootingViewModelFactory create(InteractiveTroubleShootingParams params) {
    // Each call builds a new view model factory that carries these params.
    return delegateFactory.get(params);
  }

  /**
   * InstanceFactory wraps one impl, so every get on the returned Provider gives that same object.
   */
  public static Provider<InteractiveTroubleShootingViewModelFactory.Factory> create(InteractiveTroubleShootingViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new InteractiveTroubleShootingViewModelFactory_Factory_Impl(delegateFactory));
  }
}
