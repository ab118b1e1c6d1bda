/*
 * Fills the attachmentHelper field of a CheckListResponseDetailFragment after the fragment exists:
 * injectMembers draws an AttachmentHelper from the stored provider and assigns it through
 * injectAttachmentHelper.
 */
package com.dalnotec.checklist.view;

import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckListResponseDetailFragment_MembersInjector implements MembersInjector<CheckListResponseDetailFragment> {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  public CheckListResponseDetailFragment_MembersInjector(Provider<AttachmentHelper> attachmentHelperProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  public static MembersInjector<CheckListResponseDetailFragment> create(Provider<AttachmentHelper> attachmentHelperProvider) {
    return new CheckListResponseDetailFragment_MembersInjector(attachmentHelperProvider);
  }

  @Override
  public void injectMembers(CheckListResponseDetailFragment instance) {
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  public static void injectAttachmentHelper(CheckListResponseDetailFragment instance,
      AttachmentHelper attachmentHelper) {
    // This is a direct field write, so the field must be visible from this package; it stays unset
    // until injectMembers runs, so the fragment must not read it before injection.
    instance.attachmentHelper = attachmentHelper;
  }
}
