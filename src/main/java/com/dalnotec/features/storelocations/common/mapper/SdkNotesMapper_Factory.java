/*
 * Supplies SdkNotesMapper, which needs no dependencies: create() returns the single factory held
 * lazily in InstanceHolder, and every get() builds a new mapper.
 */
package com.dalnotec.features.storelocations.common.mapper;

import dagger.internal.Factory;

public final class SdkNotesMapper_Factory implements Factory<SdkNotesMapper> {
  @Override
  public SdkNotesMapper get() {
    return newInstance();
  }

  public static SdkNotesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkNotesMapper newInstance() {
    return new SdkNotesMapper();
  }

  private static final class InstanceHolder {
    private static final SdkNotesMapper_Factory INSTANCE = new SdkNotesMapper_Factory();
  }
}
