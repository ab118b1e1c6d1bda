/*
 * Dagger factory for FilePickerInteractorImpl with one dependency, an AttachmentCache that is read
 * from its provider at each get().
 */
package com.dalnotec.scmcoredata.api.features.managedasset.interactor;

import com.dalnotec.core.cache.lrucache.AttachmentCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FilePickerInteractorImpl on every get().
 */
public final class FilePickerInteractorImpl_Factory implements Factory<FilePickerInteractorImpl> {
  private final Provider<AttachmentCache> attachmentCacheProvider;

  public FilePickerInteractorImpl_Factory(Provider<AttachmentCache> attachmentCacheProvider) {
    this.attachmentCacheProvider = attachmentCacheProvider;
  }

  @Override
  public FilePickerInteractorImpl get() {
    // Whether each product shares one cache depends on how the AttachmentCache provider is bound.
    return newInstance(attachmentCacheProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is resolved until get() runs.
   */
  public static FilePickerInteractorImpl_Factory create(Provider<AttachmentCache> attachmentCacheProvider) {
    return new FilePickerInteractorImpl_Factory(attachmentCacheProvider);
  }

  /**
   * Builds directly from a given cache and bypasses the provider.
   */
  public static FilePickerInteractorImpl newInstance(AttachmentCache attachmentCache) {
    return new FilePickerInteractorImpl(attachmentCache);
  }
}
