/*
 * Fills nine dependency fields of an AuditListFragment: a logger, three repositories, a list
 * adapter, a Navigator, phone and date helpers and a ViewModelProvider.Factory. The constructor or
 * create stores one Provider per field without calling any of them. Each injectMembers call then
 * pulls one value from every Provider and writes it into the given fragment. The logger goes
 * through SCUIBaseFragment_MembersInjector and every other field goes through a static setter
 * here, in the order the fields are declared. The static setters can also be called alone to set
 * one field by hand.
 */
package com.dalnotec.siteplanning.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dalnotec.presentation.adapters.audit.AuditListAdapter;
import com.dalnotec.presentation.ui.Navigator;
import com.dalnotec.scsdk.application.tools.helper.DateHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.StoreRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditListFragment_MembersInjector implements MembersInjector<AuditListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<AuditListAdapter> adapterProvider;

  private final Provider<Navigator> auditNavigatorProvider;

  private final Provider<PhoneHelper> phoneHelperProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * The Factory is kept like any other dependency; this class never builds a ViewModel with it and
   * only hands it to the fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the nine Providers as given and resolves nothing here, so a Provider that would fail
   * only does so later, when injectMembers runs.
   */
  public AuditListFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<AuditListAdapter> adapterProvider,
      Provider<Navigator> auditNavigatorProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.adapterProvider = adapterProvider;
    this.auditNavigatorProvider = auditNavigatorProvider;
    this.phoneHelperProvider = phoneHelperProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface. The arguments are
   * positional, but every Provider has a distinct type argument, so passing two of them in swapped
   * order does not compile.
   */
  public static MembersInjector<AuditListFragment> create(Provider<ILogger> loggerProvider,
      Provider<AuditRepo> auditRepoProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider, Provider<AuditListAdapter> adapterProvider,
      Provider<Navigator> auditNavigatorProvider, Provider<PhoneHelper> phoneHelperProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuditListFragment_MembersInjector(loggerProvider, auditRepoProvider, storeRepoProvider, userInfoRepoProvider, adapterProvider, auditNavigatorProvider, phoneHelperProvider, dateHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on each Provider every time, so injecting two fragments asks each Provider twice;
   * whether the fragments then share one object depends on the Provider, not on this class. Fields
   * are set one after another and nothing is rolled back, so if a get() throws, the fields set
   * before it keep their new values and the later ones keep their old ones.
   */
  @Override
  public void injectMembers(AuditListFragment instance) {
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectStoreRepo(instance, storeRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAuditNavigator(instance, auditNavigatorProvider.get());
    injectPhoneHelper(instance, phoneHelperProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.auditRepo")
  public static void injectAuditRepo(AuditListFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.storeRepo")
  public static void injectStoreRepo(AuditListFragment instance, StoreRepo storeRepo) {
    instance.storeRepo = storeRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.userInfoRepo")
  public static void injectUserInfoRepo(AuditListFragment instance, UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.adapter")
  public static void injectAdapter(AuditListFragment instance, AuditListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The fragment field is named auditNavigator although its type is the general Navigator; the
   * annotation records that exact field name.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.auditNavigator")
  public static void injectAuditNavigator(AuditListFragment instance, Navigator auditNavigator) {
    instance.auditNavigator = auditNavigator;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.phoneHelper")
  public static void injectPhoneHelper(AuditListFragment instance, PhoneHelper phoneHelper) {
    instance.phoneHelper = phoneHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.dateHelper")
  public static void injectDateHelper(AuditListFragment instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  /**
   * ViewModelProvider.Factory is the nested Factory interface from androidx.lifecycle; the setter
   * stores whatever factory it is given, null included.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditListFragment.viewModelFactory")
  public static void injectViewModelFactory(AuditListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
