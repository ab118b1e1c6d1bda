/*
 * Sets the logger of a NotificationsSettingActivity from one provider; the activity declares no
 * injected fields of its own.
 */
package com.dalnotec.presentation.ui.notifications;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingActivity_MembersInjector implements MembersInjector<NotificationsSettingActivity> {
  private final Provider<ILogger> loggerProvider;

  public NotificationsSettingActivity_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<NotificationsSettingActivity> create(
      Provider<ILogger> loggerProvider) {
    return new NotificationsSettingActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingActivity instance) {
    // The logger field belongs to the base activity, so the base activity's injector writes it.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}
