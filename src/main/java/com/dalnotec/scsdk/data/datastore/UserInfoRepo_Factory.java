/*
 * Builds UserInfoRepo objects for Dagger from providers of ScmUserAccess, ScmAuthorizedUser and
 * ScmUnauthorizedUser, holding the providers until get() resolves them.
 */
package com.dalnotec.scsdk.data.datastore;

import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoRepo.
 */
public final class UserInfoRepo_Factory implements Factory<UserInfoRepo> {
  /**
   * get() and newInstance use these three in this order: access, then authorized, then
   * unauthorized.
   */
  private final Provider<ScmUserAccess> scmUserAccessProvider;
  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;
  private final Provider<ScmUnauthorizedUser> scmUnauthorizedUserProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public UserInfoRepo_Factory(Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<ScmUnauthorizedUser> scmUnauthorizedUserProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.scmUnauthorizedUserProvider = scmUnauthorizedUserProvider;
  }

  @Override
  public UserInfoRepo get() {
    // Asks all three providers again on every call and constructs a new UserInfoRepo; whether the
    // user objects are shared is up to the providers.
    return newInstance(scmUserAccessProvider.get(), scmAuthorizedUserProvider.get(), scmUnauthorizedUserProvider.get());
  }

  /**
   * Static form of the constructor, taking the same three providers in the same order.
   */
  public static UserInfoRepo_Factory create(Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmAuthorizedUser> scmAuthorizedUserProvider, Provider<ScmUnauthorizedUser> scmUnauthorizedUserProvider) {
    return new UserInfoRepo_Factory(scmUserAccessProvider, scmAuthorizedUserProvider, scmUnauthorizedUserProvider);
  }

  /**
   * Builds the repo from resolved dependencies passed by position, bypassing the providers.
   */
  public static UserInfoRepo newInstance(ScmUserAccess scmUserAccess, ScmAuthorizedUser scmAuthorizedUser, ScmUnauthorizedUser scmUnauthorizedUser) {
    return new UserInfoRepo(scmUserAccess, scmAuthorizedUser, scmUnauthorizedUser);
  }
}
