/*
 * Wires the invoices feature together with the Dagger library. A builder collects five modules and
 * a required FeatureInvoicesDependencies object, and the component it builds turns them into
 * providers for SDK services, mappers, observers and view-model factories, then fills the fields
 * of the feature's fragments. Construction runs initialize once, which assigns every long-lived
 * provider in dependency order; later inject calls and the three exposed getters only read those
 * providers or build fresh helper objects. Memoized (DoubleCheck) providers keep one SDK service
 * or observer per component, shared by every fragment that component injects, while mappers and
 * coordinators are rebuilt on each request. Every value taken from the dependencies object passes
 * a null check that throws at once if a dependency returns null.
 */
package com.dalnotec.application.di.invoices;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.dalnotec.analyticssdk.SCAnalytics;
import com.dalnotec.application.di.features.FeatureNavigationModule;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.dalnotec.application.di.features.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.dalnotec.archkit.observers.FlowObserver;
import com.dalnotec.archkit.observers.FlowObserverEmitter;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment_MembersInjector;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory;
import com.dalnotec.commonfeatures.imageviewer.ImageViewerViewModelFactory_Factory_Impl;
import com.dalnotec.features.common.NavHolderFlowFragment_MembersInjector;
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment;
import com.dalnotec.features.invoices.attachments.AttachmentWebViewFragment_MembersInjector;
import com.dalnotec.features.invoices.common.mapper.CurrencyUiMapper;
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper;
import com.dalnotec.features.invoices.common.mapper.GlCodeUiMapper_Factory;
import com.dalnotec.features.invoices.common.mapper.InvoiceChargesUiMapper;
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper;
import com.dalnotec.features.invoices.common.mapper.InvoiceEmailUiMapper_Factory;
import com.dalnotec.features.invoices.common.mapper.InvoiceUiMapper;
import com.dalnotec.features.invoices.common.model.InvoiceEmailUi;
import com.dalnotec.features.invoices.details.charges.mapper.InvoiceChargesDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.InvoiceChargesDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceCheckIntOutDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceCheckIntOutDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceClientRatesDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceClientRatesDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceClientSkillLevelMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceClientSkillLevelMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceFreightDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceFreightDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceLaborDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceLaborDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceLineItemUnitTypeMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceLineItemUnitTypeMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceMaterialDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceMaterialDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceOtherDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceOtherDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxFooterUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxValidationUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTaxValidationUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTravelDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.InvoiceTravelDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.details.SingleLineDetailsUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.details.SingleLineDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceCheckInOutHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceCheckInOutHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceClientRatesHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceClientRatesHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceFreightHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceFreightHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceLaborHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceLaborHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceMaterialHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceMaterialHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceOtherHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceOtherHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxValidationHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTaxValidationHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTravelHeaderUiMapper;
import com.dalnotec.features.invoices.details.charges.mapper.headers.InvoiceTravelHeaderUiMapper_Factory;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceAttachmentsUiMapper;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceAttachmentsUiMapper_Factory;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceFullDetailsUiMapper;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceFullDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceInformationUiMapper;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceInformationUiMapper_Factory;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceProposalUiMapper;
import com.dalnotec.features.invoices.details.fulldetails.mapper.InvoiceProposalUiMapper_Factory;
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsFragment;
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsFragment_MembersInjector;
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsViewModelFactory;
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsViewModelFactory_Factory;
import com.dalnotec.features.invoices.details.shortdetails.InvoiceDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceActionButtonsUiMapper_Factory;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceShortDetailsUiMapper;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceShortDetailsUiMapper_Factory;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceTabUiMapper;
import com.dalnotec.features.invoices.details.shortdetails.mapper.InvoiceTabUiMapper_Factory;
import com.dalnotec.features.invoices.emails.InvoiceEmailsFragment;
import com.dalnotec.features.invoices.emails.InvoiceEmailsFragment_MembersInjector;
import com.dalnotec.features.invoices.emails.InvoiceEmailsViewModelFactory;
import com.dalnotec.features.invoices.emails.InvoiceEmailsViewModelFactory_Factory;
import com.dalnotec.features.invoices.emails.InvoiceEmailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.invoices.emails.mapper.EmailLabelMapper;
import com.dalnotec.features.invoices.emails.mapper.EmailLabelMapper_Factory;
import com.dalnotec.features.invoices.emails.observer.InvoiceEmailsObserver;
import com.dalnotec.features.invoices.filter.InvoiceFiltersFragment;
import com.dalnotec.features.invoices.filter.InvoiceFiltersFragment_MembersInjector;
import com.dalnotec.features.invoices.filter.InvoiceFiltersViewModelFactory;
import com.dalnotec.features.invoices.filter.mapper.InvoiceFilterUiMapper;
import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectMapper;
import com.dalnotec.features.invoices.filter.select.mapper.InvoiceFilterSelectResultMapper;
import com.dalnotec.features.invoices.list.InvoicesFragment;
import com.dalnotec.features.invoices.list.InvoicesFragment_MembersInjector;
import com.dalnotec.features.invoices.list.InvoicesViewModelFactory;
import com.dalnotec.features.invoices.list.mapper.LoadInvoicesExceptionMapper;
import com.dalnotec.features.invoices.list.mapper.SelectStateMapper;
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsFragment;
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsFragment_MembersInjector;
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsViewModelFactory;
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsViewModelFactory_Factory;
import com.dalnotec.features.invoices.mismatchDetails.InvoiceMismatchDetailsViewModelFactory_Factory_Impl;
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinatorImpl;
import com.dalnotec.features.invoices.navigation.InvoicesFlowFragment;
import com.dalnotec.features.invoices.navigation.InvoicesFlowFragment_MembersInjector;
import com.dalnotec.features.invoices.observer.InvoiceSelectItemObserver;
import com.dalnotec.features.invoices.observer.InvoicesUpdateObserver;
import com.dalnotec.features.invoices.search.InvoicesSearchFragment;
import com.dalnotec.features.invoices.search.InvoicesSearchFragment_MembersInjector;
import com.dalnotec.features.invoices.search.InvoicesSearchViewModelFactory;
import com.dalnotec.features.invoices.select.InvoiceSelectInteractorImpl;
import com.dalnotec.features.invoices.select.InvoiceSelectPaginatedInteractorImpl;
import com.dalnotec.features.invoices.update.InvoiceUpdateFragment;
import com.dalnotec.features.invoices.update.InvoiceUpdateFragment_MembersInjector;
import com.dalnotec.features.invoices.update.InvoiceUpdateViewModelFactory;
import com.dalnotec.features.invoices.update.InvoiceUpdateViewModelFactory_Factory;
import com.dalnotec.features.invoices.update.InvoiceUpdateViewModelFactory_Factory_Impl;
import com.dalnotec.features.invoices.update.mapper.InvoiceAnalyticsEventMapper_Factory;
import com.dalnotec.features.selectWithPagination.api.SelectInteractor;
import com.dalnotec.features.selectWithPagination.api.SelectPaginatedInteractor;
import com.dalnotec.features.selectWithPagination.api.model.SelectResult;
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper_Factory;
import com.dalnotec.platformtoolskit.providers.DispatcherProvider;
import com.dalnotec.platformtoolskit.providers.MediaStoreProvider;
import com.dalnotec.platformtoolskit.providers.MobileDateProvider;
import com.dalnotec.platformtoolskit.providers.ResourceProvider;
import com.dalnotec.scmcoredata.domain.logic.invoices.details.InvoiceDetailsInteractor;
import com.dalnotec.scmcoredata.domain.logic.invoices.details.InvoiceDetailsInteractor_Factory;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase;
import com.dalnotec.scmcoredata.domain.logic.proposal.usecase.GetProposalByIdUseCase_Factory;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase;
import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.GetWorkOrderByIdUseCase_Factory;
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceFilters;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoiceUpdate;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoices;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesInfo;
import com.dalnotec.scmsdk.api.features.invoice.ScmInvoicesSearch;
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser;
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess;
import com.dalnotec.scmsdk.sdk.ScmSdk;
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository;
import com.dalnotec.scsdk.domain.repository.ProposalRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Holds only the static builder entry point and the nested builder and component classes; the
 * private constructor below keeps the outer class itself from ever being instantiated.
 */
