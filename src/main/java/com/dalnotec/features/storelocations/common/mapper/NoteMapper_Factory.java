/*
 * Supplies NoteMapper with no dependencies: create() always returns the one lazily built factory
 * in InstanceHolder, and each get() makes a new mapper.
 */
package com.dalnotec.features.storelocations.common.mapper;

import dagger.internal.Factory;

public final class NoteMapper_Factory implements Factory<NoteMapper> {
  @Override
  public NoteMapper get() {
    return newInstance();
  }

  public static NoteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoteMapper newInstance() {
    return new NoteMapper();
  }

  private static final class InstanceHolder {
    private static final NoteMapper_Factory INSTANCE = new NoteMapper_Factory();
  }
}
