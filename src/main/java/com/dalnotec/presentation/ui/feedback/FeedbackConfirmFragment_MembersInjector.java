/*
 * Sets the user-info repository and phone-number formatter fields of a FeedbackConfirmFragment.
 * The constructor keeps both providers. injectMembers takes one value from each and passes it to
 * the matching static setter, which writes the fragment's field directly. The static setters can
 * also be used on their own to assign chosen instances.
 */
package com.dalnotec.presentation.ui.feedback;

import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackConfirmFragment_MembersInjector implements MembersInjector<FeedbackConfirmFragment> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public FeedbackConfirmFragment_MembersInjector(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  public static MembersInjector<FeedbackConfirmFragment> create(
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new FeedbackConfirmFragment_MembersInjector(userInfoRepoProvider, phoneNumberFormatterProvider);
  }

  @Override
  public void injectMembers(FeedbackConfirmFragment instance) {
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectPhoneNumberFormatter(instance, phoneNumberFormatterProvider.get());
  }

  public static void injectUserInfoRepo(FeedbackConfirmFragment instance,
      UserInfoRepo userInfoRepo) {
    // This is a plain field write with no check, so a null passed here is stored as null.
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectPhoneNumberFormatter(FeedbackConfirmFragment instance,
      PhoneNumberFormatter phoneNumberFormatter) {
    instance.phoneNumberFormatter = phoneNumberFormatter;
  }
}