@SuppressWarnings({"unchecked", "rawtypes", "cast"})
public final class DaggerInvoicesComponent {
  private DaggerInvoicesComponent() {
  }

  // Returns a new Builder on every call, so two callers never share module fields, and each
  // build() from separate builders yields an independent component with its own memoized
  // singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects modules before construction; every field starts null, build() replaces unset module
  // fields with default instances, and only featureInvoicesDependencies must be supplied by the
  // caller.
  public static final class Builder {
    /**
     * Module whose factories turn the SDK into invoice services (invoices, search, info, filters,
     * update); a default instance is created in build() when none was set.
     */
    private InvoicesFlowModule invoicesFlowModule;

    /**
     * Module producing the invoice-update observer and the flow and emitter built from it;
     * defaulted in build() if unset.
     */
    private InvoicesObserversModule invoicesObserversModule;

    /**
     * Module producing the invoice-emails observer with its flow and emitter; defaulted in build()
     * if unset.
     */
    private InvoiceEmailsObserverModule invoiceEmailsObserverModule;

    /**
     * Module producing the select-item observer with its flow and emitter; defaulted in build() if
     * unset.
     */
    private InvoiceSelectObserverModule invoiceSelectObserverModule;

    /**
     * Navigation module asked for the cicerone, router and navigator holder; unlike the other
     * modules, the component keeps a reference to it after construction.
     */
    private FeatureNavigationModule featureNavigationModule;

    /**
     * External services the feature cannot create itself; it has no default, so build() fails
     * while this is still null.
     */
    private FeatureInvoicesDependencies featureInvoicesDependencies;

    private Builder() {
    }

    /**
     * Stores the module and returns this for chaining; a null argument throws NullPointerException
     * from Preconditions.checkNotNull right here rather than later inside build(). Calling the
     * setter twice keeps only the second module.
     */
    public Builder invoicesFlowModule(InvoicesFlowModule invoicesFlowModule) {
      this.invoicesFlowModule = Preconditions.checkNotNull(invoicesFlowModule);
      return this;
    }

    /**
     * Same contract as the other setters: null is rejected immediately, the last value wins, and
     * the builder is returned for chaining.
     */
    public Builder invoicesObserversModule(InvoicesObserversModule invoicesObserversModule) {
      this.invoicesObserversModule = Preconditions.checkNotNull(invoicesObserversModule);
      return this;
    }

    /**
     * Rejects null at once and replaces any earlier emails observer module; returns the builder so
     * calls can be chained.
     */
    public Builder invoiceEmailsObserverModule(
        InvoiceEmailsObserverModule invoiceEmailsObserverModule) {
      this.invoiceEmailsObserverModule = Preconditions.checkNotNull(invoiceEmailsObserverModule);
      return this;
    }

    /**
     * Rejects null at once and replaces any earlier select observer module; returns the builder so
     * calls can be chained.
     */
    public Builder invoiceSelectObserverModule(
        InvoiceSelectObserverModule invoiceSelectObserverModule) {
      this.invoiceSelectObserverModule = Preconditions.checkNotNull(invoiceSelectObserverModule);
      return this;
    }

    /**
     * Rejects null at once; the module given here is the one the component later asks for the
     * cicerone on every fragment injection that needs a router or holder.
     */
    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    /**
     * The only setter whose value build() cannot default; passing null throws NullPointerException
     * here, while never calling it makes build() throw instead.
     */
    public Builder featureInvoicesDependencies(
        FeatureInvoicesDependencies featureInvoicesDependencies) {
      this.featureInvoicesDependencies = Preconditions.checkNotNull(featureInvoicesDependencies);
      return this;
    }

    /**
     * Creates the component; for example builder().featureInvoicesDependencies(deps).build()
     * default-constructs all five modules, whereas builder().build() with no dependencies throws
     * before any module is used.
     */
    public InvoicesComponent build() {
      // Defaults are written back into the builder fields, so a second build() on the same builder
      // reuses these same module objects, though it still returns a new component with separate
      // memoized providers.
      if (invoicesFlowModule == null) {
        this.invoicesFlowModule = new InvoicesFlowModule();
      }
      if (invoicesObserversModule == null) {
        this.invoicesObserversModule = new InvoicesObserversModule();
      }
      if (invoiceEmailsObserverModule == null) {
        this.invoiceEmailsObserverModule = new InvoiceEmailsObserverModule();
      }
      if (invoiceSelectObserverModule == null) {
        this.invoiceSelectObserverModule = new InvoiceSelectObserverModule();
      }
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // Throws IllegalStateException naming FeatureInvoicesDependencies when that setter was never
      // called, so no half-wired component can be returned.
      Preconditions.checkBuilderRequirement(featureInvoicesDependencies, FeatureInvoicesDependencies.class);
      // Arguments follow the component constructor's parameter order: flow, observers, emails,
      // select, navigation modules, then dependencies.
      return new InvoicesComponentImpl(invoicesFlowModule, invoicesObserversModule, invoiceEmailsObserverModule, invoiceSelectObserverModule, featureNavigationModule, featureInvoicesDependencies);
    }
  }

  // Implements InvoicesComponent: initialize builds the provider graph once, the private helper
  // methods build unscoped objects on demand, and the inject methods push results into fragment
  // fields through the MembersInjector helpers.
  private static final class InvoicesComponentImpl implements InvoicesComponent {
    /**
     * Read after construction by the helper methods and the inject methods; each read wraps the
     * returned value in checkNotNullFromComponent, so a null dependency surfaces as
     * NullPointerException at the point of use.
     */
    private final FeatureInvoicesDependencies featureInvoicesDependencies;

    /**
     * Kept so routerFlowRouter and navigationFlowNavigatorHolder can ask it for the cicerone at
     * injection time; the other modules are only consumed while initialize runs.
     */
    private final FeatureNavigationModule featureNavigationModule;

    private final InvoicesComponentImpl invoicesComponentImpl = this;

    /**
     * Not memoized itself, but all five of its consumers are DoubleCheck providers, so the SDK is
     * requested from the dependencies at most once per SDK-backed service.
     */
    private Provider<ScmSdk> provideScmSdkProvider;

    /**
     * Memoized single observer; both the select emitter and select flow are built from this same
     * instance, which links the exposed emitter to the filters screen's flow.
     */
    private Provider<InvoiceSelectItemObserver> provideSelectItemObserverProvider;

    /**
     * Returned by provideSelectItemEmitter, so code holding the component gets an emitter built
     * from the same observer as the flow given to InvoiceFiltersViewModelFactory.
     */
    private Provider<FlowObserverEmitter<SelectResult>> provideSelectItemEmitterProvider;

    /**
     * Memoized flow passed to InvoiceFiltersViewModelFactory; every filters fragment injected by
     * one component receives the same flow object.
     */
    private Provider<FlowObserver<SelectResult>> provideSelectItemFlowProvider;

    /**
     * Memoized observer behind both the invoice-update flow and emitter, giving one update channel
     * per component.
     */
    private Provider<InvoicesUpdateObserver> provideInvoicesUpdateObserverProvider;

    /**
     * Shared flow given to the list, search and details view-model factories; all three read from
     * the observer that the update emitter was built from.
     */
    private Provider<FlowObserver<Unit>> provideInvoicesUpdateFlowProvider;

    /**
     * Shared emitter given to the filters and update view-model factories; it is built from the
     * same observer as the update flow that the list, search and details screens receive.
     */
    private Provider<FlowObserverEmitter<Unit>> provideInvoicesUpdateEmitterProvider;

    /**
     * Memoized ScmInvoices obtained once from the SDK; the list factory and the details factory
     * receive the same instance.
     */
    private Provider<ScmInvoices> provideInvoicesProvider;

    /**
     * Memoized ScmInvoicesInfo shared by the details and update view-model factories.
     */
    private Provider<ScmInvoicesInfo> provideInvoiceInfoProvider;

