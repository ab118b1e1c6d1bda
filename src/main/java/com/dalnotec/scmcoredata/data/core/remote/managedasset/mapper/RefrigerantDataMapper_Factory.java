/*
 * Builds RefrigerantDataMapper with its no-argument constructor through newInstance(), which get()
 * calls directly. AssetDataMapper takes this type as its second constructor argument.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantDataMapper on every get().
 */
public final class RefrigerantDataMapper_Factory implements Factory<RefrigerantDataMapper> {
  public RefrigerantDataMapper_Factory() {
  }

  @Override
  public RefrigerantDataMapper get() {
    return newInstance();
  }

  public static RefrigerantDataMapper_Factory create() {
    return new RefrigerantDataMapper_Factory();
  }

  public static RefrigerantDataMapper newInstance() {
    return new RefrigerantDataMapper();
  }
}
