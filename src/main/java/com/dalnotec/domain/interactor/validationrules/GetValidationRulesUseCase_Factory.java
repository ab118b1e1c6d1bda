/*
 * Supplies GetValidationRulesUseCase instances from three providers: the validation rules
 * repository, the user info repository and the scheduler provider. get() resolves them left to
 * right and passes them to newInstance, which forwards them unchanged to the constructor. No
 * result is cached, so every call builds a new use case.
 */
package com.dalnotec.domain.interactor.validationrules;

import com.dalnotec.domain.schedulers.ISchedulerProvider;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetValidationRulesUseCase on every get().
 */
public final class GetValidationRulesUseCase_Factory implements Factory<GetValidationRulesUseCase> {
  private final Provider<IAssetValidationRulesRepo> validationRulesRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * The scheduler comes last in this constructor's order, unlike the two-argument use case
   * factories where it comes first, so argument order cannot be copied from them.
   */
  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  public GetValidationRulesUseCase_Factory(Provider<IAssetValidationRulesRepo> validationRulesRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    this.validationRulesRepoProvider = validationRulesRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GetValidationRulesUseCase get() {
    return newInstance(validationRulesRepoProvider.get(), userInfoRepoProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Only stores the three providers; none is resolved until get().
   */
  public static GetValidationRulesUseCase_Factory create(Provider<IAssetValidationRulesRepo> validationRulesRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider, Provider<ISchedulerProvider> schedulerProviderProvider) {
    return new GetValidationRulesUseCase_Factory(validationRulesRepoProvider, userInfoRepoProvider, schedulerProviderProvider);
  }

  public static GetValidationRulesUseCase newInstance(IAssetValidationRulesRepo validationRulesRepo, UserInfoRepo userInfoRepo, ISchedulerProvider schedulerProvider) {
    return new GetValidationRulesUseCase(validationRulesRepo, userInfoRepo, schedulerProvider);
  }
}
