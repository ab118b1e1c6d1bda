/*
 * Supplies GlobalScreenCreatorImpl objects, which take no dependencies. create always returns the
 * one shared factory held in InstanceHolder, while get builds a new screen creator on every call.
 */
package com.dalnotec.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalScreenCreatorImpl_Factory implements Factory<GlobalScreenCreatorImpl> {
  @Override
  public GlobalScreenCreatorImpl get() {
    return newInstance();
  }

  public static GlobalScreenCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalScreenCreatorImpl newInstance() {
    return new GlobalScreenCreatorImpl();
  }

  // The nested holder defers building the shared factory until INSTANCE is first read, with JVM
  // class initialization running that setup once.
  private static final class InstanceHolder {
    private static final GlobalScreenCreatorImpl_Factory INSTANCE = new GlobalScreenCreatorImpl_Factory();
  }
}
