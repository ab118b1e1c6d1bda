/*
 * Registers the invoices feature's data-layer bindings with a Kodein DI builder: remote mappers,
 * response mappers, the remote data source, two repositories and two use cases. The single invoke
 * method makes one bind call per type, 46 in all, each pairing a type with a creator object from
 * the InvoicesComponentDataModuleClosure1xN family. Forty-four bindings are providers, which build
 * a fresh instance on every retrieval. InvoicesFilterRepository and InvoicesRepository are
 * singletons, built once on first retrieval and then shared by every consumer of the container.
 * Nothing is constructed while invoke runs; creators execute only when the container resolves a
 * type, so bindings can depend on each other whatever order they appear in here.
 */
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceDetailsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRejectionReasonRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAdditionalGlCodeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAvailableActionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCategoryRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesFreightRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLabelRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesMaterialRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesOtherRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTaxValidationInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTravelRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserActionRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesUserRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoiceDetailsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterDataParamsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesFilterMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoiceRejectionReasonMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAdditionalGlCodeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCategoryMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesLaborInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesMaterialInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesOtherInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxValidationInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTradeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTravelInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesUserActionMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesWorkOrderMapper
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.GetInvoiceDefaultFiltersUseCase
import com.dalnotec.scmsdk.domain.logic.invoices.usecase.RefreshInvoicesFilterDataUseCase
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesFilterRepository
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesRepository

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Implements the function type (DI.Builder) -> Unit directly, so this stateless object can be
 * passed anywhere such a builder function is expected. Invoking it twice on the same builder would
 * register every type a second time, which Kodein rejects unless overriding is permitted.
 */
internal object InvoicesComponentDataModuleClosure : (DI.Builder) -> Unit {

    /**
     * Only records bindings on the given builder and resolves nothing, so it has to run before the
     * container is built for these types to be retrievable from it.
     */
    override fun invoke(builder: DI.Builder) {

        // Provider scope: each retrieval of InvoicesLabelRemoteMapper calls the creator again, so
        // two consumers never share an instance and any state a mapper holds stays with the one
        // consumer that asked for it.
        builder.bind<InvoicesLabelRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x1)
        builder.bind<InvoicesTaxValidationInfoRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x2)
        builder.bind<InvoicesCurrencyRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x3)
        builder.bind<InvoicesUserRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x4)
        // Registration order carries no dependency meaning: this response-side mapper sits among
        // the remote mappers, and moving any line up or down changes nothing, because each creator
        // runs only when its type is requested.
        builder.bind<InvoicesAdditionalGlCodeMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x5)
        builder.bind<InvoicesAdditionalGlCodeRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x6)
        builder.bind<InvoicesLaborRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x7)
        builder.bind<InvoicesMaterialRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x8)
        builder.bind<InvoicesTravelRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x9)
        builder.bind<InvoicesOtherRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x10)
        builder.bind<InvoicesFreightRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x11)
        builder.bind<InvoicesAvailableActionsRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x12)
        builder.bind<InvoicesCategoryRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x13)
        builder.bind<InvoicesLocationRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x14)
        builder.bind<InvoicesTradeRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x15)
        builder.bind<InvoicesUserActionRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x16)
        builder.bind<InvoicesWorkOrderRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x17)
        builder.bind<InvoiceRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x18)
        builder.bind<InvoiceDetailsRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x19)
        builder.bind<InvoiceParamsRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x20)
        // Filter mappers follow the same provider rule, so retrieving one inside a loop constructs
        // one object per iteration; a caller that needs it repeatedly should hold its own
        // reference.
        builder.bind<InvoicesFilterMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x21)
        builder.bind<InvoicesFilterDataParamsMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x22)
        // bound to the remote data source implementation
        builder.bind<InvoicesRemoteDataSource>() with builder.provider(InvoicesComponentDataModuleClosure1x23)
        // Each binding is keyed by its exact class, so asking the container for a supertype or
        // interface of one of these mappers finds no binding unless some other module registers
        // that type.
        builder.bind<InvoicesCheckInOutInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x24)
        builder.bind<InvoicesCurrencyMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x25)
        builder.bind<InvoicesTaxValidationInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x26)
        builder.bind<InvoicesAvailableActionsMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x27)
        builder.bind<InvoicesLaborInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x28)
        builder.bind<InvoicesMaterialInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x29)
        builder.bind<InvoicesTravelInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x30)
        builder.bind<InvoicesOtherInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x31)
        builder.bind<InvoicesFreightInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x32)
        builder.bind<InvoicesClientRatesInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x33)
        builder.bind<InvoicesUserActionMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x34)
        builder.bind<InvoicesWorkOrderMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x35)
        builder.bind<InvoicesTaxInfoMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x36)
        builder.bind<InvoicesTradeMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x37)
        builder.bind<InvoicesCategoryMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x38)
        // InvoicesMapper and InvoiceDetailsMapper come after the section mappers, but if their
        // creators fetch those mappers the lookup would succeed at any position, since the
        // container is complete by resolution time.
        builder.bind<InvoicesMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x39)
        builder.bind<InvoiceDetailsMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x40)
        // singleton runs the creator once, on the first retrieval, and caches the result for the
        // life of the container; later retrievals from any consumer return that same object, so
        // any state the repository keeps is shared. If this creator and another one retrieve each
        // other, Kodein reports a dependency loop at resolution instead of recursing.
        builder.bind<InvoicesFilterRepository>() with builder.singleton(creator = InvoicesComponentDataModuleClosure1x41)
        // Same singleton scope as the filter repository: one InvoicesRepository per container, a
        // separate instance from the filter repository above.
        builder.bind<InvoicesRepository>() with builder.singleton(creator = InvoicesComponentDataModuleClosure1x42)
        // Use cases are providers, so each retrieval gives a new use case object; if one retrieves
        // a repository it still receives the cached singleton, so the wrapper changes while the
        // shared repository does not.
        builder.bind<GetInvoiceDefaultFiltersUseCase>() with builder.provider(InvoicesComponentDataModuleClosure1x43)
        builder.bind<RefreshInvoicesFilterDataUseCase>() with builder.provider(InvoicesComponentDataModuleClosure1x44)
        // The rejection-reason mappers come last and are providers like the other mappers; being
        // at the end has no effect on when or whether they resolve.
        builder.bind<InvoiceRejectionReasonRemoteMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x45)
        builder.bind<InvoiceRejectionReasonMapper>() with builder.provider(InvoicesComponentDataModuleClosure1x46)
    }
}