    /**
     * Adapter that asks the dependencies for the work-order repository on each get, with no
     * caching of its own.
     */
    private Provider<IWorkOrderRepository> provideWorkOrderRepositoryProvider;

    /**
     * Adapter that asks the dependencies for the feedback repository on each get, with no caching
     * of its own.
     */
    private Provider<IFeedbackRepository> provideFeedbackRepositoryProvider;

    /**
     * Unscoped: each get builds a new use case from freshly fetched repositories; only the details
     * interactor uses it, while list and search call getWorkOrderByIdUseCase() directly.
     */
    private Provider<GetWorkOrderByIdUseCase> getWorkOrderByIdUseCaseProvider;

    /**
     * Adapter over the dependencies' proposal repository, re-read on each get.
     */
    private Provider<ProposalRepository> provideProposalRepoProvider;

    /**
     * Unscoped use-case provider built on the proposal repository adapter; consumed by the details
     * interactor.
     */
    private Provider<GetProposalByIdUseCase> getProposalByIdUseCaseProvider;

    /**
     * Unscoped interactor provider combining the work-order and proposal use cases; each get
     * yields a new interactor with new use cases.
     */
    private Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider;

    /**
     * Adapter re-reading the dispatcher provider from the dependencies on each get.
     */
    private Provider<DispatcherProvider> provideDispatcherProvider;

    /**
     * Adapter re-reading the exceptions emitter from the dependencies on each get; the details and
     * update factories receive it this way, the others through direct calls.
     */
    private Provider<FlowObserverEmitter<Throwable>> provideExceptionsEmitterProvider;

    /**
     * Adapter re-reading the resource provider on each get; almost every mapper provider below
     * depends on it.
     */
    private Provider<ResourceProvider> provideResourceProvider;

    /**
     * Unscoped provider of the short-details mapper, fed only by the resource provider.
     */
    private Provider<InvoiceShortDetailsUiMapper> invoiceShortDetailsUiMapperProvider;

    /**
     * Adapter re-reading the mobile date provider on each get; used by the attachments,
     * information and check-in/out detail mappers.
     */
    private Provider<MobileDateProvider> provideMobileDateProvider;

    private Provider<InvoiceAttachmentsUiMapper> invoiceAttachmentsUiMapperProvider;

    private Provider<InvoiceProposalUiMapper> invoiceProposalUiMapperProvider;

    private Provider<InvoiceInformationUiMapper> invoiceInformationUiMapperProvider;

    /**
     * Unscoped provider whose instances are composed from the attachments and information mapper
     * providers, which in turn pull the proposal mapper.
     */
    private Provider<InvoiceFullDetailsUiMapper> invoiceFullDetailsUiMapperProvider;

    private Provider<InvoiceClientSkillLevelMapper> invoiceClientSkillLevelMapperProvider;

    private Provider<GlCodeUiMapper> glCodeUiMapperProvider;

    private Provider<InvoiceLaborDetailsUiMapper> invoiceLaborDetailsUiMapperProvider;

    private Provider<InvoiceTaxFooterUiMapper> invoiceTaxFooterUiMapperProvider;

    private Provider<InvoiceLaborHeaderUiMapper> invoiceLaborHeaderUiMapperProvider;

    private Provider<InvoiceLineItemUnitTypeMapper> invoiceLineItemUnitTypeMapperProvider;

    private Provider<InvoiceMaterialDetailsUiMapper> invoiceMaterialDetailsUiMapperProvider;

    private Provider<InvoiceMaterialHeaderUiMapper> invoiceMaterialHeaderUiMapperProvider;

    private Provider<InvoiceTravelDetailsUiMapper> invoiceTravelDetailsUiMapperProvider;

    private Provider<InvoiceTravelHeaderUiMapper> invoiceTravelHeaderUiMapperProvider;

    private Provider<InvoiceOtherDetailsUiMapper> invoiceOtherDetailsUiMapperProvider;

    private Provider<InvoiceOtherHeaderUiMapper> invoiceOtherHeaderUiMapperProvider;

    private Provider<SingleLineDetailsUiMapper> singleLineDetailsUiMapperProvider;

    private Provider<InvoiceTaxHeaderUiMapper> invoiceTaxHeaderUiMapperProvider;

    private Provider<InvoiceFreightDetailsUiMapper> invoiceFreightDetailsUiMapperProvider;

    private Provider<InvoiceFreightHeaderUiMapper> invoiceFreightHeaderUiMapperProvider;

    private Provider<InvoiceCheckIntOutDetailsUiMapper> invoiceCheckIntOutDetailsUiMapperProvider;

    private Provider<InvoiceCheckInOutHeaderUiMapper> invoiceCheckInOutHeaderUiMapperProvider;

    private Provider<InvoiceClientRatesDetailsUiMapper> invoiceClientRatesDetailsUiMapperProvider;

    private Provider<InvoiceClientRatesHeaderUiMapper> invoiceClientRatesHeaderUiMapperProvider;

    private Provider<InvoiceTaxValidationUiMapper> invoiceTaxValidationUiMapperProvider;

    private Provider<InvoiceTaxValidationHeaderUiMapper> invoiceTaxValidationHeaderUiMapperProvider;

    /**
     * Unscoped provider combining nine header mapper providers; this is the charges mapper the
     * details screen gets, separate from the seven-header InvoiceChargesUiMapper built for list
     * and search.
     */
    private Provider<InvoiceChargesDetailsUiMapper> invoiceChargesDetailsUiMapperProvider;

    /**
     * Unscoped action-buttons mapper provider for the details factory; the list path builds its
     * own instance through invoiceActionButtonsUiMapper().
     */
    private Provider<InvoiceActionButtonsUiMapper> invoiceActionButtonsUiMapperProvider;

    private Provider<InvoiceTabUiMapper> invoiceTabUiMapperProvider;

    /**
     * Adapter re-reading ScmUserAccess; used by the details and update factories, while list and
     * search read it straight from the dependencies.
     */
    private Provider<ScmUserAccess> provideScmUserAccessProvider;

    /**
     * Adapter re-reading analytics; only the update factory takes it as a provider, the list
     * factory reads the dependency directly.
     */
    private Provider<SCAnalytics> provideAnalyticsProvider;

    /**
     * Memoized ScmInvoiceUpdate obtained once from the SDK and used only by the update view-model
     * factory.
     */
    private Provider<ScmInvoiceUpdate> provideInvoiceStatusProvider;

    /**
     * Held with its concrete _Factory type because the nested Factory implementation is created by
     * wrapping it.
     */
    private InvoiceDetailsViewModelFactory_Factory invoiceDetailsViewModelFactoryProvider;

    /**
     * Nested Factory injected into InvoiceDetailsFragment; the fragment receives this rather than
     * a ready view-model factory.
     */
    private Provider<InvoiceDetailsViewModelFactory.Factory> detailsFactoryProvider;

    /**
     * Adapter re-reading the authorized user; only the update factory receives it.
     */
    private Provider<ScmAuthorizedUser> provideScmAuthorizedUserProvider;

    /**
     * Nested Factory injected into InvoiceUpdateFragment, wrapping
     * invoiceUpdateViewModelFactoryProvider.
     */
    private Provider<InvoiceUpdateViewModelFactory.Factory> updateFactoryProvider;

    /**
     * Concrete factory for the update view-model factory, holding thirteen inputs supplied as
     * providers.
     */
    private InvoiceUpdateViewModelFactory_Factory invoiceUpdateViewModelFactoryProvider;

    /**
     * Nested Factory injected into InvoiceMismatchDetailsFragment.
     */
    private Provider<InvoiceMismatchDetailsViewModelFactory.Factory> mismatchDetailsFactoryProvider;

    /**
     * Concrete factory for the mismatch-details view-model factory; its only input is the resource
     * provider.
     */
    private InvoiceMismatchDetailsViewModelFactory_Factory invoiceMismatchDetailsViewModelFactoryProvider;

    /**
     * Memoized ScmInvoiceFilters; both select interactors and the filters view-model factory
     * receive this one instance for the component's lifetime.
     */
    private Provider<ScmInvoiceFilters> provideInvoiceFiltersProvider;

