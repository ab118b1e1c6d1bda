/*
 * Adapts MultiCameraViewModelFactory.Factory to the delegate: create(int) forwards the lens to
 * delegateFactory.get, and the static create returns a Provider built by InstanceFactory that
 * hands out this one adapter on every get().
 */
package com.dalnotec.commonfeatures.multicamera;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultiCameraViewModelFactory_Factory_Impl implements MultiCameraViewModelFactory.Factory {
  private final MultiCameraViewModelFactory_Factory delegateFactory;

  MultiCameraViewModelFactory_Factory_Impl(MultiCameraViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiCameraViewModelFactory create(int cameraLens) {
    return delegateFactory.get(cameraLens);
  }

  public static Provider<MultiCameraViewModelFactory.Factory> create(
      MultiCameraViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new MultiCameraViewModelFactory_Factory_Impl(delegateFactory));
  }
}
