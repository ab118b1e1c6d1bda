/*
 * Dagger factory with no dependencies; get builds a fresh RecipientMapper each time and never
 * caches one.
 */
package com.dalnotec.scsdk.data.mappers;

import dagger.internal.Factory;

public final class RecipientMapper_Factory implements Factory<RecipientMapper> {
  @Override
  public RecipientMapper get() {
    return newInstance();
  }

  public static RecipientMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientMapper newInstance() {
    return new RecipientMapper();
  }

  /**
   * Initialized on the first call to create, giving one shared factory per class loader.
   */
  private static final class InstanceHolder {
    private static final RecipientMapper_Factory INSTANCE = new RecipientMapper_Factory();
  }
}
