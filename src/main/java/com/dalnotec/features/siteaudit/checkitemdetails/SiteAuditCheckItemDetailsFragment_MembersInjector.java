/*
 * Fills the three injected fields of a SiteAuditCheckItemDetailsFragment: the view-model factory,
 * the flow coordinator and the attachment helper. injectMembers reads each provider once and
 * passes the value to a static setter that assigns the field. The setters can also be used alone
 * with values obtained elsewhere.
 */
package com.dalnotec.features.siteaudit.checkitemdetails;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditCheckItemDetailsFragment_MembersInjector implements MembersInjector<SiteAuditCheckItemDetailsFragment> {
  /**
   * Providers are held unresolved, and nothing is built until injectMembers runs.
   */
  private final Provider<SiteAuditCheckItemDetailsViewModelFactory.Factory> viewModelFactoryProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  public SiteAuditCheckItemDetailsFragment_MembersInjector(
      Provider<SiteAuditCheckItemDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  /**
   * Creates a fresh injector on each call, and no provider is read yet.
   */
  public static MembersInjector<SiteAuditCheckItemDetailsFragment> create(
      Provider<SiteAuditCheckItemDetailsViewModelFactory.Factory> viewModelFactoryProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    return new SiteAuditCheckItemDetailsFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider, attachmentHelperProvider);
  }

  /**
   * Fields are set in a fixed order: view-model factory, flow coordinator, attachment helper. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(SiteAuditCheckItemDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  public static void injectViewModelFactory(SiteAuditCheckItemDetailsFragment instance,
      SiteAuditCheckItemDetailsViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowCoordinator(SiteAuditCheckItemDetailsFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectAttachmentHelper(SiteAuditCheckItemDetailsFragment instance,
      AttachmentHelper attachmentHelper) {
    // This is a plain field assignment with no null check, so a null helper is stored as given.
    instance.attachmentHelper = attachmentHelper;
  }
}
