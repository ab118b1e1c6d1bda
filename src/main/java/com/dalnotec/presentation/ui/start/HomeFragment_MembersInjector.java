/*
 * Fills the dependency fields of a HomeFragment from twenty-four providers held by one injector
 * object. The providers are passed once, through create or the constructor, and kept in final
 * fields. Each injectMembers call then asks every provider for a value and hands it to a matching
 * static setter that writes one field of the fragment. The logger is written through the base
 * fragment's injector, and the other twenty-three through setters defined here. Nothing but the
 * providers is kept between calls, so every injection pulls values anew, and whether they are
 * shared instances depends on how the providers were bound.
 */
package com.dalnotec.presentation.ui.start;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AssetRepo;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.AuthRepo;
import com.dalnotec.scsdk.data.datastore.CategoryRepo;
import com.dalnotec.scsdk.data.datastore.EnvironmentRepo;
import com.dalnotec.scsdk.data.datastore.FeedbackRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo;
import com.dalnotec.scsdk.data.datastore.PriorityRepo;
import com.dalnotec.scsdk.data.datastore.ProposalRepo;
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo;
import com.dalnotec.scsdk.data.datastore.ProviderRepo;
import com.dalnotec.scsdk.data.datastore.StatusRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.SubsidiaryRepo;
import com.dalnotec.scsdk.data.datastore.TradeRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo;
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;
import com.dalnotec.weather.repository.WeatherRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The class is final and holds only providers, so one injector can be reused for many HomeFragment
 * instances, each receiving the results of its own round of get() calls.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the logger, which is handed to the base fragment's injector rather than to a setter
   * here. Each provider below feeds the HomeFragment field whose name is the provider's name
   * without the Provider suffix.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ProviderRepo> providerRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<IssueRepo> issueRepoProvider;

  private final Provider<StatusRepo> statusRepoProvider;

  private final Provider<EnvironmentRepo> environmentRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<SubsidiaryRepo> subsidiaryRepoProvider;

  private final Provider<PriorityRepo> priorityRepoProvider;

  private final Provider<CategoryRepo> categoryRepoProvider;

  private final Provider<TradeRepo> tradeRepoProvider;

  private final Provider<ProposalRepo> proposalRepoProvider;

  private final Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider;

  private final Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider;

  private final Provider<NotificationTokenRepo> notificationTokenRepoProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<AssetRepo> assetRepoProvider;

  private final Provider<FeedbackRepo> feedbackRepoProvider;

  private final Provider<JwtAuthRepo> jwtAuthRepoProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  /**
   * Stores the providers as given, without null checks, so a null provider is only noticed when
   * injectMembers calls get() on it and throws NullPointerException. All twenty-four parameter
   * types differ, so passing arguments in the wrong order fails to compile rather than wiring the
   * wrong field.
   */
  public HomeFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuthRepo> authRepoProvider, Provider<ProviderRepo> providerRepoProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<AuditRepo> auditRepoProvider,
      Provider<IssueRepo> issueRepoProvider, Provider<StatusRepo> statusRepoProvider,
      Provider<EnvironmentRepo> environmentRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<SubsidiaryRepo> subsidiaryRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<AssetRepo> assetRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider, Provider<JwtAuthRepo> jwtAuthRepoProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    // Only assignments happen here. No provider is called until injectMembers runs, so building
    // the injector creates none of the repositories.
    this.loggerProvider = loggerProvider;
    this.authRepoProvider = authRepoProvider;
    this.providerRepoProvider = providerRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.issueRepoProvider = issueRepoProvider;
    this.statusRepoProvider = statusRepoProvider;
    this.environmentRepoProvider = environmentRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.subsidiaryRepoProvider = subsidiaryRepoProvider;
    this.priorityRepoProvider = priorityRepoProvider;
    this.categoryRepoProvider = categoryRepoProvider;
    this.tradeRepoProvider = tradeRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
    this.providerAssignmentRepoProvider = providerAssignmentRepoProvider;
    this.notificationsSubscribeRepoProvider = notificationsSubscribeRepoProvider;
    this.notificationTokenRepoProvider = notificationTokenRepoProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.assetRepoProvider = assetRepoProvider;
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.jwtAuthRepoProvider = jwtAuthRepoProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  /**
   * Adds nothing over the constructor and forwards the providers in the same order. Adding a
   * dependency therefore means updating the field list, both parameter lists, this call,
   * injectMembers and a new static setter together.
   */
  public static MembersInjector<HomeFragment> create(Provider<ILogger> loggerProvider,
      Provider<AuthRepo> authRepoProvider, Provider<ProviderRepo> providerRepoProvider,
      Provider<StoreRepo> storeRepoProvider, Provider<AuditRepo> auditRepoProvider,
      Provider<IssueRepo> issueRepoProvider, Provider<StatusRepo> statusRepoProvider,
      Provider<EnvironmentRepo> environmentRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<SubsidiaryRepo> subsidiaryRepoProvider, Provider<PriorityRepo> priorityRepoProvider,
      Provider<CategoryRepo> categoryRepoProvider, Provider<TradeRepo> tradeRepoProvider,
      Provider<ProposalRepo> proposalRepoProvider,
      Provider<ProviderAssignmentRepo> providerAssignmentRepoProvider,
      Provider<NotificationsSubscribeRepo> notificationsSubscribeRepoProvider,
      Provider<NotificationTokenRepo> notificationTokenRepoProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<AssetRepo> assetRepoProvider,
      Provider<FeedbackRepo> feedbackRepoProvider, Provider<JwtAuthRepo> jwtAuthRepoProvider,
      Provider<WeatherRepository> weatherRepositoryProvider) {
    // The result is typed as MembersInjector<HomeFragment>, so callers holding it see only
    // injectMembers.
    return new HomeFragment_MembersInjector(loggerProvider, authRepoProvider, providerRepoProvider, storeRepoProvider, auditRepoProvider, issueRepoProvider, statusRepoProvider, environmentRepoProvider, userInfoRepoProvider, subsidiaryRepoProvider, priorityRepoProvider, categoryRepoProvider, tradeRepoProvider, proposalRepoProvider, providerAssignmentRepoProvider, notificationsSubscribeRepoProvider, notificationTokenRepoProvider, prefHelperProvider, phoneStateHelperProvider, workOrderRepoProvider, assetRepoProvider, feedbackRepoProvider, jwtAuthRepoProvider, weatherRepositoryProvider);
  }

  /**
   * Writes every field on the given fragment, pulling one value from each provider in turn. If a
   * provider's get() throws, the fields before it are already written and the ones after it stay
   * unset, leaving the fragment partly injected.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The logger goes first and through SCUIBaseFragment_MembersInjector, so the base fragment's
    // part of the injection is done before any HomeFragment field is written.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each get() below is evaluated right before its setter runs. The order of these lines is
    // therefore the order in which the providers are asked for values.
    injectAuthRepo(instance, authRepoProvider.get());
    injectProviderRepo(instance, providerRepoProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectIssueRepo(instance, issueRepoProvider.get());
    injectStatusRepo(instance, statusRepoProvider.get());
    injectEnvironmentRepo(instance, environmentRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectSubsidiaryRepo(instance, subsidiaryRepoProvider.get());
    injectPriorityRepo(instance, priorityRepoProvider.get());
    injectCategoryRepo(instance, categoryRepoProvider.get());
    injectTradeRepo(instance, tradeRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
    injectProviderAssignmentRepo(instance, providerAssignmentRepoProvider.get());
    injectNotificationsSubscribeRepo(instance, notificationsSubscribeRepoProvider.get());
    injectNotificationTokenRepo(instance, notificationTokenRepoProvider.get());
    // The preference and phone-state helpers are fetched between the notification repos and the
    // work-order repo. Their place in the order only decides which fields are already set if a
    // later get() fails.
    injectPrefHelper(instance, prefHelperProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectAssetRepo(instance, assetRepoProvider.get());
    injectFeedbackRepo(instance, feedbackRepoProvider.get());
    injectJwtAuthRepo(instance, jwtAuthRepoProvider.get());
    injectWeatherRepository(instance, weatherRepositoryProvider.get());
  }

  /**
   * InjectedFieldSignature records, as class name plus field name, which field this setter writes,
   * so the string has to follow the field if it is renamed or moved. The setter is static and can
   * also be called without an injector instance, and every setter below follows the same one-field
   * pattern.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.authRepo")
  public static void injectAuthRepo(HomeFragment instance, AuthRepo authRepo) {
    // This is a plain field write from another class, which compiles only because authRepo is not
    // private and HomeFragment sits in the same package. Any value, including null, is stored as
    // is.
    instance.authRepo = authRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.providerRepo")
  public static void injectProviderRepo(HomeFragment instance, ProviderRepo providerRepo) {
    instance.providerRepo = providerRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.storeRepo")
  public static void injectStoreRepo(HomeFragment instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.auditRepo")
  public static void injectAuditRepo(HomeFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.issueRepo")
  public static void injectIssueRepo(HomeFragment instance, IssueRepo issueRepo) {
    instance.issueRepo = issueRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.statusRepo")
  public static void injectStatusRepo(HomeFragment instance, StatusRepo statusRepo) {
    instance.statusRepo = statusRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.environmentRepo")
  public static void injectEnvironmentRepo(HomeFragment instance,
      EnvironmentRepo environmentRepo) {
    instance.environmentRepo = environmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.userInfoRepo")
  public static void injectUserInfoRepo(HomeFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.subsidiaryRepo")
  public static void injectSubsidiaryRepo(HomeFragment instance,
      SubsidiaryRepo subsidiaryRepo) {
    instance.subsidiaryRepo = subsidiaryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.priorityRepo")
  public static void injectPriorityRepo(HomeFragment instance, PriorityRepo priorityRepo) {
    instance.priorityRepo = priorityRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.categoryRepo")
  public static void injectCategoryRepo(HomeFragment instance, CategoryRepo categoryRepo) {
    instance.categoryRepo = categoryRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.tradeRepo")
  public static void injectTradeRepo(HomeFragment instance, TradeRepo tradeRepo) {
    instance.tradeRepo = tradeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.proposalRepo")
  public static void injectProposalRepo(HomeFragment instance, ProposalRepo proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.providerAssignmentRepo")
  public static void injectProviderAssignmentRepo(HomeFragment instance,
      ProviderAssignmentRepo providerAssignmentRepo) {
    instance.providerAssignmentRepo = providerAssignmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.notificationsSubscribeRepo")
  public static void injectNotificationsSubscribeRepo(HomeFragment instance,
      NotificationsSubscribeRepo notificationsSubscribeRepo) {
    instance.notificationsSubscribeRepo = notificationsSubscribeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.notificationTokenRepo")
  public static void injectNotificationTokenRepo(HomeFragment instance,
      NotificationTokenRepo notificationTokenRepo) {
    instance.notificationTokenRepo = notificationTokenRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.prefHelper")
  public static void injectPrefHelper(HomeFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.phoneStateHelper")
  public static void injectPhoneStateHelper(HomeFragment instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.workOrderRepo")
  public static void injectWorkOrderRepo(HomeFragment instance, WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.assetRepo")
  public static void injectAssetRepo(HomeFragment instance, AssetRepo assetRepo) {
    instance.assetRepo = assetRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.feedbackRepo")
  public static void injectFeedbackRepo(HomeFragment instance, FeedbackRepo feedbackRepo) {
    instance.feedbackRepo = feedbackRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.jwtAuthRepo")
  public static void injectJwtAuthRepo(HomeFragment instance, JwtAuthRepo jwtAuthRepo) {
    instance.jwtAuthRepo = jwtAuthRepo;
  }

  /**
   * This is the last setter run by injectMembers, so weatherRepository is set only after every
   * other provider has returned without throwing.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.start.HomeFragment.weatherRepository")
  public static void injectWeatherRepository(HomeFragment instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
