/*
 * A Dagger MembersInjector for FeedbackTabFragment. It keeps one Provider per dependency and, when
 * injectMembers runs, takes a value from each and writes it into the fragment. The logger field
 * belongs to the base fragment, so that base's injector sets it, while the user info repo is
 * assigned by this class's own static method.
 */
package com.dalnotec.presentation.ui.feedback;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects a FeedbackTabFragment: the base fragment's logger, then the user info repo.
 */
public final class FeedbackTabFragment_MembersInjector implements MembersInjector<FeedbackTabFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public FeedbackTabFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<FeedbackTabFragment> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new FeedbackTabFragment_MembersInjector(loggerProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(FeedbackTabFragment instance) {
    // The base fragment's static injector sets the field it declares; this class only handles its
    // own.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  /**
   * Records which field this method writes, for Dagger's tooling.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.feedback.FeedbackTabFragment.userInfoRepo")
  public static void injectUserInfoRepo(FeedbackTabFragment instance, UserInfoRepo userInfoRepo) {
    // A plain field write, so userInfoRepo cannot be private in FeedbackTabFragment.
    instance.userInfoRepo = userInfoRepo;
  }
}
