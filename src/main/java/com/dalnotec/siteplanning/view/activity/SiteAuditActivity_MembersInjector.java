/*
 * Completes an existing SiteAuditActivity by setting four fields: a logger, a user info
 * repository, a phone state helper and an audit repository. The constructor or create captures one
 * Provider per dependency, and injectMembers then reads each once per call and stores the result.
 * The logger goes through the base-activity injector, while the other three are written by this
 * class's static methods, which can also be called alone.
 */
package com.dalnotec.siteplanning.view.activity;

import com.dalnotec.application.utils.PhoneStateHelper;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scui.ui.base.SCUIBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SiteAuditActivity_MembersInjector implements MembersInjector<SiteAuditActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<PhoneStateHelper> phoneStateHelperProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  public SiteAuditActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<AuditRepo> auditRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.phoneStateHelperProvider = phoneStateHelperProvider;
    this.auditRepoProvider = auditRepoProvider;
  }

  public static MembersInjector<SiteAuditActivity> create(Provider<ILogger> loggerProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<PhoneStateHelper> phoneStateHelperProvider,
      Provider<AuditRepo> auditRepoProvider) {
    return new SiteAuditActivity_MembersInjector(loggerProvider, userInfoRepoProvider, phoneStateHelperProvider, auditRepoProvider);
  }

  @Override
  public void injectMembers(SiteAuditActivity instance) {
    // The inherited logger comes first, so it is already set when the activity's own fields are
    // filled in.
    SCUIBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectUserInfoRepo(instance, userInfoRepoProvider.get());
    injectPhoneStateHelper(instance, phoneStateHelperProvider.get());
    // The call order here is fixed: logger, user info, phone state helper, then audit repository;
    // any provider that throws stops the rest from being set.
    injectAuditRepo(instance, auditRepoProvider.get());
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.activity.SiteAuditActivity.userInfoRepo")
  public static void injectUserInfoRepo(SiteAuditActivity instance, UserInfoRepo userInfoRepo) {
    // Writes the field directly, so SiteAuditActivity must keep it non-private; a null from the
    // provider is stored as is.
    instance.userInfoRepo = userInfoRepo;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.activity.SiteAuditActivity.phoneStateHelper")
  public static void injectPhoneStateHelper(SiteAuditActivity instance,
      PhoneStateHelper phoneStateHelper) {
    instance.phoneStateHelper = phoneStateHelper;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.activity.SiteAuditActivity.auditRepo")
  public static void injectAuditRepo(SiteAuditActivity instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }
}
