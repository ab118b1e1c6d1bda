/*
 * Injects a TroubleshootingFragment as a Dagger MembersInjector. The component hands six providers
 * to create, and injectMembers later takes one object from each. It routes the logger to
 * SCUIBaseFragment_MembersInjector and the work-order and user-info repositories to
 * BaseCreatorWorkOrderFragment_MembersInjector. It then writes the attachment repository,
 * attachment helper and attachment cache into the fragment's own fields through the three static
 * helpers here. Those helpers can also be called on their own to set a single field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo;

import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TroubleshootingFragment_MembersInjector implements MembersInjector<TroubleshootingFragment> {
    private final Provider<ILogger> loggerProvider;

    private final Provider<WorkOrderRepo> workOrderRepoProvider;

    private final Provider<UserInfoRepo> userInfoRepoProvider;

    private final Provider<AttachmentRepo> attachmentRepoProvider;

    private final Provider<AttachmentHelper> attachmentHelperProvider;

    private final Provider<AttachmentCache> cacheProvider;

    /**
     * The constructor only keeps the providers; nothing is requested from them until injectMembers
     * runs.
     */
    public TroubleshootingFragment_MembersInjector(Provider<ILogger> loggerProvider,
                             Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
                             Provider<AttachmentRepo> attachmentRepoProvider, Provider<AttachmentHelper> attachmentHelperProvider,
                             Provider<AttachmentCache> cacheProvider) {
        this.loggerProvider = loggerProvider;
      this.workOrderRepoProvider = workOrderRepoProvider;
      this.userInfoRepoProvider = userInfoRepoProvider;
      this.attachmentRepoProvider = attachmentRepoProvider;
      this.attachmentHelperProvider = attachmentHelperProvider;
      this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<TroubleshootingFragment> create(Provider<ILogger> loggerProvider,
          Provider<WorkOrderRepo> workOrderRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
          Provider<AttachmentRepo> attachmentRepoProvider, Provider<AttachmentHelper> attachmentHelperProvider,
          Provider<AttachmentCache> cacheProvider) {
        return new TroubleshootingFragment_MembersInjector(loggerProvider, workOrderRepoProvider, userInfoRepoProvider, attachmentRepoProvider, attachmentHelperProvider, cacheProvider);
    }

    @Override
    public void injectMembers(TroubleshootingFragment instance) {
    // Each provider's get runs once per call, so a repeated injection may replace every field with
    // a new object, depending on how each provider is bound.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectWorkOrderRepo(instance, workOrderRepoProvider.get());
    BaseCreatorWorkOrderFragment_MembersInjector.injectUserInfoRepo(instance, userInfoRepoProvider.get());
    // The three fields specific to this fragment are set after the inherited ones.
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectCache(instance, cacheProvider.get());
    }

  /**
   * The annotation records the fully qualified field this helper assigns. Because the helper
   * writes the field directly, the field must be visible within the package.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.TroubleshootingFragment.attachmentRepo")
  public static void injectAttachmentRepo(TroubleshootingFragment instance, AttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.TroubleshootingFragment.attachmentHelper")
  public static void injectAttachmentHelper(TroubleshootingFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  /**
   * The cache provider fills the fragment's field named cache, which is typed AttachmentCache.
   */
  @InjectedFieldSignature("com.dalnotec.presentation.ui.workorder.creatorwo.TroubleshootingFragment.cache")
  public static void injectCache(TroubleshootingFragment instance, AttachmentCache cache) {
    instance.cache = cache;
  }
}
