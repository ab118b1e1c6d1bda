/*
 * Builds SdkLocationMapper for Dagger, giving it an SdkNotesMapper drawn from the held provider on
 * each get().
 */
package com.dalnotec.features.storelocations.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkLocationMapper_Factory implements Factory<SdkLocationMapper> {
  /**
   * Although named noteMapperProvider, this field holds an SdkNotesMapper provider, not a
   * NoteMapper one; it feeds the single argument of newInstance().
   */
  private final Provider<SdkNotesMapper> noteMapperProvider;

  public SdkLocationMapper_Factory(Provider<SdkNotesMapper> noteMapperProvider) {
    this.noteMapperProvider = noteMapperProvider;
  }

  @Override
  public SdkLocationMapper get() {
    return newInstance(noteMapperProvider.get());
  }

  public static SdkLocationMapper_Factory create(Provider<SdkNotesMapper> noteMapperProvider) {
    return new SdkLocationMapper_Factory(noteMapperProvider);
  }

  public static SdkLocationMapper newInstance(SdkNotesMapper noteMapper) {
    return new SdkLocationMapper(noteMapper);
  }
}
