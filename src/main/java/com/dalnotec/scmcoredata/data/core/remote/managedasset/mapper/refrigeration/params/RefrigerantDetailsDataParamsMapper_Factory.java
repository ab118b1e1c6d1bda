/*
 * Supplies RefrigerantDetailsDataParamsMapper to Dagger from a factory with no injected providers.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.params;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new RefrigerantDetailsDataParamsMapper on every get().
 */
public final class RefrigerantDetailsDataParamsMapper_Factory implements Factory<RefrigerantDetailsDataParamsMapper> {
  public RefrigerantDetailsDataParamsMapper_Factory() {
  }

  @Override
  public RefrigerantDetailsDataParamsMapper get() {
    // Forwards to newInstance(), which runs the no-argument constructor, so the factory keeps no
    // state and the mapper can also be built through the static method without the graph.
    return newInstance();
  }

  public static RefrigerantDetailsDataParamsMapper_Factory create() {
    return new RefrigerantDetailsDataParamsMapper_Factory();
  }

  public static RefrigerantDetailsDataParamsMapper newInstance() {
    return new RefrigerantDetailsDataParamsMapper();
  }
}
