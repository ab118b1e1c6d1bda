/*
 * Builds NotificationStateMapperImpl from two SDK user objects, an ScmUserAccess and an
 * ScmUnauthorizedUser. Both come from providers resolved inside get(), user access first. The
 * mapper therefore receives whatever those providers return at the moment of the call, not values
 * fixed when the factory was made.
 */
package com.dalnotec.scmcoredata.domain.device.notification.mapper;

import com.dalnotec.scmsdk.api.features.user.ScmUnauthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new NotificationStateMapperImpl on every get().
 */
public final class NotificationStateMapperImpl_Factory implements Factory<NotificationStateMapperImpl> {
  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * Supplies the second constructor argument. Each get() resolves it again, after the user access
   * provider.
   */
  private final Provider<ScmUnauthorizedUser> unauthorizedUserProvider;

  public NotificationStateMapperImpl_Factory(Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmUnauthorizedUser> unauthorizedUserProvider) {
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.unauthorizedUserProvider = unauthorizedUserProvider;
  }

  @Override
  public NotificationStateMapperImpl get() {
    return newInstance(scmUserAccessProvider.get(), unauthorizedUserProvider.get());
  }

  public static NotificationStateMapperImpl_Factory create(Provider<ScmUserAccess> scmUserAccessProvider, Provider<ScmUnauthorizedUser> unauthorizedUserProvider) {
    return new NotificationStateMapperImpl_Factory(scmUserAccessProvider, unauthorizedUserProvider);
  }

  /**
   * The arguments are handed to the constructor in the same order, user access first.
   */
  public static NotificationStateMapperImpl newInstance(ScmUserAccess scmUserAccess, ScmUnauthorizedUser unauthorizedUser) {
    return new NotificationStateMapperImpl(scmUserAccess, unauthorizedUser);
  }
}
