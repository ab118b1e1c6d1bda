/*
 * Populates fifteen fields of an AuditCheckItemEditFragment from providers captured at
 * construction. Six of them are written through the static injectors of SCUIBaseFragment and
 * SCUIAddAttachmentFragmentBase: the logger, the SCUINavigator, the cache, the image helper, the
 * grid adapter and the preference helper. The remaining nine go through this class's own static
 * assignments. injectMembers calls each provider's get() once and writes the result straight into
 * the fragment, base-injector fields first, in a fixed order.
 */
package com.dalnotec.siteplanning.view.fragment;

import com.dalnotec.application.utils.AttachmentHelper;
import com.dalnotec.presentation.ui.Navigator;
import com.dalnotec.scsdk.application.tools.helper.DateHelper;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.AttachmentRepo;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo;
import com.dalnotec.scsdk.data.mappers.AuditWorkOrderMapper;
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter;
import com.dalnotec.scui.ui.SCUIAddAttachmentFragmentBase_MembersInjector;
import com.dalnotec.scui.ui.SCUINavigator;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.scui.ui.utils.PrefHelper;
import com.dalnotec.siteplanning.view.adapter.AuditStatisticListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state besides the fifteen providers, so a single injector can inject many fragments.
 * Each call draws new values from the providers, as their bindings allow.
 */
public final class AuditCheckItemEditFragment_MembersInjector implements MembersInjector<AuditCheckItemEditFragment> {
  private final Provider<ILogger> loggerProvider;

  /**
   * Two navigator providers exist. This SCUINavigator one feeds the attachment base injector,
   * while auditNavigatorProvider, of type Navigator, feeds the fragment's own auditNavigator
   * field.
   */
  private final Provider<SCUINavigator> scuiNavigatorProvider;

  private final Provider<AttachmentCache> cacheProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * There are likewise two adapters. This grid adapter goes to the attachment base injector's
   * adapter field, and statisticAdapterProvider fills the separate statisticAdapter field.
   */
  private final Provider<SCUIAttachmentBaseGridAdapter> adapterProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<AuditStatisticListAdapter> statisticAdapterProvider;

  private final Provider<Navigator> auditNavigatorProvider;

  private final Provider<AuditWorkOrderMapper> auditWorkOrderMapperProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<AttachmentRepo> attachmentRepoProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  private final Provider<WorkOrderRepo> workOrderRepoProvider;

