/*
 * Supplies IsFeedBackAllowUseCase objects from two user APIs, the user access API and the
 * authorized user. The providers are stored untouched until get() resolves each once and passes
 * the results to newInstance, so a new use case is built for every request.
 */
package com.dalnotec.scmcoredata.domain.logic.workorder.usecase;

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new IsFeedBackAllowUseCase on every get().
 */
public final class IsFeedBackAllowUseCase_Factory implements Factory<IsFeedBackAllowUseCase> {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  public IsFeedBackAllowUseCase_Factory(Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
  }

  @Override
  public IsFeedBackAllowUseCase get() {
    // The user access value comes first and the authorized user second, the same order the use
    // case constructor takes them.
    return newInstance(scmUserAccessProvider.get(), scmAuthorizedUserProvider.get());
  }

  public static IsFeedBackAllowUseCase_Factory create(Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider) {
    return new IsFeedBackAllowUseCase_Factory(scmUserAccessProvider, scmAuthorizedUserProvider);
  }

  /**
   * Builds the use case from ready values without providers.
   */
  public static IsFeedBackAllowUseCase newInstance(ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser) {
    return new IsFeedBackAllowUseCase(scmUserAccess, scmAuthorizedUser);
  }
}
