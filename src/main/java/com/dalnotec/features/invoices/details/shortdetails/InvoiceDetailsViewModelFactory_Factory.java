/*
 * Creates InvoiceDetailsViewModelFactory objects one invoice at a time. The invoice id comes from
 * whoever calls get, and the other fourteen constructor arguments come from Providers stored in
 * fields. Its get takes an int, so unlike InvoiceProposalUiMapper_Factory and the other mapper
 * factories, the class implements no Factory interface, whose get takes no arguments. create wraps
 * the constructor, and the static newInstance builds the view-model factory from ready values. get
 * only resolves each Provider and forwards the results together with the id in one fixed order.
 */
package com.dalnotec.features.invoices.details.shortdetails;

import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.details.charges.mapper.InvoiceChargesDetailsUiMapper;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceFullDetailsUiMapper;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceShortDetailsUiMapper;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceTabUiMapper;
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.logic.invoices.details.InvoiceDetailsInteractor;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import kotlin.Unit;

import javax.inject.Provider;

/**
 * Holds only final Providers set once by the constructor, and get changes none of them, so one
 * instance can serve any number of invoice ids.
 */
public final class InvoiceDetailsViewModelFactory_Factory {
  private final Provider<ScmInvoices> scmInvoicesProvider;

  private final Provider<ScmInvoicesInfo> scmInvoicesInfoProvider;

  private final Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Holds an emitter typed on Throwable. That is a different generic type from the FlowObserver of
   * Unit held by invoicesUpdateFlowProvider, and each goes to its own constructor slot.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  /**
   * AttachmentUiMapper comes from the siteaudit statistic items package rather than from the
   * invoice mapper packages that the other mappers use.
   */
  private final Provider<AttachmentUiMapper> attachmentMapperProvider;

  private final Provider<InvoiceShortDetailsUiMapper> invoiceShortDetailsUiMapperProvider;

  /**
   * Can be an InvoiceFullDetailsUiMapper_Factory, since that class is a Factory of this type.
   * Resolving it then also pulls the attachments and information mappers.
   */
  private final Provider<InvoiceFullDetailsUiMapper> invoiceFullDetailsUiMapperProvider;

  private final Provider<InvoiceChargesDetailsUiMapper> invoiceChargesDetailsUiMapperProvider;

  private final Provider<InvoiceActionButtonsUiMapper> invoiceActionButtonsUiMapperProvider;

  private final Provider<InvoiceTabUiMapper> invoiceTabUiMapperProvider;

  private final Provider<FlowObserver<Unit>> invoicesUpdateFlowProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  /**
   * Only stores the Providers. None is called here, so no dependency is built until get runs.
   */
  public InvoiceDetailsViewModelFactory_Factory(Provider<ScmInvoices> scmInvoicesProvider,
      Provider<ScmInvoicesInfo> scmInvoicesInfoProvider,
      Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<AttachmentUiMapper> attachmentMapperProvider,
      Provider<InvoiceShortDetailsUiMapper> invoiceShortDetailsUiMapperProvider,
      Provider<InvoiceFullDetailsUiMapper> invoiceFullDetailsUiMapperProvider,
      Provider<InvoiceChargesDetailsUiMapper> invoiceChargesDetailsUiMapperProvider,
      Provider<InvoiceActionButtonsUiMapper> invoiceActionButtonsUiMapperProvider,
      Provider<InvoiceTabUiMapper> invoiceTabUiMapperProvider,
      Provider<FlowObserver<Unit>> invoicesUpdateFlowProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    // The assignment order follows the parameter list but has no effect. Only the argument order
    // in get and newInstance matters.
    this.scmInvoicesProvider = scmInvoicesProvider;
    this.scmInvoicesInfoProvider = scmInvoicesInfoProvider;
    this.invoiceDetailsInteractorProvider = invoiceDetailsInteractorProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.invoiceShortDetailsUiMapperProvider = invoiceShortDetailsUiMapperProvider;
    this.invoiceFullDetailsUiMapperProvider = invoiceFullDetailsUiMapperProvider;
    this.invoiceChargesDetailsUiMapperProvider = invoiceChargesDetailsUiMapperProvider;
    this.invoiceActionButtonsUiMapperProvider = invoiceActionButtonsUiMapperProvider;
    this.invoiceTabUiMapperProvider = invoiceTabUiMapperProvider;
    this.invoicesUpdateFlowProvider = invoicesUpdateFlowProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
  }

