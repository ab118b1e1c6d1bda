/*
 * Fills the userInfoRepo field of an IssueListDialogFragment with a UserInfoRepo taken from a
 * Provider, following Dagger's MembersInjector contract.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IssueListDialogFragment_MembersInjector implements MembersInjector<IssueListDialogFragment> {
  /**
   * The provider is kept instead of a resolved value, so each injectMembers call asks it again.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public IssueListDialogFragment_MembersInjector(Provider<UserInfoRepo> userInfoRepoProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<IssueListDialogFragment> create(Provider<UserInfoRepo> userInfoRepoProvider) {
    return new IssueListDialogFragment_MembersInjector(userInfoRepoProvider);
  }

  @Override
  public void injectMembers(IssueListDialogFragment instance) {
    // Whether repeated injections share one repo depends on the provider's binding scope.
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.IssueListDialogFragment.userInfoRepo")
  public static void injectUserInfoRepo(IssueListDialogFragment instance, UserInfoRepo userInfoRepo) {
    // The field is assigned directly, so it must be accessible from this package.
    instance.userInfoRepo = userInfoRepo;
  }
}
