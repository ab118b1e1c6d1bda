/*
 * Fills the injected fields of InteractiveTroubleshootingFragment from Dagger providers, setting
 * base-class fields first. The logger goes to SCUIBaseFragment, the work order and user info repos
 * go to BaseCreatorWorkOrderFragment, and then the fragment's own userInfoRepo and issueRepo are
 * set. Two separate UserInfoRepo providers feed the base-class field and the fragment's field of
 * the same type.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InteractiveTroubleshootingFragment_MembersInjector implements MembersInjector<InteractiveTroubleshootingFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * Feeds only the fragment's own userInfoRepo, while userInfoRepoProvider feeds the base-class
   * field.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider2;

  private final Provider<IssueRepo> issueRepoProvider;

  public InteractiveTroubleshootingFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider2, Provider<IssueRepo> issueRepoProvider) {
    // Providers are only stored here; no dependency is resolved until injectMembers runs.
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.userInfoRepoProvider2 = userInfoRepoProvider2;
    this.issueRepoProvider = issueRepoProvider;
  }

  /**
   * Arguments must keep this order, because the two UserInfoRepo providers share a type and
   * swapping them would swap which field each one fills.
   */
  public static MembersInjector<InteractiveTroubleshootingFragment> create(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider2,
      Provider<IssueRepo> issueRepoProvider) {
    return new InteractiveTroubleshootingFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, userInfoRepoProvider2, issueRepoProvider);
  }

  @Override
  public void injectMembers(InteractiveTroubleshootingFragment instance) {
    // get() is called once per field on every injection, so each field gets whatever its provider
    // returns at that moment.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider2.get());
    injectIssueRepo(instance, issueRepoProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the
   * fragment's package.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingFragment.userInfoRepo")
  public static void injectUserInfoRepo(InteractiveTroubleshootingFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingFragment.issueRepo")
  public static void injectIssueRepo(InteractiveTroubleshootingFragment instance,
      IssueRepo issueRepo) {
    instance.issueRepo = issueRepo;
  }
}
