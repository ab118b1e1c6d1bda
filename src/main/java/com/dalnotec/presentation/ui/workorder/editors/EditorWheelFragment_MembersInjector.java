/*
 * Supplies an EditorWheelFragment's two dependencies. injectMembers takes one ILogger and one
 * UserInfoRepo from their providers on each call, passes the logger to the base-fragment injector,
 * and writes the repo into the fragment through injectUserInfo. create is a static factory
 * equivalent to the constructor.
 */
package com.dalnotec.presentation.ui.workorder.editors;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditorWheelFragment_MembersInjector implements MembersInjector<EditorWheelFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoProvider;

  public EditorWheelFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<EditorWheelFragment> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoProvider) {
    return new EditorWheelFragment_MembersInjector(loggerProvider, userInfoProvider);
  }

  @Override
  public void injectMembers(EditorWheelFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.editors.EditorWheelFragment.userInfo")
  public static void injectUserInfo(EditorWheelFragment instance, UserInfoRepo userInfo) {
    instance.userInfo = userInfo;
  }
}
