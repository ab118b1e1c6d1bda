/*
 * Injects an AttachmentRepo into an AuditAttachmentGridAdapter's attachmentRepo field through
 * Dagger's MembersInjector contract. The provider is kept and asked for a repo on every
 * injectMembers call, so the provider's scoping decides whether adapters share one repo. The
 * static injectAttachmentRepo writes the field directly and can also be called with a repo
 * supplied by hand.
 */
package com.dalnotec.presentation.adapters.audit;

import com.dalnotec.scsdk.data.datastore.AttachmentRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditAttachmentGridAdapter_MembersInjector
    implements MembersInjector<AuditAttachmentGridAdapter> {
  private final Provider<AttachmentRepo> attachmentRepoProvider;

  public AuditAttachmentGridAdapter_MembersInjector(Provider<AttachmentRepo> attachmentRepoProvider) {
    this.attachmentRepoProvider = attachmentRepoProvider;
  }

  public static MembersInjector<AuditAttachmentGridAdapter> create(
      Provider<AttachmentRepo> attachmentRepoProvider) {
    return new AuditAttachmentGridAdapter_MembersInjector(attachmentRepoProvider);
  }

  @Override
  public void injectMembers(AuditAttachmentGridAdapter instance) {
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.adapters.audit.AuditAttachmentGridAdapter.attachmentRepo")
  public static void injectAttachmentRepo(
      AuditAttachmentGridAdapter instance, AttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }
}