  /**
   * Stores the providers without calling them. A null provider only surfaces later, as a
   * NullPointerException inside injectMembers.
   */
  public AuditCheckItemEditFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<SCUINavigator> scuiNavigatorProvider, Provider<AttachmentCache> cacheProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<SCUIAttachmentBaseGridAdapter> adapterProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<AuditStatisticListAdapter> statisticAdapterProvider,
      Provider<Navigator> auditNavigatorProvider,
      Provider<AuditWorkOrderMapper> auditWorkOrderMapperProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AttachmentRepo> attachmentRepoProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.scuiNavigatorProvider = scuiNavigatorProvider;
    this.cacheProvider = cacheProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.adapterProvider = adapterProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.statisticAdapterProvider = statisticAdapterProvider;
    this.auditNavigatorProvider = auditNavigatorProvider;
    this.auditWorkOrderMapperProvider = auditWorkOrderMapperProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.attachmentRepoProvider = attachmentRepoProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
    this.workOrderRepoProvider = workOrderRepoProvider;
  }

  /**
   * Static factory that passes all fifteen providers to the constructor in the same order. Each
   * has its own Provider type, so a misplaced argument is a compile error rather than a wrong
   * assignment.
   */
  public static MembersInjector<AuditCheckItemEditFragment> create(
      Provider<ILogger> loggerProvider, Provider<SCUINavigator> scuiNavigatorProvider,
      Provider<AttachmentCache> cacheProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<SCUIAttachmentBaseGridAdapter> adapterProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<AuditStatisticListAdapter> statisticAdapterProvider,
      Provider<Navigator> auditNavigatorProvider,
      Provider<AuditWorkOrderMapper> auditWorkOrderMapperProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<DateHelper> dateHelperProvider,
      Provider<AttachmentRepo> attachmentRepoProvider,
      Provider<AttachmentHelper> attachmentHelperProvider,
      Provider<WorkOrderRepo> workOrderRepoProvider) {
    return new AuditCheckItemEditFragment_MembersInjector(loggerProvider, scuiNavigatorProvider, cacheProvider, imageHelperProvider, adapterProvider, prefHelperProvider, auditRepoProvider, statisticAdapterProvider, auditNavigatorProvider, auditWorkOrderMapperProvider, phoneHelperProvider, dateHelperProvider, attachmentRepoProvider, attachmentHelperProvider, workOrderRepoProvider);
  }

  @Override
  public void injectMembers(AuditCheckItemEditFragment instance) {
    // Base injector methods run first: the logger, then the five attachment fields. That state is
    // complete before the fragment's own fields are written.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The fragment is passed to SCUIAddAttachmentFragmentBase_MembersInjector, so it must be
    // assignable to that injector's target type for this call to compile.
    SCUIAddAttachmentFragmentBase_MembersInjector.injectScuiNavigator(instance, scuiNavigatorProvider.get());
    SCUIAddAttachmentFragmentBase_MembersInjector.injectCache(instance, cacheProvider.get());
    SCUIAddAttachmentFragmentBase_MembersInjector.injectImageHelper(instance, imageHelperProvider.get());
    SCUIAddAttachmentFragmentBase_MembersInjector.injectAdapter(instance, adapterProvider.get());
    SCUIAddAttachmentFragmentBase_MembersInjector.injectPrefHelper(instance, prefHelperProvider.get());
    // From here on only this fragment's own fields are set. If a get() throws partway through, the
    // earlier fields stay assigned and the later ones keep whatever they held before.
    injectAuditRepo(instance, auditRepoProvider.get());
    injectStatisticAdapter(instance, statisticAdapterProvider.get());
    injectAuditNavigator(instance, auditNavigatorProvider.get());
    injectAuditWorkOrderMapper(instance, auditWorkOrderMapperProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
    injectAttachmentRepo(instance, attachmentRepoProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
    injectWorkOrderRepo(instance, workOrderRepoProvider.get());
  }

  /**
   * The annotation records the fully qualified field the method writes. Being public and static,
   * the method can be called without an injector instance.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.auditRepo")
  public static void injectAuditRepo(AuditCheckItemEditFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.statisticAdapter")
  public static void injectStatisticAdapter(AuditCheckItemEditFragment instance,
      AuditStatisticListAdapter statisticAdapter) {
    instance.statisticAdapter = statisticAdapter;
  }

  /**
   * Writes the Navigator into auditNavigator, kept apart from the SCUINavigator handed to the base
   * injector.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.auditNavigator")
  public static void injectAuditNavigator(AuditCheckItemEditFragment instance,
      Navigator auditNavigator) {
    instance.auditNavigator = auditNavigator;
  }

  /**
   * Only stores the mapper; nothing is mapped while injection runs.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.auditWorkOrderMapper")
  public static void injectAuditWorkOrderMapper(AuditCheckItemEditFragment instance,
      AuditWorkOrderMapper auditWorkOrderMapper) {
    instance.auditWorkOrderMapper = auditWorkOrderMapper;
  }

  /**
   * Each of these methods is a single assignment with no null check, so a provider that yields
   * null leaves a null field.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.phoneHelper")
  public static void injectPhoneHelper(AuditCheckItemEditFragment instance, PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.dateHelper")
  public static void injectDateHelper(AuditCheckItemEditFragment instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.attachmentRepo")
  public static void injectAttachmentRepo(AuditCheckItemEditFragment instance,
      AttachmentRepo attachmentRepo) {
    instance.attachmentRepo = attachmentRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.attachmentHelper")
  public static void injectAttachmentHelper(AuditCheckItemEditFragment instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }

  /**
   * The last field written. Once this returns, all fifteen assignments have run.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment.workOrderRepo")
  public static void injectWorkOrderRepo(AuditCheckItemEditFragment instance,
      WorkOrderRepo workOrderRepo) {
    instance.workOrderRepo = workOrderRepo;
  }
}
