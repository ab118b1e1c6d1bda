/*
 * Fills the repository and attachment-cache fields of an AttachmentCardView from two providers.
 * injectMembers asks each provider for a value at injection time and hands it to a static setter,
 * so the setters can also be called directly with objects already in hand.
 */
package com.dalnotec.presentation.ui.custom.attachments;

import com.dalnotec.core.cache.lrucache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentCardView_MembersInjector implements MembersInjector<AttachmentCardView> {
  private final Provider<IAttachmentRepo> attachmentRepoProvider;

  private final Provider<AttachmentCache> cacheProvider;

  /**
   * The providers are stored rather than their values, so each injectMembers call draws whatever
   * the providers return at that moment.
   */
  public AttachmentCardView_MembersInjector(Provider<IAttachmentRepo> attachmentRepoProvider,
      Provider<AttachmentCache> cacheProvider) {
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<AttachmentCardView> create(
      Provider<IAttachmentRepo> attachmentRepoProvider, Provider<AttachmentCache> cacheProvider) {
    return new AttachmentCardView_MembersInjector(attachmentRepoProvider, cacheProvider);
  }

  @Override
  public void injectMembers(AttachmentCardView instance) {
    // The repository is assigned before the cache. Both setters write straight into the view's
    // fields, which therefore must be reachable from this package.
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectAttachmentRepo(AttachmentCardView instance,
      IAttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }

  public static void injectCache(AttachmentCardView instance, AttachmentCache cache) {
    instance.cache = cache;
  }
}
