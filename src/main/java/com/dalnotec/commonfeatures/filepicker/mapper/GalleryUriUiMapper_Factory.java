/*
 * Supplies GalleryUriUiMapper for Dagger. create returns one shared factory kept in a lazily
 * loaded holder class, while get and newInstance build a new mapper on every call with no caching.
 */
package com.dalnotec.commonfeatures.filepicker.mapper;

import dagger.internal.Factory;

public final class GalleryUriUiMapper_Factory implements Factory<GalleryUriUiMapper> {
  @Override
  public GalleryUriUiMapper get() {
    return newInstance();
  }

  public static GalleryUriUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalleryUriUiMapper newInstance() {
    return new GalleryUriUiMapper();
  }

  private static final class InstanceHolder {
    private static final GalleryUriUiMapper_Factory INSTANCE = new GalleryUriUiMapper_Factory();
  }
}
