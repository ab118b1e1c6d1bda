/*
 * Dagger members injector for DuplicatesAndRecallWorkOrdersFragment. The fragment declares no
 * injected fields of its own, so this injector sets the same inherited logger, work-order
 * repository and user-info repository fields as the base injector. It does this by calling the
 * static setters of the SCUI base fragment injector and of
 * BaseCreatorWorkOrderFragment_MembersInjector, taking one value from each provider per
 * injectMembers call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DuplicatesAndRecallWorkOrdersFragment_MembersInjector implements MembersInjector<DuplicatesAndRecallWorkOrdersFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public DuplicatesAndRecallWorkOrdersFragment_MembersInjector(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  public static MembersInjector<DuplicatesAndRecallWorkOrdersFragment> create(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new DuplicatesAndRecallWorkOrdersFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(DuplicatesAndRecallWorkOrdersFragment instance) {
    // Each field is set through the injector of the class that declares it: the logger through the
    // SCUI base and the repositories through BaseCreatorWorkOrderFragment. Any field added to the
    // base class would need a matching call here.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }
}
