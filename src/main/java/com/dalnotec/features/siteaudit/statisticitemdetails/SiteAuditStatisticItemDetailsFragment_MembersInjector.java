/*
 * Injects the statistic item details fragment with an AttachmentHelper, the site audit flow
 * coordinator and the nested Factory of its view model factory. injectMembers gets one object from
 * each provider and stores it through the matching static method, which writes the fragment field
 * directly. The view model field receives the Factory type, not
 * SiteAuditStatisticItemDetailsViewModelFactory itself.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails;

import com.dalnotec.features.siteaudit.navigation.SiteAuditFlowCoordinator;
import com.dalnotec.scsdk.tools.AttachmentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteAuditStatisticItemDetailsFragment_MembersInjector implements MembersInjector<SiteAuditStatisticItemDetailsFragment> {
  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider;

  /**
   * This provider supplies the nested Factory of SiteAuditStatisticItemDetailsViewModelFactory,
   * not the view model factory itself.
   */
  private final Provider<SiteAuditStatisticItemDetailsViewModelFactory.Factory> viewModelFactoryProvider;

  public SiteAuditStatisticItemDetailsFragment_MembersInjector(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider,
      Provider<SiteAuditStatisticItemDetailsViewModelFactory.Factory> viewModelFactoryProvider) {
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create only stores the three providers, and none of them is asked for an object until
   * injectMembers runs.
   */
  public static MembersInjector<SiteAuditStatisticItemDetailsFragment> create(
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<SiteAuditFlowCoordinator> flowCoordinatorProvider,
      Provider<SiteAuditStatisticItemDetailsViewModelFactory.Factory> viewModelFactoryProvider) {
    return new SiteAuditStatisticItemDetailsFragment_MembersInjector(attachmentHelperProvider,
        flowCoordinatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SiteAuditStatisticItemDetailsFragment instance) {
    // Fields are set in this order: attachment helper, flow coordinator, view model factory. Each
    // provider is asked once per call.
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAttachmentHelper(SiteAuditStatisticItemDetailsFragment instance,
      AttachmentHelper attachmentHelper) {
    // Each static inject method overwrites the current field value and does no null check.
    instance.attachmentHelper = attachmentHelper;
  }

  public static void injectFlowCoordinator(SiteAuditStatisticItemDetailsFragment instance,
      SiteAuditFlowCoordinator flowCoordinator) {
    instance.flowCoordinator = flowCoordinator;
  }

  public static void injectViewModelFactory(SiteAuditStatisticItemDetailsFragment instance,
      SiteAuditStatisticItemDetailsViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
