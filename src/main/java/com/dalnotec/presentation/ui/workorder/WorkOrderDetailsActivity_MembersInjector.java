/*
 * Injects WorkOrderDetailsActivity's two dependencies: the logger through the base activity's
 * injector, and userInfoRepo by direct assignment. Both providers are kept from construction and
 * queried only when injectMembers runs.
 */
package com.dalnotec.presentation.ui.workorder;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WorkOrderDetailsActivity_MembersInjector implements MembersInjector<WorkOrderDetailsActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public WorkOrderDetailsActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<WorkOrderDetailsActivity> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new WorkOrderDetailsActivity_MembersInjector(loggerProvider, userInfoRepoProvider);
  }

  /**
   * Logger first, then userInfoRepo; each provider's get is called once per injection.
   */
  @Override
  public void injectMembers(WorkOrderDetailsActivity instance) {
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  /**
   * Writes the package-visible userInfoRepo field directly, so that field must not be private.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.WorkOrderDetailsActivity.userInfoRepo")
  public static void injectUserInfoRepo(WorkOrderDetailsActivity instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
