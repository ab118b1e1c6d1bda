/*
 * Supplies ErrorObserver objects, which need no inputs. create always returns the shared factory
 * from InstanceHolder, and get constructs a new observer through newInstance on each call.
 */
package com.dalnotec.observer.error;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorObserver_Factory implements Factory<ErrorObserver> {
  @Override
  public ErrorObserver get() {
    return newInstance();
  }

  public static ErrorObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorObserver newInstance() {
    return new ErrorObserver();
  }

  private static final class InstanceHolder {
    private static final ErrorObserver_Factory INSTANCE = new ErrorObserver_Factory();
  }
}
