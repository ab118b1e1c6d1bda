/*
 * Adapts NotificationDetailsViewModelFactory_Factory to the
 * NotificationDetailsViewModelFactory.Factory interface. Code that holds only the interface can
 * pass params and get a factory back without touching any provider.
 */
package com.dalnotec.features.notifications.settingdetails;

import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationDetailsViewModelFactory_Factory_Impl implements NotificationDetailsViewModelFactory.Factory {
  private final NotificationDetailsViewModelFactory_Factory delegateFactory;

  NotificationDetailsViewModelFactory_Factory_Impl(NotificationDetailsViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationDetailsViewModelFactory create(NotificationDetailsParams params) {
    // Forwards to get, which ends in a constructor call, so each create returns a newly built
    // factory even for equal params.
    return delegateFactory.get(params);
  }

  /**
   * Wraps a single Impl in InstanceFactory, whose get returns that same Impl every time, so all
   * users of the provider share one adapter.
   */
  public static Provider<NotificationDetailsViewModelFactory.Factory> create(NotificationDetailsViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationDetailsViewModelFactory_Factory_Impl(delegateFactory));
  }
}
