/*
 * Dagger members injector for BaseBadgeFragment, which depends on ten collaborators: analytics and
 * logger from the base fragment, plus repositories, mappers, a badge service helper and a phone
 * number formatter. It keeps one Provider per dependency. injectMembers queries each provider once
 * and assigns the results in a fixed order, base-fragment fields through
 * SCUIBaseFragment_MembersInjector first, then the fragment's own fields. Every static inject
 * method writes a non-private field of the instance directly.
 */
package com.dalnotec.presentation.ui.badges;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.service.BadgeServiceHelper;
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.presentation.ui.notes.model.NoteUiMapper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.BadgeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper;
import com.dalnotec.scsdk.data.mappers.badges.DispatchedWorkOrderMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBadgeFragment_MembersInjector implements MembersInjector<BaseBadgeFragment> {
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<BadgeRepo> badgeRepoProvider;

  private final Provider<BadgeServiceHelper> badgeServiceHelperProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<WorkOrderMapper> workOrderMapperProvider;

  private final Provider<DispatchedWorkOrderMapper> dispatchedWorkOrderMapperProvider;

  private final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  private final Provider<NoteUiMapper> noteUiMapperProvider;

  /**
   * The ten providers are taken in the same order as create and as the assignments in
   * injectMembers; swapping two of the same generic shape would not compile, but keeping the order
   * aligned avoids confusion.
   */
  public BaseBadgeFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<BadgeRepo> badgeRepoProvider, Provider<BadgeServiceHelper> badgeServiceHelperProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<WorkOrderMapper> workOrderMapperProvider,
      Provider<DispatchedWorkOrderMapper> dispatchedWorkOrderMapperProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<NoteUiMapper> noteUiMapperProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.badgeRepoProvider = badgeRepoProvider;
    this.badgeServiceHelperProvider = badgeServiceHelperProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.workOrderMapperProvider = workOrderMapperProvider;
    this.dispatchedWorkOrderMapperProvider = dispatchedWorkOrderMapperProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.noteUiMapperProvider = noteUiMapperProvider;
  }

  public static MembersInjector<BaseBadgeFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<BadgeRepo> badgeRepoProvider,
      Provider<BadgeServiceHelper> badgeServiceHelperProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<WorkOrderMapper> workOrderMapperProvider,
      Provider<DispatchedWorkOrderMapper> dispatchedWorkOrderMapperProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<NoteUiMapper> noteUiMapperProvider) {
    // Only forwards to the constructor; no provider is called until injectMembers runs.
    return new BaseBadgeFragment_MembersInjector(scAnalyticsProvider, loggerProvider, workOrderRepoProvider, badgeRepoProvider, badgeServiceHelperProvider, userInfoRepoProvider, workOrderMapperProvider, dispatchedWorkOrderMapperProvider, phoneNumberFormatterProvider, noteUiMapperProvider);
  }

  @Override
  public void injectMembers(BaseBadgeFragment instance) {
    // Base-class analytics and logger are set before any BaseBadgeFragment field, so both are
    // already present while the rest are being assigned.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each of the following providers is asked exactly once per injected fragment, so anything a
    // provider builds fresh is built once per instance.
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectBadgeRepo(instance, badgeRepoProvider.get());
    injectBadgeServiceHelper(instance, badgeServiceHelperProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectWorkOrderMapper(instance, workOrderMapperProvider.get());
    injectDispatchedWorkOrderMapper(instance, dispatchedWorkOrderMapperProvider.get());
    injectPhoneNumberFormatter(instance, phoneNumberFormatterProvider.get());
    injectNoteUiMapper(instance, noteUiMapperProvider.get());
  }

  /**
   * Can be called alone to set only this field, independent of the other nine providers.
   */
  public static void injectWorkOrderRepo(BaseBadgeFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  /**
   * Writes the field directly, so badgeRepo must not be made private.
   */
  public static void injectBadgeRepo(BaseBadgeFragment instance, BadgeRepo badgeRepo) {
    instance.badgeRepo = badgeRepo;
  }

  /**
   * Sets the badge service helper field with no checks, so a null argument is stored as is.
   */
  public static void injectBadgeServiceHelper(BaseBadgeFragment instance,
      BadgeServiceHelper badgeServiceHelper) {
    instance.badgeServiceHelper = badgeServiceHelper;
  }

  public static void injectUserInfoRepo(BaseBadgeFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  /**
   * Sets the work order mapper field as given.
   */
  public static void injectWorkOrderMapper(BaseBadgeFragment instance,
      WorkOrderMapper workOrderMapper) {
    instance.workOrderMapper = workOrderMapper;
  }

  /**
   * Sets the dispatched work order mapper; it is a separate field from workOrderMapper and needs
   * its own provider.
   */
  public static void injectDispatchedWorkOrderMapper(BaseBadgeFragment instance,
      DispatchedWorkOrderMapper dispatchedWorkOrderMapper) {
    instance.dispatchedWorkOrderMapper = dispatchedWorkOrderMapper;
  }

  /**
   * Sets the phone number formatter field as given.
   */
  public static void injectPhoneNumberFormatter(BaseBadgeFragment instance,
      PhoneNumberFormatter phoneNumberFormatter) {
    instance.phoneNumberFormatter = phoneNumberFormatter;
  }

  /**
   * Last assignment in injectMembers; a new dependency needs a matching provider field,
   * constructor and create parameter, and a call in injectMembers.
   */
  public static void injectNoteUiMapper(BaseBadgeFragment instance, NoteUiMapper noteUiMapper) {
    instance.noteUiMapper = noteUiMapper;
  }
}
