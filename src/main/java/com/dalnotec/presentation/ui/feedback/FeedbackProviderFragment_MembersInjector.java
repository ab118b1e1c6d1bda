/*
 * Populates a FeedbackProviderFragment with six dependencies. Analytics and a logger are set
 * through SCUIBaseFragment_MembersInjector's static setters. A flow coordinator, user-info and
 * feedback repositories, and a phone-number formatter are set through this class's own setters.
 * Each value comes from one stored provider, resolved only when injectMembers runs. The setters
 * just write fields, so they can be reused with fixed instances outside injectMembers.
 */
package com.dalnotec.presentation.ui.feedback;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.presentation.ui.feedback.navigation.FeedBackFlowCoordinator;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackProviderFragment_MembersInjector implements MembersInjector<FeedbackProviderFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<FeedBackFlowCoordinator> flowCoordinatorProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  /**
   * The six providers must arrive in the same positional order that create uses. Each provider is
   * held unresolved until injection.
   */
  public FeedbackProviderFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  public static MembersInjector<FeedbackProviderFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<FeedBackFlowCoordinator> flowCoordinatorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<FeedbackRepo> feedbackRepoProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider) {
    return new FeedbackProviderFragment_MembersInjector(scAnalyticsProvider, loggerProvider, flowCoordinatorProvider, userInfoRepoProvider, feedbackRepoProvider, phoneNumberFormatterProvider);
  }

  @Override
  public void injectMembers(FeedbackProviderFragment instance) {
    // The two fields handled by the other injector are set first, then the four declared for this
    // fragment. The order carries no data dependency, since each step only assigns one field from
    // its own provider.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectFeedbackRepo(instance, feedbackRepoProvider.get());
    injectPhoneNumberFormatter(instance, phoneNumberFormatterProvider.get());
  }

  /**
   * These four setters cover only the fragment's own fields. Analytics and logger are reached only
   * through the SCUIBaseFragment_MembersInjector calls above, so adding a dependency there means
   * editing both the constructor chain and injectMembers.
   */
  public static void injectFlowCoordinator(FeedbackProviderFragment instance,
      FeedBackFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectUserInfoRepo(FeedbackProviderFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectFeedbackRepo(FeedbackProviderFragment instance,
      FeedbackRepo feedbackRepo) {
    instance.feedbackRepo = feedbackRepo;
  }

  public static void injectPhoneNumberFormatter(FeedbackProviderFragment instance,
      PhoneNumberFormatter phoneNumberFormatter) {
    instance.phoneNumberFormatter = phoneNumberFormatter;
  }
}
