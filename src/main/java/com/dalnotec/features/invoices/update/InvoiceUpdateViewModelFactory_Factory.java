/*
 * Builds InvoiceUpdateViewModelFactory from one call-time InvoiceUpdateUiParams plus thirteen
 * injected dependencies: resources, dispatchers, the authorized user, the invoice update and
 * invoices info services, two emitters, an email label mapper, a flow of email lists, user access,
 * an email UI mapper, analytics and an analytics event mapper. create only captures the thirteen
 * Providers. get resolves all of them on each call and passes them, after the params, to
 * newInstance, which calls the constructor in the same order.
 */
package com.dalnotec.features.invoices.update;

import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper;
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi;
import com.dalnotec.features.invoices.emails.mapper.EmailLabelMapper;
import com.dalnotec.features.invoices.update.mapper.InvoiceAnalyticsEventMapper;
import com.dalnotec.features.invoices.update.params.InvoiceUpdateUiParams;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import kotlin.Unit;

import java.util.List;

import javax.inject.Provider;

public final class InvoiceUpdateViewModelFactory_Factory {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ScmAuthorizedUser> scmAuthorizedUserProvider;

  private final Provider<ScmInvoiceUpdate> scmInvoiceUpdateProvider;

  private final Provider<ScmInvoicesInfo> scmInvoicesInfoProvider;

  /**
   * Emitter of Throwable values. The Unit emitter below has the same class and differs only in its
   * type argument.
   */
  private final Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider;

  private final Provider<EmailLabelMapper> emailLabelMapperProvider;

  /**
   * Emits Unit, so each emission carries no payload, only the fact that it happened.
   */
  private final Provider<FlowObserverEmitter<Unit>> invoicesUpdateEmitterProvider;

  /**
   * Observing side of a List<InvoiceEmailUi> flow, the same element type that the emails screen's
   * view-model factory receives as an emitter.
   */
  private final Provider<FlowObserver<List<InvoiceEmailUi>>> invoiceEmailsFlowProvider;

  private final Provider<ScmUserAccess> scmUserAccessProvider;

  private final Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider;

  private final Provider<SCAnalytics> analyticsProvider;

  private final Provider<InvoiceAnalyticsEventMapper> invoiceAnalyticsEventMapperProvider;

