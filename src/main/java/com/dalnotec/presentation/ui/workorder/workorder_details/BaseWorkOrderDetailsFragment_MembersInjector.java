/*
 * Fills the injectable fields of an existing BaseWorkOrderDetailsFragment from eight Providers,
 * one per field. The providers are captured at construction and queried only inside injectMembers,
 * which pulls one value from each and assigns it. The two fields of the shared fragment base are
 * set through SCUIBaseFragment_MembersInjector. The six fields of this fragment are set through
 * the static inject methods below, which write straight into the instance, so those fields must
 * stay visible from this package.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.presentation.ui.common.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AssetValidationRulesRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWorkOrderDetailsFragment_MembersInjector implements MembersInjector<BaseWorkOrderDetailsFragment> {
  // Each provider is kept unresolved, and get() is deferred until injectMembers, so one injector
  // can serve any number of fragment instances.
  private final Provider<SCAnalytics> scAnalyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ScmUserAccess> scUserAccessProvider;

  private final Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider;

  private final Provider<BaseWorkOrderDetailsViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<AssetValidationRulesRepo> assetValidationRulesRepoProvider;

  private final Provider<ProposalRepository> proposalRepoProvider;

  // Stores the providers as given with no null check, so a null provider only fails later, when
  // injectMembers calls get() on it.
  public BaseWorkOrderDetailsFragment_MembersInjector(Provider<SCAnalytics> scAnalyticsProvider,
      Provider<ILogger> loggerProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ScmUserAccess> scUserAccessProvider,
      Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider,
      Provider<BaseWorkOrderDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<AssetValidationRulesRepo> assetValidationRulesRepoProvider,
      Provider<ProposalRepository> proposalRepoProvider) {
    this.scAnalyticsProvider = scAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.scUserAccessProvider = scUserAccessProvider;
    this.isFeedBackAllowUseCaseProvider = isFeedBackAllowUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.assetValidationRulesRepoProvider = assetValidationRulesRepoProvider;
    this.proposalRepoProvider = proposalRepoProvider;
  }

  // Static equivalent of the constructor, typed as MembersInjector so callers depend only on
  // injectMembers.
  public static MembersInjector<BaseWorkOrderDetailsFragment> create(
      Provider<SCAnalytics> scAnalyticsProvider, Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<ScmUserAccess> scUserAccessProvider,
      Provider<IsFeedBackAllowUseCase> isFeedBackAllowUseCaseProvider,
      Provider<BaseWorkOrderDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<AssetValidationRulesRepo> assetValidationRulesRepoProvider,
      Provider<ProposalRepository> proposalRepoProvider) {
    return new BaseWorkOrderDetailsFragment_MembersInjector(scAnalyticsProvider, loggerProvider, userInfoRepoProvider, scUserAccessProvider, isFeedBackAllowUseCaseProvider, viewModelFactoryProvider, assetValidationRulesRepoProvider, proposalRepoProvider);
  }

  // Resolves each provider once per call, in this order, and assigns the result. Calling it again
  // on the same fragment overwrites every field, with objects that may or may not be the same
  // depending on how each provider is scoped.
  @Override
  public void injectMembers(BaseWorkOrderDetailsFragment instance) {
    // The base-class analytics and logger fields are set first through the base injector's static
    // methods, before this fragment's own fields.
    SCUIBaseFragment_MembersInjector.injectScAnalytics(instance, scAnalyticsProvider.get());
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectScUserAccess(instance, scUserAccessProvider.get());
    injectIsFeedBackAllowUseCase(instance, isFeedBackAllowUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAssetValidationRulesRepo(instance, assetValidationRulesRepoProvider.get());
    injectProposalRepo(instance, proposalRepoProvider.get());
  }

  // Public static setters let other code assign a single field without building the whole
  // injector; each is a plain assignment with no check.
  public static void injectUserInfoRepo(BaseWorkOrderDetailsFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  public static void injectScUserAccess(BaseWorkOrderDetailsFragment instance,
      ScmUserAccess scUserAccess) {
    instance.scUserAccess = scUserAccess;
  }

  public static void injectIsFeedBackAllowUseCase(BaseWorkOrderDetailsFragment instance,
      IsFeedBackAllowUseCase isFeedBackAllowUseCase) {
    instance.isFeedBackAllowUseCase = isFeedBackAllowUseCase;
  }

  public static void injectViewModelFactory(BaseWorkOrderDetailsFragment instance,
      BaseWorkOrderDetailsViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAssetValidationRulesRepo(BaseWorkOrderDetailsFragment instance,
      AssetValidationRulesRepo assetValidationRulesRepo) {
    instance.assetValidationRulesRepo = assetValidationRulesRepo;
  }

  public static void injectProposalRepo(BaseWorkOrderDetailsFragment instance,
      ProposalRepository proposalRepo) {
    instance.proposalRepo = proposalRepo;
  }
}
