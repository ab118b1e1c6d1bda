/*
 * Hands Dagger ReviewMapper instances, which take no dependencies. create() returns one shared
 * factory from a holder class the JVM initializes on first use, and get() builds a new mapper on
 * every call.
 */
package com.dalnotec.scsdk.data.mappers.feedback;

import dagger.internal.Factory;

/**
 * Dagger factory for ReviewMapper.
 */
public final class ReviewMapper_Factory implements Factory<ReviewMapper> {
  @Override
  public ReviewMapper get() {
    return newInstance();
  }

  public static ReviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewMapper newInstance() {
    return new ReviewMapper();
  }

  private static final class InstanceHolder {
    private static final ReviewMapper_Factory INSTANCE = new ReviewMapper_Factory();
  }
}
