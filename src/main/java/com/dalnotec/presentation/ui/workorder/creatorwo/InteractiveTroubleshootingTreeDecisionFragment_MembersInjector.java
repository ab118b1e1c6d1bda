/*
 * Fills the injected fields of InteractiveTroubleshootingTreeDecisionFragment from eight Dagger
 * providers. injectMembers first sets the base-class fields: the logger through
 * SCUIBaseFragment_MembersInjector, then the work order and user info repos through
 * BaseCreatorWorkOrderFragment_MembersInjector. It then sets five fields of the fragment itself:
 * issueRepo, attachmentRepo, cache, phoneHelper and attachmentHelper. A single UserInfoRepo
 * provider is held, and it fills the base-class field only. Each static inject method writes one
 * field and can also be called on its own.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.IssueRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InteractiveTroubleshootingTreeDecisionFragment_MembersInjector implements MembersInjector<InteractiveTroubleshootingTreeDecisionFragment> {
  /**
   * Passed to the SCUIBaseFragment injector rather than set here.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  /**
   * The only UserInfoRepo source, used for the base-class field.
   */
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<IssueRepo> issueRepoProvider;

  private final Provider<AttachmentRepo> attachmentRepoProvider;

  /**
   * Supplies the AttachmentCache that lands in the fragment's field named cache.
   */
  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  /**
   * Only stores the eight providers; nothing is resolved until injectMembers runs.
   */
  public InteractiveTroubleshootingTreeDecisionFragment_MembersInjector(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<IssueRepo> issueRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<PhoneHelper> phoneHelperProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    this.loggerProvider = loggerProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.issueRepoProvider = issueRepoProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.cacheProvider = cacheProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  /**
   * Takes the same eight providers in constructor order. A new dependency must go in the same
   * place in both parameter lists and in the call below.
   */
  public static MembersInjector<InteractiveTroubleshootingTreeDecisionFragment> create(
      Provider<ILogger> loggerProvider, Provider<WorkOrderRepo> workOrderRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<IssueRepo> issueRepoProvider,
      Provider<AttachmentRepo> attachmentRepoProvider, Provider<AttachmentCache> cacheProvider,
      Provider<PhoneHelper> phoneHelperProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    return new InteractiveTroubleshootingTreeDecisionFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, issueRepoProvider, attachmentRepoProvider, cacheProvider, phoneHelperProvider, attachmentHelperProvider);
  }

  @Override
  public void injectMembers(InteractiveTroubleshootingTreeDecisionFragment instance) {
    // Base-class fields are set before the fragment's own, and each provider's get() runs once per
    // call.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    // From here on, every value lands in a field declared on the fragment itself.
    injectIssueRepo(instance, issueRepoProvider.get());
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
    injectCache(instance, cacheProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  /**
   * Each setter writes a package-private field directly, so this class must stay in the fragment's
   * package; the annotation names the field it fills.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingTreeDecisionFragment.issueRepo")
  public static void injectIssueRepo(InteractiveTroubleshootingTreeDecisionFragment instance,
      IssueRepo issueRepo) {
    instance.issueRepo = issueRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingTreeDecisionFragment.attachmentRepo")
  public static void injectAttachmentRepo(
      InteractiveTroubleshootingTreeDecisionFragment instance, AttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }

  /**
   * The field is named cache although its type is AttachmentCache.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingTreeDecisionFragment.cache")
  public static void injectCache(InteractiveTroubleshootingTreeDecisionFragment instance,
      AttachmentCache cache) {
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingTreeDecisionFragment.phoneHelper")
  public static void injectPhoneHelper(InteractiveTroubleshootingTreeDecisionFragment instance,
      PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }

  /**
   * Last field set by injectMembers, after phoneHelper.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.InteractiveTroubleshootingTreeDecisionFragment.attachmentHelper")
  public static void injectAttachmentHelper(
      InteractiveTroubleshootingTreeDecisionFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }
}
