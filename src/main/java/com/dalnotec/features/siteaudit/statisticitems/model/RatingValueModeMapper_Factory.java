/*
 * Lets Dagger obtain RatingValueModeMapper objects: create() returns one shared factory, and each
 * get() makes a new mapper without arguments.
 */
package com.dalnotec.features.siteaudit.statisticitems.model;

import dagger.internal.Factory;

public final class RatingValueModeMapper_Factory implements Factory<RatingValueModeMapper> {
  @Override
  public RatingValueModeMapper get() {
    return newInstance();
  }

  public static RatingValueModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingValueModeMapper newInstance() {
    return new RatingValueModeMapper();
  }

  /**
   * The JVM initialises this holder lazily and once, on the first read of INSTANCE from create().
   */
  private static final class InstanceHolder {
    private static final RatingValueModeMapper_Factory INSTANCE = new RatingValueModeMapper_Factory();
  }
}
