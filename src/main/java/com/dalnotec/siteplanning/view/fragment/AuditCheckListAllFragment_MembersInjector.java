/*
 * Fills the dependency fields of an AuditCheckListAllFragment from three Providers held since
 * construction, through Dagger's MembersInjector interface. injectMembers asks each Provider for a
 * value only when it is called. It sets the logger through SCUIBaseFragment_MembersInjector and
 * then the adapter and the audit repository through the static setters below, which other code may
 * also call to set a single field without any Provider.
 */
package com.dalnotec.siteplanning.view.fragment;

import com.dalnotec.presentation.adapters.audit.AuditCheckListAllAdapter;
import com.dalnotec.scsdk.application.tools.logger.ILogger;
import com.dalnotec.scsdk.data.datastore.AuditRepo;
import com.dalnotec.scui.ui.base.SCUIBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AuditCheckListAllFragment_MembersInjector implements MembersInjector<AuditCheckListAllFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<AuditCheckListAllAdapter> adapterProvider;

  private final Provider<AuditRepo> auditRepoProvider;

  public AuditCheckListAllFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<AuditCheckListAllAdapter> adapterProvider, Provider<AuditRepo> auditRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.adapterProvider = adapterProvider;
    this.auditRepoProvider = auditRepoProvider;
  }

  public static MembersInjector<AuditCheckListAllFragment> create(
      Provider<ILogger> loggerProvider, Provider<AuditCheckListAllAdapter> adapterProvider,
      Provider<AuditRepo> auditRepoProvider) {
    return new AuditCheckListAllFragment_MembersInjector(loggerProvider, adapterProvider, auditRepoProvider);
  }

  @Override
  public void injectMembers(AuditCheckListAllFragment instance) {
    // The logger field belongs to the base fragment type, so its setter comes from that type's
    // injector rather than being written here.
    SCUIBaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAuditRepo(instance, auditRepoProvider.get());
  }

  /**
   * Assigns the fragment field directly, so the adapter field cannot be private and this class
   * must stay in the fragment's package; a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckListAllFragment.adapter")
  public static void injectAdapter(AuditCheckListAllFragment instance,
      AuditCheckListAllAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dalnotec.siteplanning.view.fragment.AuditCheckListAllFragment.auditRepo")
  public static void injectAuditRepo(AuditCheckListAllFragment instance, AuditRepo auditRepo) {
    instance.auditRepo = auditRepo;
  }
}
