/*
 * Builds the composite InvoicesMapper for a Kodein binding by taking its thirteen sub-mappers out
 * of the container and passing them to its constructor. Each lookup pairs the generic type read
 * from a TypeReference subclass's superType with the mapper's raw Class, then asks the binding
 * context's directDI for an instance with no tag. Every sub-mapper must already be bound in the
 * same container. The returned InvoicesMapper receives whatever instances those bindings hand out,
 * whether shared or freshly built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesAvailableActionsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCategoryMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCheckInOutInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesClientRatesInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesFreightInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesLaborInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesMaterialInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesOtherInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTaxValidationInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTradeMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesTravelInfoMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesWorkOrderMapper

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * A stateless singleton object that implements the binding function type, so this single instance
 * can serve every resolution of InvoicesMapper without capturing any state.
 */
internal object InvoicesComponentDataModuleClosure1x39 : (NoArgBindingDI<Any>) -> InvoicesMapper {

    // Each sub-mapper is resolved from the container by its generic type token.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(provider: NoArgBindingDI<Any>): InvoicesMapper {
        // typeToken on superType yields a token with no static type argument, so the cast to the
        // mapper-typed JVMTypeToken is unchecked. It holds only because the token class's type
        // argument is this same mapper. The trailing null is the tag, so only the untagged binding
        // matches.
        val checkInOutInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesCheckInOutInfoMapperToken().superType) as JVMTypeToken<InvoicesCheckInOutInfoMapper>,
                InvoicesCheckInOutInfoMapper::class.java
            ),
            null
        )
        // Lookups run one after another in this order. If Kodein finds no binding for a type, it
        // throws at that call, and the remaining lookups and the constructor call never happen.
        val currencyMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesCurrencyMapperToken().superType) as JVMTypeToken<InvoicesCurrencyMapper>,
                InvoicesCurrencyMapper::class.java
            ),
            null
        )
        // The delegate wraps the full generic token together with the erased Class. Both must name
        // the same mapper, or the key being searched and the type being cast disagree.
        val taxValidationInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesTaxValidationInfoMapperToken().superType) as JVMTypeToken<InvoicesTaxValidationInfoMapper>,
                InvoicesTaxValidationInfoMapper::class.java
            ),
            null
        )
        // Each lookup builds a new token object and keeps no reference to it, so this binding body
        // stores nothing between runs.
        val availableActionsMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesAvailableActionsMapperToken().superType) as JVMTypeToken<InvoicesAvailableActionsMapper>,
                InvoicesAvailableActionsMapper::class.java
            ),
            null
        )
        val laborInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesLaborInfoMapperToken().superType) as JVMTypeToken<InvoicesLaborInfoMapper>,
                InvoicesLaborInfoMapper::class.java
            ),
            null
        )
        val materialInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesMaterialInfoMapperToken().superType) as JVMTypeToken<InvoicesMaterialInfoMapper>,
                InvoicesMaterialInfoMapper::class.java
            ),
            null
        )
        val travelInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesTravelInfoMapperToken().superType) as JVMTypeToken<InvoicesTravelInfoMapper>,
                InvoicesTravelInfoMapper::class.java
            ),
            null
        )
        val otherInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesOtherInfoMapperToken().superType) as JVMTypeToken<InvoicesOtherInfoMapper>,
                InvoicesOtherInfoMapper::class.java
            ),
            null
        )
        // Adding a sub-mapper takes three matching edits: a TypeReference subclass for its type, a
        // lookup here, and a binding for it in the container.
        val freightInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesFreightInfoMapperToken().superType) as JVMTypeToken<InvoicesFreightInfoMapper>,
                InvoicesFreightInfoMapper::class.java
            ),
            null
        )
        val workOrderMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesWorkOrderMapperToken().superType) as JVMTypeToken<InvoicesWorkOrderMapper>,
                InvoicesWorkOrderMapper::class.java
            ),
            null
        )
        val clientRatesInfoMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesClientRatesInfoMapperToken().superType) as JVMTypeToken<InvoicesClientRatesInfoMapper>,
                InvoicesClientRatesInfoMapper::class.java
            ),
            null
        )
        val tradeMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesTradeMapperToken().superType) as JVMTypeToken<InvoicesTradeMapper>,
                InvoicesTradeMapper::class.java
            ),
            null
        )
        // InvoicesCategoryMapper and InvoicesTradeMapper are resolved here through the container
        // rather than constructed directly, so they come from whatever bindings produce them, such
        // as the no-argument constructors used elsewhere.
        val categoryMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesCategoryMapperToken().superType) as JVMTypeToken<InvoicesCategoryMapper>,
                InvoicesCategoryMapper::class.java
            ),
            null
        )
        // Arguments are passed by position, so this sequence must follow the order of
        // InvoicesMapper's constructor parameters. Each sub-mapper goes into its own parameter.
        return InvoicesMapper(
            checkInOutInfoMapper,
            currencyMapper,
            taxValidationInfoMapper,
            availableActionsMapper,
            laborInfoMapper,
            materialInfoMapper,
            travelInfoMapper,
            otherInfoMapper,
            freightInfoMapper,
            workOrderMapper,
            clientRatesInfoMapper,
            tradeMapper,
            categoryMapper,
        )
    }
}
