/*
 * Sets the four injectable fields of an AuditCheckItemListAllFragment. The logger goes through the
 * base fragment's injector; the adapter, the audit repository and the user info repository go
 * through this class's static methods. The constructor stores the providers, and each one is asked
 * for a value once per injectMembers call, so the fragment must already exist when injection
 * happens.
 */
package com.dalnotec.siteplanning.view.fragment;

import com.dalnotec.presentation.adapters.audit.AuditCheckItemListAllAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditCheckItemListAllFragment_MembersInjector implements MembersInjector<AuditCheckItemListAllFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditCheckItemListAllAdapter> adapterProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  public AuditCheckItemListAllFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditCheckItemListAllAdapter> adapterProvider, Provider<AuditRepo> auditRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.adapterProvider = adapterProvider;
    this.auditRepoProvider = auditRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
  }

  /**
   * Passes the four providers to the constructor in the same order. Their distinct types make a
   * swapped argument a compile error.
   */
  public static MembersInjector<AuditCheckItemListAllFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<AuditCheckItemListAllAdapter> adapterProvider, Provider<AuditRepo> auditRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider) {
    return new AuditCheckItemListAllFragment_MembersInjector(loggerProvider, adapterProvider, auditRepoProvider, userInfoRepoProvider);
  }

  @Override
  public void injectMembers(AuditCheckItemListAllFragment instance) {
    // The logger is set first, then the adapter and the two repositories. A provider that throws
    // leaves the fields after it unset.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
  }

  /**
   * The annotation names the field written. Each method is one assignment with no null check, so a
   * null value is stored as is.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListAllFragment.adapter")
  public static void injectAdapter(AuditCheckItemListAllFragment instance,
      AuditCheckItemListAllAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListAllFragment.auditRepo")
  public static void injectAuditRepo(AuditCheckItemListAllFragment instance,
      AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckItemListAllFragment.userInfoRepo")
  public static void injectUserInfoRepo(AuditCheckItemListAllFragment instance,
      UserInfoRepo userInfoRepo) {
    instance.userInfoRepo = userInfoRepo;
  }
}
