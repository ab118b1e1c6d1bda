/*
 * Dagger members injector for BaseCreatorWorkOrderFragment that fills its logger, work-order
 * repository and user-info repository fields from the three providers it is built with.
 * injectMembers calls get() on each provider once per call and passes the results to static
 * setters. The logger goes through the base fragment's injector, and the two repositories go
 * through this class's own setters. Those setters are public and static so that injectors for
 * subclasses can reuse them.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseCreatorWorkOrderFragment_MembersInjector implements MembersInjector<BaseCreatorWorkOrderFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public BaseCreatorWorkOrderFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<BaseCreatorWorkOrderFragment> create(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new BaseCreatorWorkOrderFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(BaseCreatorWorkOrderFragment instance) {
    // The logger field is declared on the SCUI base fragment, so that base fragment's injector
    // sets it, not a setter in this class.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  /**
   * DuplicatesAndRecallWorkOrdersFragment_MembersInjector calls this directly, so renaming or
   * removing it breaks that injector as well.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.BaseCreatorWorkOrderFragment.workOrderRepo")
  public static void injectWorkOrderRepo(BaseCreatorWorkOrderFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.BaseCreatorWorkOrderFragment.userInfoRepo")
  public static void injectUserInfoRepo(BaseCreatorWorkOrderFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
