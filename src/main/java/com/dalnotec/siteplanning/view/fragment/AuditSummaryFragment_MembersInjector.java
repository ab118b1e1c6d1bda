/*
 * Fills the two dependency fields of an AuditSummaryFragment, its logger and its audit repository,
 * from Providers stored at construction. Each injectMembers call asks both Providers for a value.
 * It sets the logger through the base fragment's injector and the repository through
 * injectAuditRepo, which can also be called on its own.
 */
package com.dalnotec.siteplanning.view.fragment;

import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditSummaryFragment_MembersInjector implements MembersInjector<AuditSummaryFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  public AuditSummaryFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditRepo> auditRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.auditRepoProvider = auditRepoProvider;
  }

  public static MembersInjector<AuditSummaryFragment> create(Provider<ILogger> loggerProvider,
      Provider<AuditRepo> auditRepoProvider) {
    return new AuditSummaryFragment_MembersInjector(loggerProvider, auditRepoProvider);
  }

  @Override
  public void injectMembers(AuditSummaryFragment instance) {
    // The logger field belongs to the base fragment, so the base type's injector sets it rather
    // than a setter in this class.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
  }

  /**
   * Writes the field directly, so auditRepo must not be private in AuditSummaryFragment and this
   * class must share its package.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditSummaryFragment.auditRepo")
  public static void injectAuditRepo(AuditSummaryFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }
}