    /**
     * Unscoped email label mapper, used only by the update factory.
     */
    private Provider<EmailLabelMapper> emailLabelMapperProvider;

    /**
     * Memoized emails observer behind both the emails flow and emails emitter.
     */
    private Provider<InvoiceEmailsObserver> provideInvoiceEmailsObserverProvider;

    /**
     * Emails flow passed to the update factory; it is built from the same observer as the emitter
     * given to the emails factory.
     */
    private Provider<FlowObserver<List<InvoiceEmailUi>>> provideInvoiceEmailsFlowProvider;

    /**
     * Emails emitter passed to the emails factory; the update factory's flow comes from the same
     * observer.
     */
    private Provider<FlowObserverEmitter<List<InvoiceEmailUi>>> provideInvoiceEmailsEmitterProvider;

    /**
     * Unscoped email UI mapper shared as a provider by the update and emails factories; each get
     * returns a new mapper.
     */
    private Provider<InvoiceEmailUiMapper> invoiceEmailUiMapperProvider;

    /**
     * Concrete factory for the emails view-model factory, taking the emails emitter and email UI
     * mapper.
     */
    private InvoiceEmailsViewModelFactory_Factory invoiceEmailsViewModelFactoryProvider;

    /**
     * Nested Factory injected into InvoiceEmailsFragment.
     */
    private Provider<InvoiceEmailsViewModelFactory.Factory> emailsFactoryProvider;

    /**
     * Adapter re-reading the media store provider; used only by the image viewer.
     */
    private Provider<MediaStoreProvider> provideMediaStoresProvider;

    /**
     * Concrete factory for the image viewer's view-model factory, built on media store, dispatcher
     * and resource providers.
     */
    private ImageViewerViewModelFactory_Factory imageViewerViewModelFactoryProvider;

    /**
     * Nested Factory injected into ImageViewerFragment.
     */
    private Provider<ImageViewerViewModelFactory.Factory> imageViewerFactoryProvider;

    /**
     * Memoized ScmInvoicesSearch obtained once from the SDK and used by the search factory.
     */
    private Provider<ScmInvoicesSearch> provideInvoicesSearchProvider;

    /**
     * Stores the two references needed after construction, then runs initialize; every provider
     * field is assigned before the constructor returns, so the getters and inject methods never
     * meet a null provider.
     */
    private InvoicesComponentImpl(InvoicesFlowModule invoicesFlowModuleParam,
        InvoicesObserversModule invoicesObserversModuleParam,
        InvoiceEmailsObserverModule invoiceEmailsObserverModuleParam,
        InvoiceSelectObserverModule invoiceSelectObserverModuleParam,
        FeatureNavigationModule featureNavigationModuleParam,
        FeatureInvoicesDependencies featureInvoicesDependenciesParam) {
      this.featureInvoicesDependencies = featureInvoicesDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
      // The four remaining modules are only passed here; the factories created in initialize hold
      // whatever they need from them.
      initialize(invoicesFlowModuleParam, invoicesObserversModuleParam, invoiceEmailsObserverModuleParam, invoiceSelectObserverModuleParam, featureNavigationModuleParam, featureInvoicesDependenciesParam);
    }

    /**
     * Builds a new interactor on every call; the filters object inside is the component-wide
     * memoized one, the mapper is new.
     */
    private InvoiceSelectInteractorImpl invoiceSelectInteractorImpl() {
      return new InvoiceSelectInteractorImpl(provideInvoiceFiltersProvider.get(), invoiceFilterSelectMapper());
    }

    /**
     * New mapper per call; a null resource provider from the dependencies throws
     * NullPointerException here.
     */
    private InvoiceFilterSelectMapper invoiceFilterSelectMapper() {
      return new InvoiceFilterSelectMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * Like the plain interactor but also takes the locations dependency, read again on every call,
     * together with the shared filters object.
     */
    private InvoiceSelectPaginatedInteractorImpl invoiceSelectPaginatedInteractorImpl() {
      return new InvoiceSelectPaginatedInteractorImpl(provideInvoiceFiltersProvider.get(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideLocations()), invoiceFilterSelectMapper());
    }

    /**
     * Asks the navigation module for a cicerone and the holder derived from it on each
     * InvoicesFlowFragment injection; with the Cicerone library, router commands reach only the
     * navigator set on the holder of the same Cicerone, so this relies on the module handing out
     * one shared Cicerone.
     */
    private NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Every call wraps a router in a new coordinator, so each fragment injection gets its own
     * coordinator object.
     */
    private InvoicesFlowCoordinatorImpl invoicesFlowCoordinatorImpl() {
      return new InvoicesFlowCoordinatorImpl(routerFlowRouter());
    }

    /**
     * Requests the cicerone again and takes its router; called once per coordinator built.
     */
    private Router routerFlowRouter() {
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Direct construction with repositories fetched now; same type as
     * getWorkOrderByIdUseCaseProvider produces, but built without that provider.
     */
    private GetWorkOrderByIdUseCase getWorkOrderByIdUseCase() {
      return new GetWorkOrderByIdUseCase(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideWorkOrderRepository()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideFeedbackRepository()));
    }

    /**
     * Builds the whole list-item mapper tree per call; counting through the helper methods, one
     * call creates nine GlCodeUiMapper instances (one here, two under each of the labor, material,
     * travel and other headers) and four InvoiceTaxFooterUiMapper instances.
     */
    private InvoiceUiMapper invoiceUiMapper() {
      return new InvoiceUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), new CurrencyUiMapper(), invoiceActionButtonsUiMapper(), invoiceChargesUiMapper(), glCodeUiMapper(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideMobileDateProvider()));
    }

    /**
     * New mapper per call, needing only the resource provider.
     */
    private InvoiceActionButtonsUiMapper invoiceActionButtonsUiMapper() {
      return new InvoiceActionButtonsUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * Combines seven header mappers in this order: labor, material, travel, other, check-in/out,
     * client rates, tax validation; tax and freight headers, present in the details charges
     * mapper, are not included.
     */
    private InvoiceChargesUiMapper invoiceChargesUiMapper() {
      return new InvoiceChargesUiMapper(invoiceLaborHeaderUiMapper(), invoiceMaterialHeaderUiMapper(), invoiceTravelHeaderUiMapper(), invoiceOtherHeaderUiMapper(), invoiceCheckInOutHeaderUiMapper(), invoiceClientRatesHeaderUiMapper(), invoiceTaxValidationHeaderUiMapper());
    }

    /**
     * Each labor header gets two GlCodeUiMapper instances, one directly and one inside its details
     * mapper, plus its own tax footer.
     */
    private InvoiceLaborHeaderUiMapper invoiceLaborHeaderUiMapper() {
      return new InvoiceLaborHeaderUiMapper(invoiceLaborDetailsUiMapper(), invoiceTaxFooterUiMapper(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), glCodeUiMapper());
    }

    /**
     * Details mapper for labor lines, sharing the skill-level mapper type with the client-rates
     * details mapper.
     */
    private InvoiceLaborDetailsUiMapper invoiceLaborDetailsUiMapper() {
      return new InvoiceLaborDetailsUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceClientSkillLevelMapper(), glCodeUiMapper());
    }

