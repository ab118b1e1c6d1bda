/*
 * Supplies an IssueSelectorFragment with its dependencies as a Dagger MembersInjector. The
 * component passes five providers to create, and injectMembers later takes one object from each
 * and writes it into the fragment. Fields declared on base classes are set through those classes'
 * injectors: SCUIBaseFragment_MembersInjector sets the logger, and
 * BaseCreatorWorkOrderFragment_MembersInjector sets the work-order and user-info repositories. The
 * audit and issue repositories belong to the fragment itself and are written by the two static
 * helpers here. The fragment must be injected before it reads any of these fields.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IssueSelectorFragment_MembersInjector implements MembersInjector<IssueSelectorFragment> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<WorkOrderRepo> workOrderRepoProvider;

    private final Provider<UserInfoRepo> userInfoRepoProvider;

    private final Provider<AuditRepo> auditRepoProvider;

    private final Provider<IssueRepo> issueRepoProvider;

    /**
     * The constructor only keeps the providers; none is asked for an object until injectMembers
     * runs.
     */
    public IssueSelectorFragment_MembersInjector(Provider<ILogger> loggerProvider,
                             Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
                             Provider<AuditRepo> auditRepoProvider, Provider<IssueRepo> issueRepoProvider) {
        this.loggerProvider = loggerProvider;
      this.workOrderRepoProvider = workOrderRepoProvider;
      this.userInfoRepoProvider = userInfoRepoProvider;
      this.auditRepoProvider = auditRepoProvider;
      this.issueRepoProvider = issueRepoProvider;
    }

    public static MembersInjector<IssueSelectorFragment> create(Provider<ILogger> loggerProvider,
          Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
          Provider<AuditRepo> auditRepoProvider, Provider<IssueRepo> issueRepoProvider) {
        return new IssueSelectorFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, auditRepoProvider, issueRepoProvider);
    }

    @Override
    public void injectMembers(IssueSelectorFragment instance) {
    // Each provider's get runs once per call, so one injection yields one object per field. The
    // inherited fields are filled first, then the fragment's own two.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectIssueRepo(instance, issueRepoProvider.get());
    }

  /**
   * The annotation records the fully qualified field this helper assigns. Because the helper
   * writes the field directly, the field must be visible within the package.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectorFragment.auditRepo")
  public static void injectAuditRepo(IssueSelectorFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.IssueSelectorFragment.issueRepo")
  public static void injectIssueRepo(IssueSelectorFragment instance, IssueRepo issueRepo) {
    instance.issueRepo = issueRepo;
  }
}
