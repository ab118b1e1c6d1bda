/*
 * Fills the injectable fields of an AuditAreaWithChecklistFragment from eight javax.inject
 * Providers that are stored at construction and read only when injectMembers runs. The logger goes
 * through the base fragment's static injector, and the other seven fields go through this class's
 * own static inject methods, each a plain field assignment. The fragment must already exist,
 * because injection writes into an instance rather than building one. Its fields must also be
 * reachable from this package, or the direct writes would not compile.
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
import com.dalnotec.siteplanning.view.adapter.AuditAreaListAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditAreaWithChecklistFragment_MembersInjector implements MembersInjector<AuditAreaWithChecklistFragment> {
  /**
   * Providers are kept unresolved, and get() is called once per field on every injectMembers call.
   * Whether two fragments share an object therefore depends on how each provider is bound, not on
   * this class.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<AuditAreaListAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Nothing here checks for null. A null provider is only noticed when injectMembers calls get()
   * on it and throws a NullPointerException.
   */
  public AuditAreaWithChecklistFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<AuditAreaListAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider, Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneHelper> phoneHelperProvider, Provider<DateHelper> dateHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. Every parameter
   * has a distinct Provider type, so a swapped argument fails to compile instead of filling the
   * wrong field.
   */
  public static MembersInjector<AuditAreaWithChecklistFragment> create(
      Provider<ILogger> loggerProvider, Provider<AuditRepo> auditRepoProvider,
      Provider<AuditAreaListAdapter> adapterProvider, Provider<Navigator> navigatorProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuditAreaWithChecklistFragment_MembersInjector(loggerProvider, auditRepoProvider, adapterProvider, navigatorProvider, userInfoRepoProvider, phoneHelperProvider, dateHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuditAreaWithChecklistFragment instance) {
    // The logger field is written through the base fragment's injector, so any rule that injector
    // keeps for the field applies here too. It is set before any of this fragment's own fields.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Fields are set one after another. If any get() throws, the fields before it stay set and the
    // later ones keep their prior values, leaving the fragment half-injected.
    injectAuditRepo(instance, auditRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. Being public and static,
   * the method can set the field without an injector instance.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.auditRepo")
  public static void injectAuditRepo(AuditAreaWithChecklistFragment instance,
      AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.adapter")
  public static void injectAdapter(AuditAreaWithChecklistFragment instance,
      AuditAreaListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.navigator")
  public static void injectNavigator(AuditAreaWithChecklistFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.userInfoRepo")
  public static void injectUserInfoRepo(AuditAreaWithChecklistFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.phoneHelper")
  public static void injectPhoneHelper(AuditAreaWithChecklistFragment instance,
      PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.dateHelper")
  public static void injectDateHelper(AuditAreaWithChecklistFragment instance,
      DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  /**
   * The factory is only stored here; no view model is created during injection.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment.viewModelFactory")
  public static void injectViewModelFactory(AuditAreaWithChecklistFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
