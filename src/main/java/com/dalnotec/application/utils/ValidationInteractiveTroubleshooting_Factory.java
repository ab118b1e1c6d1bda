/*
 * Builds ValidationInteractiveTroubleshooting objects for Dagger; they need no dependencies.
 * create returns one shared factory, while get and newInstance build a new validator on each call,
 * each with its own decimalValue.
 */
package com.dalnotec.application.utils;

import dagger.internal.Factory;

public final class ValidationInteractiveTroubleshooting_Factory implements Factory<ValidationInteractiveTroubleshooting> {
  @Override
  public ValidationInteractiveTroubleshooting get() {
    return newInstance();
  }

  public static ValidationInteractiveTroubleshooting_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationInteractiveTroubleshooting newInstance() {
    return new ValidationInteractiveTroubleshooting();
  }

  /**
   * This holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ValidationInteractiveTroubleshooting_Factory INSTANCE = new ValidationInteractiveTroubleshooting_Factory();
  }
}
