/*
 * Injects eight fields into an AuditCheckItemListFragment using providers captured by the
 * constructor. The logger is written through the base fragment's injector. The adapter, navigator,
 * audit repository, phone and date helpers, user info repository and view model factory are
 * written through this class's static methods, in that order. Every injectMembers call takes one
 * value from each provider, so repeated injections see whatever their bindings return each time.
 */
package com.dalnotec.siteplanning.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.presentation.ui.Navigator;
import com.dalnotec.scsdk.application.tools.helper.DateHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;
import com.dalnotec.siteplanning.view.adapter.AuditCheckItemListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Final and stateless apart from its providers, so one instance can inject any number of
 * fragments.
 */
public final class AuditCheckItemListFragment_MembersInjector implements MembersInjector<AuditCheckItemListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditCheckItemListAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers. A null one goes unnoticed until injectMembers calls get() on it.
   */
  public AuditCheckItemListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditCheckItemListAdapter> adapterProvider, Provider<Navigator> navigatorProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards its eight arguments to the constructor in the same order. Because each Provider type
   * differs, a misordered argument cannot compile.
   */
  public static MembersInjector<AuditCheckItemListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<AuditCheckItemListAdapter> adapterProvider, Provider<Navigator> navigatorProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuditCheckItemListFragment_MembersInjector(loggerProvider, adapterProvider, navigatorProvider, auditRepoProvider, phoneHelperProvider, dateHelperProvider, userInfoRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuditCheckItemListFragment instance) {
    // The base logger field is written before the fragment's own fields. A provider that throws
    // partway stops injection and leaves the remaining fields untouched.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation gives the fully qualified field the method assigns. The method is public and
   * static, so it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.adapter")
  public static void injectAdapter(AuditCheckItemListFragment instance,
      AuditCheckItemListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.navigator")
  public static void injectNavigator(AuditCheckItemListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.auditRepo")
  public static void injectAuditRepo(AuditCheckItemListFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.phoneHelper")
  public static void injectPhoneHelper(AuditCheckItemListFragment instance,
      PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.dateHelper")
  public static void injectDateHelper(AuditCheckItemListFragment instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.userInfoRepo")
  public static void injectUserInfoRepo(AuditCheckItemListFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  /**
   * Only the factory is stored; no view model is built during injection.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment.viewModelFactory")
  public static void injectViewModelFactory(AuditCheckItemListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