    /**
     * New skill-level mapper each call; used by both labor details and client-rates details.
     */
    private InvoiceClientSkillLevelMapper invoiceClientSkillLevelMapper() {
      return new InvoiceClientSkillLevelMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * New GlCodeUiMapper per call; the most repeated leaf in the tree built by invoiceUiMapper().
     */
    private GlCodeUiMapper glCodeUiMapper() {
      return new GlCodeUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * New tax footer mapper per call; the labor, material, travel and other headers each create
     * one.
     */
    private InvoiceTaxFooterUiMapper invoiceTaxFooterUiMapper() {
      return new InvoiceTaxFooterUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * Material header combining material details, a tax footer and a GL-code mapper, giving two
     * GL-code instances per header.
     */
    private InvoiceMaterialHeaderUiMapper invoiceMaterialHeaderUiMapper() {
      return new InvoiceMaterialHeaderUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceMaterialDetailsUiMapper(), invoiceTaxFooterUiMapper(), glCodeUiMapper());
    }

    /**
     * Material details mapper using the unit-type mapper also used for travel lines.
     */
    private InvoiceMaterialDetailsUiMapper invoiceMaterialDetailsUiMapper() {
      return new InvoiceMaterialDetailsUiMapper(invoiceLineItemUnitTypeMapper(), glCodeUiMapper(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * New unit-type mapper per call; material and travel details each create their own.
     */
    private InvoiceLineItemUnitTypeMapper invoiceLineItemUnitTypeMapper() {
      return new InvoiceLineItemUnitTypeMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * Travel header with the same shape as the material header: details, tax footer and GL-code
     * mapper.
     */
    private InvoiceTravelHeaderUiMapper invoiceTravelHeaderUiMapper() {
      return new InvoiceTravelHeaderUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceTravelDetailsUiMapper(), invoiceTaxFooterUiMapper(), glCodeUiMapper());
    }

    /**
     * Travel details mapper using a new unit-type mapper and GL-code mapper.
     */
    private InvoiceTravelDetailsUiMapper invoiceTravelDetailsUiMapper() {
      return new InvoiceTravelDetailsUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceLineItemUnitTypeMapper(), glCodeUiMapper());
    }

    /**
     * Other-charges header with details, tax footer and GL-code mapper.
     */
    private InvoiceOtherHeaderUiMapper invoiceOtherHeaderUiMapper() {
      return new InvoiceOtherHeaderUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceOtherDetailsUiMapper(), invoiceTaxFooterUiMapper(), glCodeUiMapper());
    }

    /**
     * Other details need only a GL-code mapper, no resource provider.
     */
    private InvoiceOtherDetailsUiMapper invoiceOtherDetailsUiMapper() {
      return new InvoiceOtherDetailsUiMapper(glCodeUiMapper());
    }

    /**
     * Check-in/out header; neither it nor its details mapper uses a GL-code or tax footer mapper.
     */
    private InvoiceCheckInOutHeaderUiMapper invoiceCheckInOutHeaderUiMapper() {
      return new InvoiceCheckInOutHeaderUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceCheckIntOutDetailsUiMapper());
    }

    /**
     * Depends only on the mobile date provider, read from the dependencies on each call.
     */
    private InvoiceCheckIntOutDetailsUiMapper invoiceCheckIntOutDetailsUiMapper() {
      return new InvoiceCheckIntOutDetailsUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideMobileDateProvider()));
    }