  /**
   * Stores the Providers without calling get on any of them, so nothing is resolved until
   * get(params) runs.
   */
  public InvoiceUpdateViewModelFactory_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ScmInvoiceUpdate> scmInvoiceUpdateProvider,
      Provider<ScmInvoicesInfo> scmInvoicesInfoProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<EmailLabelMapper> emailLabelMapperProvider,
      Provider<FlowObserverEmitter<Unit>> invoicesUpdateEmitterProvider,
      Provider<FlowObserver<List<InvoiceEmailUi>>> invoiceEmailsFlowProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider,
      Provider<SCAnalytics> analyticsProvider,
      Provider<InvoiceAnalyticsEventMapper> invoiceAnalyticsEventMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.scmAuthorizedUserProvider = scmAuthorizedUserProvider;
    this.scmInvoiceUpdateProvider = scmInvoiceUpdateProvider;
    this.scmInvoicesInfoProvider = scmInvoicesInfoProvider;
    this.exceptionsEmitterProvider = exceptionsEmitterProvider;
    this.emailLabelMapperProvider = emailLabelMapperProvider;
    this.invoicesUpdateEmitterProvider = invoicesUpdateEmitterProvider;
    this.invoiceEmailsFlowProvider = invoiceEmailsFlowProvider;
    this.scmUserAccessProvider = scmUserAccessProvider;
    this.invoiceEmailUiMapperProvider = invoiceEmailUiMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.invoiceAnalyticsEventMapperProvider = invoiceAnalyticsEventMapperProvider;
  }

  /**
   * Each call resolves all thirteen Providers again, so whether two factories share an instance
   * depends on how that binding is scoped, not on this class. The params are passed on unchecked;
   * the fragment asserts them non-null with !! before calling create.
   */
  public InvoiceUpdateViewModelFactory get(InvoiceUpdateUiParams invoiceUpdateUiParams) {
    return newInstance(invoiceUpdateUiParams, resourceProviderProvider.get(),
        dispatcherProviderProvider.get(), scmAuthorizedUserProvider.get(),
        scmInvoiceUpdateProvider.get(), scmInvoicesInfoProvider.get(),
        exceptionsEmitterProvider.get(), emailLabelMapperProvider.get(),
        invoicesUpdateEmitterProvider.get(), invoiceEmailsFlowProvider.get(),
        scmUserAccessProvider.get(), invoiceEmailUiMapperProvider.get(), analyticsProvider.get(),
        invoiceAnalyticsEventMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the Providers in the same order as the fields.
   */
  public static InvoiceUpdateViewModelFactory_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ScmAuthorizedUser> scmAuthorizedUserProvider,
      Provider<ScmInvoiceUpdate> scmInvoiceUpdateProvider,
      Provider<ScmInvoicesInfo> scmInvoicesInfoProvider,
      Provider<FlowObserverEmitter<Throwable>> exceptionsEmitterProvider,
      Provider<EmailLabelMapper> emailLabelMapperProvider,
      Provider<FlowObserverEmitter<Unit>> invoicesUpdateEmitterProvider,
      Provider<FlowObserver<List<InvoiceEmailUi>>> invoiceEmailsFlowProvider,
      Provider<ScmUserAccess> scmUserAccessProvider,
      Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider,
      Provider<SCAnalytics> analyticsProvider,
      Provider<InvoiceAnalyticsEventMapper> invoiceAnalyticsEventMapperProvider) {
    return new InvoiceUpdateViewModelFactory_Factory(resourceProviderProvider,
        dispatcherProviderProvider, scmAuthorizedUserProvider, scmInvoiceUpdateProvider,
        scmInvoicesInfoProvider, exceptionsEmitterProvider, emailLabelMapperProvider,
        invoicesUpdateEmitterProvider, invoiceEmailsFlowProvider, scmUserAccessProvider,
        invoiceEmailUiMapperProvider, analyticsProvider, invoiceAnalyticsEventMapperProvider);
  }

  /**
   * Takes the params first and then the dependencies in field order, and passes them on unchanged.
   * Code that holds every dependency can build the factory here without any Provider.
   */
  public static InvoiceUpdateViewModelFactory newInstance(
      InvoiceUpdateUiParams invoiceUpdateUiParams,
      ResourceProvider resourceProvider, DispatcherProvider dispatcherProvider,
      ScmAuthorizedUser scmAuthorizedUser, ScmInvoiceUpdate scmInvoiceUpdate,
      ScmInvoicesInfo scmInvoicesInfo, FlowObserverEmitter<Throwable> exceptionsEmitter,
      EmailLabelMapper emailLabelMapper, FlowObserverEmitter<Unit> invoicesUpdateEmitter,
      FlowObserver<List<InvoiceEmailUi>> invoiceEmailsFlow, ScmUserAccess scmUserAccess,
      InvoiceEmailUiMapper invoiceEmailUiMapper, SCAnalytics analytics,
      InvoiceAnalyticsEventMapper invoiceAnalyticsEventMapper) {
    // The constructor receives exactly these fourteen arguments. Adding a dependency means
    // changing the fields, both parameter lists, get, create and this call together.
    return new InvoiceUpdateViewModelFactory(invoiceUpdateUiParams, resourceProvider,
        dispatcherProvider, scmAuthorizedUser, scmInvoiceUpdate, scmInvoicesInfo, exceptionsEmitter,
        emailLabelMapper, invoicesUpdateEmitter, invoiceEmailsFlow, scmUserAccess,
        invoiceEmailUiMapper, analytics, invoiceAnalyticsEventMapper);
  }
}
