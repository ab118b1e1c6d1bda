/*
 * Dagger factory that returns a new DateHelper on each get, since it has no dependencies; create
 * hands out one shared factory.
 */
package com.dalnotec.scsdk.application.tools.helper;

import dagger.internal.Factory;

/**
 * Dagger factory for DateHelper.
 */
public final class DateHelper_Factory implements Factory<DateHelper> {
  @Override
  public DateHelper get() {
    return newInstance();
  }

  public static DateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateHelper newInstance() {
    return new DateHelper();
  }

  /**
   * The holder class delays creating the factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final DateHelper_Factory INSTANCE = new DateHelper_Factory();
  }
}