  /**
   * Each call resolves all fourteen Providers again, left to right in field order, and builds a
   * new view-model factory. For invoiceId 42 the result is newInstance(42, ...) with whatever
   * instances the Providers return at that moment, shared or fresh according to their scopes. A
   * Provider that throws stops the call before any factory exists.
   */
  public InvoiceDetailsViewModelFactory get(int invoiceId) {
    return newInstance(invoiceId, scmInvoicesProvider.get(), scmInvoicesInfoProvider.get(),
        invoiceDetailsInteractorProvider.get(), dispatcherProviderProvider.get(),
        exceptionsEmitterProvider.get(), attachmentMapperProvider.get(),
        invoiceShortDetailsUiMapperProvider.get(), invoiceFullDetailsUiMapperProvider.get(),
        invoiceChargesDetailsUiMapperProvider.get(), invoiceActionButtonsUiMapperProvider.get(),
        invoiceTabUiMapperProvider.get(), invoicesUpdateFlowProvider.get(),
        resourceProviderProvider.get(), scmUserAccessProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so null Providers are
   * stored as given and fail only when get reads them.
   */
  public static InvoiceDetailsViewModelFactory_Factory create(
      Provider<ScmInvoices> scmInvoicesProvider,
      Provider<ScmInvoicesInfo> scmInvoicesInfoProvider,
      Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<AttachmentUiMapper> attachmentMapperProvider,
      Provider<InvoiceShortDetailsUiMapper> invoiceShortDetailsUiMapperProvider,
      Provider<InvoiceFullDetailsUiMapper> invoiceFullDetailsUiMapperProvider,
      Provider<InvoiceChargesDetailsUiMapper> invoiceChargesDetailsUiMapperProvider,
      Provider<InvoiceActionButtonsUiMapper> invoiceActionButtonsUiMapperProvider,
      Provider<InvoiceTabUiMapper> invoiceTabUiMapperProvider,
      Provider<FlowObserver<Unit>> invoicesUpdateFlowProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ScmUserAccess> scmUserAccessProvider) {
    return new InvoiceDetailsViewModelFactory_Factory(scmInvoicesProvider, scmInvoicesInfoProvider,
        invoiceDetailsInteractorProvider, dispatcherProviderProvider, exceptionsEmitterProvider,
        attachmentMapperProvider, invoiceShortDetailsUiMapperProvider,
        invoiceFullDetailsUiMapperProvider, invoiceChargesDetailsUiMapperProvider,
        invoiceActionButtonsUiMapperProvider, invoiceTabUiMapperProvider,
        invoicesUpdateFlowProvider, resourceProviderProvider, scmUserAccessProvider);
  }

  /**
   * Parameters mirror the view-model factory's constructor position by position, with invoiceId
   * first. Adding or reordering a constructor parameter means updating this list, get, create and
   * the fields together.
   */
  public static InvoiceDetailsViewModelFactory newInstance(int invoiceId, ScmInvoices scmInvoices,
      ScmInvoicesInfo scmInvoicesInfo, InvoiceDetailsInteractor invoiceDetailsInteractor,
      DispatcherProvider dispatcherProvider, FlowObserverEmitter<Throwable> exceptionsEmitter,
      AttachmentUiMapper attachmentMapper, InvoiceShortDetailsUiMapper invoiceShortDetailsUiMapper,
      InvoiceFullDetailsUiMapper invoiceFullDetailsUiMapper,
      InvoiceChargesDetailsUiMapper invoiceChargesDetailsUiMapper,
      InvoiceActionButtonsUiMapper invoiceActionButtonsUiMapper,
      InvoiceTabUiMapper invoiceTabUiMapper, FlowObserver<Unit> invoicesUpdateFlow,
      ResourceProvider resourceProvider, ScmUserAccess scmUserAccess) {
    return new InvoiceDetailsViewModelFactory(invoiceId, scmInvoices, scmInvoicesInfo,
        invoiceDetailsInteractor, dispatcherProvider, exceptionsEmitter, attachmentMapper,
        invoiceShortDetailsUiMapper, invoiceFullDetailsUiMapper, invoiceChargesDetailsUiMapper,
        invoiceActionButtonsUiMapper, invoiceTabUiMapper, invoicesUpdateFlow, resourceProvider,
        scmUserAccess);
  }
}
