/*
 * Fills seven dependency fields of an AuditTemplateTypeListFragment: a logger, the audit and
 * user-info repositories, the template-type list adapter, a Navigator, a DateHelper and a
 * ViewModelProvider.Factory. The constructor or create stores the Providers without calling them.
 * injectMembers then asks each Provider for a value in turn and writes it into the fragment passed
 * in. The logger goes through SCUIBaseFragment_MembersInjector and the others go through the
 * static setters here, which need no Provider and can be called one at a time.
 */
package com.dalnotec.siteplanning.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.presentation.adapters.audit.AuditTemplateTypeListAdapter;
import com.dalnotec.presentation.ui.Navigator;
import com.dalnotec.scsdk.application.tools.helper.DateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditTemplateTypeListFragment_MembersInjector implements MembersInjector<AuditTemplateTypeListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<AuditTemplateTypeListAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores references and calls no Provider until injectMembers, and it holds no per-fragment
   * state, so one injector can serve many fragments.
   */
  public AuditTemplateTypeListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<AuditTemplateTypeListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider, Provider<DateHelper> dateHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static route to the constructor that returns the MembersInjector interface. Each Provider
   * has its own type argument, so swapping the positional arguments causes a compile error.
   */
  public static MembersInjector<AuditTemplateTypeListFragment> create(
      Provider<ILogger> loggerProvider, Provider<AuditRepo> auditRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<AuditTemplateTypeListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider, Provider<DateHelper> dateHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuditTemplateTypeListFragment_MembersInjector(loggerProvider, auditRepoProvider, userInfoRepoProvider, adapterProvider, navigatorProvider, dateHelperProvider, viewModelFactoryProvider);
  }

  /**
   * The order only matters if a get() throws: fields set before it keep their new values and the
   * rest keep their old ones, since nothing is rolled back.
   */
  @Override
  public void injectMembers(AuditTemplateTypeListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter assigns the one fragment field named in its annotation directly, so these fields
   * must be non-private and reachable from this package. A null instance throws
   * NullPointerException, while a null value is stored as is.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment.auditRepo")
  public static void injectAuditRepo(AuditTemplateTypeListFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment.userInfoRepo")
  public static void injectUserInfoRepo(AuditTemplateTypeListFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment.adapter")
  public static void injectAdapter(AuditTemplateTypeListFragment instance,
      AuditTemplateTypeListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment.navigator")
  public static void injectNavigator(AuditTemplateTypeListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment.dateHelper")
  public static void injectDateHelper(AuditTemplateTypeListFragment instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  /**
   * Stores the factory as given; this class never builds a ViewModel with it.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment.viewModelFactory")
  public static void injectViewModelFactory(AuditTemplateTypeListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
