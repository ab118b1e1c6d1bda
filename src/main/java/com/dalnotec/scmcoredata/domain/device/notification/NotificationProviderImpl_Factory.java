/*
 * Builds NotificationProviderImpl around a NotificationStateMapper. get() pulls the mapper from
 * its provider at call time and forwards it to newInstance(). Callers that already have a mapper
 * can use newInstance() directly.
 */
package com.dalnotec.scmcoredata.domain.device.notification;

import com.dalnotec.scmcoredata.domain.device.notification.mapper.NotificationStateMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new NotificationProviderImpl on every get().
 */
public final class NotificationProviderImpl_Factory implements Factory<NotificationProviderImpl> {
  /**
   * Resolved lazily: no mapper is requested until get() runs, and then one is requested on each
   * call.
   */
  private final Provider<NotificationStateMapper> notificationStateMapperProvider;

  public NotificationProviderImpl_Factory(Provider<NotificationStateMapper> notificationStateMapperProvider) {
    this.notificationStateMapperProvider = notificationStateMapperProvider;
  }

  @Override
  public NotificationProviderImpl get() {
    return newInstance(notificationStateMapperProvider.get());
  }

  public static NotificationProviderImpl_Factory create(Provider<NotificationStateMapper> notificationStateMapperProvider) {
    return new NotificationProviderImpl_Factory(notificationStateMapperProvider);
  }

  public static NotificationProviderImpl newInstance(NotificationStateMapper notificationStateMapper) {
    // Passes the mapper straight to the constructor.
    return new NotificationProviderImpl(notificationStateMapper);
  }
}