    /**
     * Client-rates header wrapping its details mapper.
     */
    private InvoiceClientRatesHeaderUiMapper invoiceClientRatesHeaderUiMapper() {
      return new InvoiceClientRatesHeaderUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceClientRatesDetailsUiMapper());
    }

    /**
     * Client-rates details reuse the skill-level mapper type, created anew for this call.
     */
    private InvoiceClientRatesDetailsUiMapper invoiceClientRatesDetailsUiMapper() {
      return new InvoiceClientRatesDetailsUiMapper(invoiceClientSkillLevelMapper());
    }

    /**
     * Tax-validation header wrapping a tax-validation mapper.
     */
    private InvoiceTaxValidationHeaderUiMapper invoiceTaxValidationHeaderUiMapper() {
      return new InvoiceTaxValidationHeaderUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), invoiceTaxValidationUiMapper());
    }

    /**
     * New tax-validation mapper per call, needing only the resource provider.
     */
    private InvoiceTaxValidationUiMapper invoiceTaxValidationUiMapper() {
      return new InvoiceTaxValidationUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * New mapper per call; only the list view-model factory uses it.
     */
    private SelectStateMapper selectStateMapper() {
      return new SelectStateMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * New mapper per call; only the list view-model factory uses it.
     */
    private LoadInvoicesExceptionMapper loadInvoicesExceptionMapper() {
      return new LoadInvoicesExceptionMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * Twelve inputs: the shared update flow and ScmInvoices, a new use case and mapper tree, two
     * new CurrencyUiMapper instances (one inside invoiceUiMapper) and dependencies read now; each
     * InvoicesFragment injection gets a new factory.
     */
    private InvoicesViewModelFactory invoicesViewModelFactory() {
      return new InvoicesViewModelFactory(provideInvoicesUpdateFlowProvider.get(), getWorkOrderByIdUseCase(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideExceptionsEmitter()), provideInvoicesProvider.get(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideDispatcherProvider()), invoiceUiMapper(), new CurrencyUiMapper(), selectStateMapper(), loadInvoicesExceptionMapper(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideAnalytics()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideScmUserAccess()));
    }

    /**
     * Search takes the network state flow from the dependencies and the memoized
     * ScmInvoicesSearch, plus the same update flow the list uses, so updates emitted through the
     * shared emitter reach both screens.
     */
    private InvoicesSearchViewModelFactory invoicesSearchViewModelFactory() {
      return new InvoicesSearchViewModelFactory(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideNetworkStateFlow()), getWorkOrderByIdUseCase(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideExceptionsEmitter()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideDispatcherProvider()), provideInvoicesSearchProvider.get(), invoiceUiMapper(), provideInvoicesUpdateFlowProvider.get(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideScmUserAccess()));
    }

    /**
     * Filters read the select flow and write through the update emitter; since that emitter and
     * the list's update flow come from one memoized observer, both ends use the same channel.
     */
    private InvoiceFiltersViewModelFactory invoiceFiltersViewModelFactory() {
      return new InvoiceFiltersViewModelFactory(provideSelectItemFlowProvider.get(), provideInvoiceFiltersProvider.get(), new InvoiceFilterSelectResultMapper(), invoiceFilterUiMapper(), provideInvoicesUpdateEmitterProvider.get(), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideDispatcherProvider()), Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideExceptionsEmitter()));
    }

    /**
     * New filter UI mapper per call, needing only the resource provider.
     */
    private InvoiceFilterUiMapper invoiceFilterUiMapper() {
      return new InvoiceFilterUiMapper(Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider()));
    }

    /**
     * Order matters: each factory stores the provider field values it is handed at the moment it
     * is created, so a provider must be assigned before any line that passes it on, otherwise null
     * would be captured and fail on first get.
     */
    private void initialize(final InvoicesFlowModule invoicesFlowModuleParam,
        final InvoicesObserversModule invoicesObserversModuleParam,
        final InvoiceEmailsObserverModule invoiceEmailsObserverModuleParam,
        final InvoiceSelectObserverModule invoiceSelectObserverModuleParam,
        final FeatureNavigationModule featureNavigationModuleParam,
        final FeatureInvoicesDependencies featureInvoicesDependenciesParam) {
      // Assigned first because the five memoized SDK services below each capture this provider.
      this.provideScmSdkProvider = new ProvideScmSdkProvider(featureInvoicesDependenciesParam);
      // DoubleCheck caches the first result, so one ScmInvoiceFilters is created on first use and
      // shared afterwards, even across threads.
      this.provideInvoiceFiltersProvider = DoubleCheck.provider(InvoicesFlowModule_ProvideInvoiceFiltersFactory.create(invoicesFlowModuleParam, provideScmSdkProvider));
      // The select observer must be assigned before the emitter and flow providers that capture
      // it.
      this.provideSelectItemObserverProvider = DoubleCheck.provider(InvoiceSelectObserverModule_ProvideSelectItemObserverFactory.create(invoiceSelectObserverModuleParam));
      this.provideSelectItemEmitterProvider = DoubleCheck.provider(InvoiceSelectObserverModule_ProvideSelectItemEmitterFactory.create(invoiceSelectObserverModuleParam, provideSelectItemObserverProvider));
      // The update observer must precede its flow and emitter; both derive from this one memoized
      // instance.
      this.provideInvoicesUpdateObserverProvider = DoubleCheck.provider(InvoicesObserversModule_ProvideInvoicesUpdateObserverFactory.create(invoicesObserversModuleParam));
      this.provideInvoicesUpdateFlowProvider = DoubleCheck.provider(InvoicesObserversModule_ProvideInvoicesUpdateFlowFactory.create(invoicesObserversModuleParam, provideInvoicesUpdateObserverProvider));
      this.provideInvoicesProvider = DoubleCheck.provider(InvoicesFlowModule_ProvideInvoicesFactory.create(invoicesFlowModuleParam, provideScmSdkProvider));
      this.provideInvoicesSearchProvider = DoubleCheck.provider(InvoicesFlowModule_ProvideInvoicesSearchFactory.create(invoicesFlowModuleParam, provideScmSdkProvider));
      this.provideSelectItemFlowProvider = DoubleCheck.provider(InvoiceSelectObserverModule_ProvideSelectItemFlowFactory.create(invoiceSelectObserverModuleParam, provideSelectItemObserverProvider));
      // Assigned after the update observer provider it captures, giving the same observer as the
      // flow assigned earlier.
      this.provideInvoicesUpdateEmitterProvider = DoubleCheck.provider(InvoicesObserversModule_ProvideInvoicesUpdateEmitterFactory.create(invoicesObserversModuleParam, provideInvoicesUpdateObserverProvider));
      this.provideInvoiceInfoProvider = DoubleCheck.provider(InvoicesFlowModule_ProvideInvoiceInfoFactory.create(invoicesFlowModuleParam, provideScmSdkProvider));
      this.provideWorkOrderRepositoryProvider = new ProvideWorkOrderRepositoryProvider(featureInvoicesDependenciesParam);
      this.provideFeedbackRepositoryProvider = new ProvideFeedbackRepositoryProvider(featureInvoicesDependenciesParam);
      // Unscoped: each get creates a new use case with repositories fetched at that time.
      this.getWorkOrderByIdUseCaseProvider = GetWorkOrderByIdUseCase_Factory.create(provideWorkOrderRepositoryProvider, provideFeedbackRepositoryProvider);
      this.provideProposalRepoProvider = new ProvideProposalRepoProvider(featureInvoicesDependenciesParam);
      this.getProposalByIdUseCaseProvider = GetProposalByIdUseCase_Factory.create(provideProposalRepoProvider);
      // New interactor per get, each with new work-order and proposal use cases.
      this.invoiceDetailsInteractorProvider = InvoiceDetailsInteractor_Factory.create(getWorkOrderByIdUseCaseProvider, getProposalByIdUseCaseProvider);
      this.provideDispatcherProvider = new ProvideDispatcherProviderProvider(featureInvoicesDependenciesParam);
      this.provideExceptionsEmitterProvider = new ProvideExceptionsEmitterProvider(featureInvoicesDependenciesParam);
      this.provideResourceProvider = new ProvideResourceProviderProvider(featureInvoicesDependenciesParam);
      // Mapper providers from here to the tab mapper mirror the private helper methods as
      // providers, and feed the details view-model factory rather than the list.
      this.invoiceShortDetailsUiMapperProvider = InvoiceShortDetailsUiMapper_Factory.create(provideResourceProvider);
      this.provideMobileDateProvider = new ProvideMobileDateProviderProvider(featureInvoicesDependenciesParam);
      this.invoiceAttachmentsUiMapperProvider = InvoiceAttachmentsUiMapper_Factory.create(provideMobileDateProvider);
      this.invoiceProposalUiMapperProvider = InvoiceProposalUiMapper_Factory.create(provideResourceProvider);
      // Information mapper depends on the proposal mapper provider, so that provider must be
      // assigned first.
      this.invoiceInformationUiMapperProvider = InvoiceInformationUiMapper_Factory.create(provideResourceProvider, invoiceProposalUiMapperProvider, provideMobileDateProvider);
      // Requires both the attachments and information providers, assigned on the lines above.
      this.invoiceFullDetailsUiMapperProvider = InvoiceFullDetailsUiMapper_Factory.create(invoiceAttachmentsUiMapperProvider, invoiceInformationUiMapperProvider);
      this.invoiceClientSkillLevelMapperProvider = InvoiceClientSkillLevelMapper_Factory.create(provideResourceProvider);
      this.glCodeUiMapperProvider = GlCodeUiMapper_Factory.create(provideResourceProvider);
      this.invoiceLaborDetailsUiMapperProvider = InvoiceLaborDetailsUiMapper_Factory.create(provideResourceProvider, invoiceClientSkillLevelMapperProvider, glCodeUiMapperProvider);
      this.invoiceTaxFooterUiMapperProvider = InvoiceTaxFooterUiMapper_Factory.create(provideResourceProvider);
      // Labor header provider captures details, tax footer, resource and GL-code providers, all
      // assigned earlier.
      this.invoiceLaborHeaderUiMapperProvider = InvoiceLaborHeaderUiMapper_Factory.create(invoiceLaborDetailsUiMapperProvider, invoiceTaxFooterUiMapperProvider, provideResourceProvider, glCodeUiMapperProvider);
      this.invoiceLineItemUnitTypeMapperProvider = InvoiceLineItemUnitTypeMapper_Factory.create(provideResourceProvider);
      this.invoiceMaterialDetailsUiMapperProvider = InvoiceMaterialDetailsUiMapper_Factory.create(invoiceLineItemUnitTypeMapperProvider, glCodeUiMapperProvider, provideResourceProvider);
      this.invoiceMaterialHeaderUiMapperProvider = InvoiceMaterialHeaderUiMapper_Factory.create(provideResourceProvider, invoiceMaterialDetailsUiMapperProvider, invoiceTaxFooterUiMapperProvider, glCodeUiMapperProvider);
      this.invoiceTravelDetailsUiMapperProvider = InvoiceTravelDetailsUiMapper_Factory.create(provideResourceProvider, invoiceLineItemUnitTypeMapperProvider, glCodeUiMapperProvider);
      this.invoiceTravelHeaderUiMapperProvider = InvoiceTravelHeaderUiMapper_Factory.create(provideResourceProvider, invoiceTravelDetailsUiMapperProvider, invoiceTaxFooterUiMapperProvider, glCodeUiMapperProvider);
      this.invoiceOtherDetailsUiMapperProvider = InvoiceOtherDetailsUiMapper_Factory.create(glCodeUiMapperProvider);
      this.invoiceOtherHeaderUiMapperProvider = InvoiceOtherHeaderUiMapper_Factory.create(provideResourceProvider, invoiceOtherDetailsUiMapperProvider, invoiceTaxFooterUiMapperProvider, glCodeUiMapperProvider);
      this.singleLineDetailsUiMapperProvider = SingleLineDetailsUiMapper_Factory.create(glCodeUiMapperProvider);
      // Tax header uses the single-line details mapper; this header appears only in the details
      // charges mapper.
      this.invoiceTaxHeaderUiMapperProvider = InvoiceTaxHeaderUiMapper_Factory.create(provideResourceProvider, singleLineDetailsUiMapperProvider);
      this.invoiceFreightDetailsUiMapperProvider = InvoiceFreightDetailsUiMapper_Factory.create(glCodeUiMapperProvider);
      // Freight header provider, another header present only in the details charges mapper.
      this.invoiceFreightHeaderUiMapperProvider = InvoiceFreightHeaderUiMapper_Factory.create(provideResourceProvider, invoiceFreightDetailsUiMapperProvider, invoiceTaxFooterUiMapperProvider, glCodeUiMapperProvider);
      this.invoiceCheckIntOutDetailsUiMapperProvider = InvoiceCheckIntOutDetailsUiMapper_Factory.create(provideMobileDateProvider);
      this.invoiceCheckInOutHeaderUiMapperProvider = InvoiceCheckInOutHeaderUiMapper_Factory.create(provideResourceProvider, invoiceCheckIntOutDetailsUiMapperProvider);
      this.invoiceClientRatesDetailsUiMapperProvider = InvoiceClientRatesDetailsUiMapper_Factory.create(invoiceClientSkillLevelMapperProvider);
      this.invoiceClientRatesHeaderUiMapperProvider = InvoiceClientRatesHeaderUiMapper_Factory.create(provideResourceProvider, invoiceClientRatesDetailsUiMapperProvider);
      this.invoiceTaxValidationUiMapperProvider = InvoiceTaxValidationUiMapper_Factory.create(provideResourceProvider);
      this.invoiceTaxValidationHeaderUiMapperProvider = InvoiceTaxValidationHeaderUiMapper_Factory.create(provideResourceProvider, invoiceTaxValidationUiMapperProvider);
      // Nine header providers, in this order: labor, material, travel, other, tax, freight,
      // check-in/out, client rates, tax validation.
      this.invoiceChargesDetailsUiMapperProvider = InvoiceChargesDetailsUiMapper_Factory.create(invoiceLaborHeaderUiMapperProvider, invoiceMaterialHeaderUiMapperProvider, invoiceTravelHeaderUiMapperProvider, invoiceOtherHeaderUiMapperProvider, invoiceTaxHeaderUiMapperProvider, invoiceFreightHeaderUiMapperProvider, invoiceCheckInOutHeaderUiMapperProvider, invoiceClientRatesHeaderUiMapperProvider, invoiceTaxValidationHeaderUiMapperProvider);
      this.invoiceActionButtonsUiMapperProvider = InvoiceActionButtonsUiMapper_Factory.create(provideResourceProvider);
      this.invoiceTabUiMapperProvider = InvoiceTabUiMapper_Factory.create(provideResourceProvider);
      this.provideAnalyticsProvider = new ProvideAnalyticsProvider(featureInvoicesDependenciesParam);
      // Memoized so the SDK is asked for ScmInvoiceUpdate once; the update factory below captures
      // it.
      this.provideInvoiceStatusProvider = DoubleCheck.provider(InvoicesFlowModule_ProvideInvoiceStatusFactory.create(invoicesFlowModuleParam, provideScmSdkProvider));
      this.provideScmUserAccessProvider = new ProvideScmUserAccessProvider(featureInvoicesDependenciesParam);
      // Fourteen inputs, passed as providers, so the details factory gets new mapper instances or
      // cached SDK services depending on which provider it asks; the attachment mapper factory is
      // created inline.
      this.invoiceDetailsViewModelFactoryProvider = InvoiceDetailsViewModelFactory_Factory.create(provideInvoicesProvider, provideInvoiceInfoProvider, invoiceDetailsInteractorProvider, provideDispatcherProvider, provideExceptionsEmitterProvider, AttachmentUiMapper_Factory.create(), invoiceShortDetailsUiMapperProvider, invoiceFullDetailsUiMapperProvider, invoiceChargesDetailsUiMapperProvider, invoiceActionButtonsUiMapperProvider, invoiceTabUiMapperProvider, provideInvoicesUpdateFlowProvider, provideResourceProvider, provideScmUserAccessProvider);
      // Wraps the concrete factory as the nested Factory handed to InvoiceDetailsFragment.
      this.detailsFactoryProvider = InvoiceDetailsViewModelFactory_Factory_Impl.create(invoiceDetailsViewModelFactoryProvider);
      this.provideScmAuthorizedUserProvider = new ProvideScmAuthorizedUserProvider(featureInvoicesDependenciesParam);
      this.emailLabelMapperProvider = EmailLabelMapper_Factory.create(provideResourceProvider);
      // Emails observer must precede both the flow here and the emitter assigned later.
      this.provideInvoiceEmailsObserverProvider = DoubleCheck.provider(InvoiceEmailsObserverModule_ProvideInvoiceEmailsObserverFactory.create(invoiceEmailsObserverModuleParam));
      this.provideInvoiceEmailsFlowProvider = DoubleCheck.provider(InvoiceEmailsObserverModule_ProvideInvoiceEmailsFlowFactory.create(invoiceEmailsObserverModuleParam, provideInvoiceEmailsObserverProvider));
      this.invoiceEmailUiMapperProvider = InvoiceEmailUiMapper_Factory.create(provideResourceProvider);
      // Thirteen inputs; the update factory writes through the shared update emitter and reads the
      // emails flow, linking it to the emails screen's emitter.
      this.invoiceUpdateViewModelFactoryProvider = InvoiceUpdateViewModelFactory_Factory.create(provideResourceProvider, provideDispatcherProvider, provideScmAuthorizedUserProvider, provideInvoiceStatusProvider, provideInvoiceInfoProvider, provideExceptionsEmitterProvider, emailLabelMapperProvider, provideInvoicesUpdateEmitterProvider, provideInvoiceEmailsFlowProvider, provideScmUserAccessProvider, invoiceEmailUiMapperProvider, provideAnalyticsProvider, InvoiceAnalyticsEventMapper_Factory.create());
      // Nested Factory for the update fragment, created after its concrete factory.
      this.updateFactoryProvider = InvoiceUpdateViewModelFactory_Factory_Impl.create(invoiceUpdateViewModelFactoryProvider);
      this.invoiceMismatchDetailsViewModelFactoryProvider = InvoiceMismatchDetailsViewModelFactory_Factory.create(provideResourceProvider);
      // Nested Factory for the mismatch-details fragment.
      this.mismatchDetailsFactoryProvider = InvoiceMismatchDetailsViewModelFactory_Factory_Impl.create(invoiceMismatchDetailsViewModelFactoryProvider);
      // Assigned later than the emails flow but from the same memoized observer, so only the
      // observer must come before both.
      this.provideInvoiceEmailsEmitterProvider = DoubleCheck.provider(InvoiceEmailsObserverModule_ProvideInvoiceEmailsEmitterFactory.create(invoiceEmailsObserverModuleParam, provideInvoiceEmailsObserverProvider));
      // Emails factory captures the emitter and the email UI mapper provider.
      this.invoiceEmailsViewModelFactoryProvider = InvoiceEmailsViewModelFactory_Factory.create(provideInvoiceEmailsEmitterProvider, invoiceEmailUiMapperProvider);
      this.emailsFactoryProvider = InvoiceEmailsViewModelFactory_Factory_Impl.create(invoiceEmailsViewModelFactoryProvider);
      this.provideMediaStoresProvider = new ProvideMediaStoresProviderProvider(featureInvoicesDependenciesParam);
      // Image viewer factory shares the dispatcher and resource adapters with the other screens.
      this.imageViewerViewModelFactoryProvider = ImageViewerViewModelFactory_Factory.create(provideMediaStoresProvider, provideDispatcherProvider, provideResourceProvider);
      // Last assignment; the image viewer fragment reads this provider on injection.
      this.imageViewerFactoryProvider = ImageViewerViewModelFactory_Factory_Impl.create(imageViewerViewModelFactoryProvider);
    }

    /**
     * Returns a new interactor per call, backed by the shared filters object.
     */
    @Override
    public SelectInteractor provideSelectInteractor() {
      return invoiceSelectInteractorImpl();
    }

    /**
     * Returns a new paginated interactor per call, reading locations from the dependencies each
     * time.
     */
    @Override
    public SelectPaginatedInteractor provideSelectPaginatedInteractor() {
      return invoiceSelectPaginatedInteractorImpl();
    }

    /**
     * Returns the same memoized emitter on every call for this component.
     */
    @Override
    public FlowObserverEmitter<SelectResult> provideSelectItemEmitter() {
      return provideSelectItemEmitterProvider.get();
    }

    /**
     * Delegates so the private method can fill fields and return the same instance.
     */
    @Override
    public void inject(InvoicesFlowFragment fragment) {
      injectInvoicesFlowFragment(fragment);
    }

    /**
     * Delegates to the list fragment injector.
     */
    @Override
    public void inject(InvoicesFragment fragment) {
      injectInvoicesFragment(fragment);
    }

    /**
     * Delegates to the search fragment injector.
     */
    @Override
    public void inject(InvoicesSearchFragment fragment) {
      injectInvoicesSearchFragment(fragment);
    }

    /**
     * Delegates to the filters fragment injector.
     */
    @Override
    public void inject(InvoiceFiltersFragment fragment) {
      injectInvoiceFiltersFragment(fragment);
    }

    /**
     * Delegates to the details fragment injector.
     */
    @Override
    public void inject(InvoiceDetailsFragment fragment) {
      injectInvoiceDetailsFragment(fragment);
    }

    /**
     * Delegates to the update fragment injector.
     */
    @Override
    public void inject(InvoiceUpdateFragment fragment) {
      injectInvoiceUpdateFragment(fragment);
    }

    /**
     * Delegates to the mismatch-details fragment injector.
     */
    @Override
    public void inject(InvoiceMismatchDetailsFragment fragment) {
      injectInvoiceMismatchDetailsFragment(fragment);
    }

    /**
     * Delegates to the emails fragment injector.
     */
    @Override
    public void inject(InvoiceEmailsFragment fragment) {
      injectInvoiceEmailsFragment(fragment);
    }

    /**
     * Delegates to the attachment web view fragment injector.
     */
    @Override
    public void inject(AttachmentWebViewFragment fragment) {
      injectAttachmentWebViewFragment(fragment);
    }

    /**
     * Delegates to the image viewer fragment injector.
     */
    @Override
    public void inject(ImageViewerFragment fragment) {
      injectImageViewerFragment(fragment);
    }

    /**
     * Sets the holder and parent coordinator through the NavHolderFlowFragment injector, then the
     * feature coordinator; the parent coordinator is read from the dependencies at each injection.
     */
    private InvoicesFlowFragment injectInvoicesFlowFragment(InvoicesFlowFragment instance) {
      NavHolderFlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      NavHolderFlowFragment_MembersInjector.injectParentFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideParentFlowCoordinator()));
      InvoicesFlowFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * Gives the list fragment a new view-model factory with a new mapper tree and a new
     * coordinator.
     */
    private InvoicesFragment injectInvoicesFragment(InvoicesFragment instance) {
      InvoicesFragment_MembersInjector.injectFactory(instance, invoicesViewModelFactory());
      InvoicesFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * Gives the search fragment a new view-model factory and coordinator.
     */
    private InvoicesSearchFragment injectInvoicesSearchFragment(InvoicesSearchFragment instance) {
      InvoicesSearchFragment_MembersInjector.injectFactory(instance, invoicesSearchViewModelFactory());
      InvoicesSearchFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * Gives the filters fragment a new factory wired to the shared select flow and update emitter.
     */
    private InvoiceFiltersFragment injectInvoiceFiltersFragment(InvoiceFiltersFragment instance) {
      InvoiceFiltersFragment_MembersInjector.injectFactory(instance, invoiceFiltersViewModelFactory());
      InvoiceFiltersFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * Attachment helper and app coordinator come straight from the dependencies; the view-model
     * comes through the nested details Factory.
     */
    private InvoiceDetailsFragment injectInvoiceDetailsFragment(InvoiceDetailsFragment instance) {
      InvoiceDetailsFragment_MembersInjector.injectAttachmentHelper(instance, Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideAttachmentHelper()));
      InvoiceDetailsFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideAppFlowCoordinator()));
      InvoiceDetailsFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      InvoiceDetailsFragment_MembersInjector.injectFactory(instance, detailsFactoryProvider.get());
      return instance;
    }

    /**
     * Update fragment gets the nested update Factory and a new coordinator.
     */
    private InvoiceUpdateFragment injectInvoiceUpdateFragment(InvoiceUpdateFragment instance) {
      InvoiceUpdateFragment_MembersInjector.injectFactory(instance, updateFactoryProvider.get());
      InvoiceUpdateFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * Mismatch-details fragment gets the nested Factory and a new coordinator.
     */
    private InvoiceMismatchDetailsFragment injectInvoiceMismatchDetailsFragment(
        InvoiceMismatchDetailsFragment instance) {
      InvoiceMismatchDetailsFragment_MembersInjector.injectFactory(instance, mismatchDetailsFactoryProvider.get());
      InvoiceMismatchDetailsFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * Emails fragment gets the nested emails Factory and a new coordinator.
     */
    private InvoiceEmailsFragment injectInvoiceEmailsFragment(InvoiceEmailsFragment instance) {
      InvoiceEmailsFragment_MembersInjector.injectFactory(instance, emailsFactoryProvider.get());
      InvoiceEmailsFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * The attachment web view only needs a coordinator.
     */
    private AttachmentWebViewFragment injectAttachmentWebViewFragment(
        AttachmentWebViewFragment instance) {
      AttachmentWebViewFragment_MembersInjector.injectFlowCoordinator(instance, invoicesFlowCoordinatorImpl());
      return instance;
    }

    /**
     * The image viewer gets its view-model factory only, no coordinator.
     */
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectViewModelFactory(instance, imageViewerFactoryProvider.get());
      return instance;
    }

    /**
     * Adapts the dependencies' SDK method to a Provider; no caching happens here.
     */
    private static final class ProvideScmSdkProvider implements Provider<ScmSdk> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideScmSdkProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public ScmSdk get() {
        // Throws NullPointerException if the dependencies return null.
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideScmSdk());
      }
    }

    /**
     * Adapts the work-order repository method; each get calls the dependencies again.
     */
    private static final class ProvideWorkOrderRepositoryProvider implements Provider<IWorkOrderRepository> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideWorkOrderRepositoryProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public IWorkOrderRepository get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideWorkOrderRepository());
      }
    }

    /**
     * Adapts the feedback repository method; each get calls the dependencies again.
     */
    private static final class ProvideFeedbackRepositoryProvider implements Provider<IFeedbackRepository> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideFeedbackRepositoryProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public IFeedbackRepository get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideFeedbackRepository());
      }
    }

    /**
     * Adapts the proposal repository method; each get calls the dependencies again.
     */
    private static final class ProvideProposalRepoProvider implements Provider<ProposalRepository> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideProposalRepoProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public ProposalRepository get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideProposalRepo());
      }
    }

    /**
     * Adapts the dispatcher provider method; each get calls the dependencies again.
     */
    private static final class ProvideDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideDispatcherProviderProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideDispatcherProvider());
      }
    }

    /**
     * Adapts the exceptions emitter method; each get calls the dependencies again.
     */
    private static final class ProvideExceptionsEmitterProvider implements Provider<FlowObserverEmitter<Throwable>> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideExceptionsEmitterProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public FlowObserverEmitter<Throwable> get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideExceptionsEmitter());
      }
    }

    /**
     * Adapts the resource provider method; each get calls the dependencies again.
     */
    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideResourceProviderProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideResourceProvider());
      }
    }

    /**
     * Adapts the mobile date provider method; each get calls the dependencies again.
     */
    private static final class ProvideMobileDateProviderProvider implements Provider<MobileDateProvider> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideMobileDateProviderProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public MobileDateProvider get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideMobileDateProvider());
      }
    }

    /**
     * Adapts the analytics method; each get calls the dependencies again.
     */
    private static final class ProvideAnalyticsProvider implements Provider<SCAnalytics> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideAnalyticsProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public SCAnalytics get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideAnalytics());
      }
    }

    /**
     * Adapts the authorized user method; each get calls the dependencies again.
     */
    private static final class ProvideScmAuthorizedUserProvider implements Provider<ScmAuthorizedUser> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideScmAuthorizedUserProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public ScmAuthorizedUser get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideScmAuthorizedUser());
      }
    }

    /**
     * Adapts the user access method; each get calls the dependencies again.
     */
    private static final class ProvideScmUserAccessProvider implements Provider<ScmUserAccess> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideScmUserAccessProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public ScmUserAccess get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideScmUserAccess());
      }
    }

    /**
     * Adapts the media store provider method; each get calls the dependencies again.
     */
    private static final class ProvideMediaStoresProviderProvider implements Provider<MediaStoreProvider> {
      private final FeatureInvoicesDependencies featureInvoicesDependencies;

      ProvideMediaStoresProviderProvider(FeatureInvoicesDependencies featureInvoicesDependencies) {
        this.featureInvoicesDependencies = featureInvoicesDependencies;
      }

      @Override
      public MediaStoreProvider get() {
        return Preconditions.checkNotNullFromComponent(featureInvoicesDependencies.provideMediaStoresProvider());
      }
    }
  }
}
