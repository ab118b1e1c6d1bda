/*
 * Builds an InvoiceDetailsMapper for a Kodein no-argument binding by resolving each of its sixteen
 * mapper dependencies from the container the binding runs in. The single invoke reaches the direct
 * container through the binding context. It then asks that container for every dependency in turn,
 * each identified by a type token built from a TypeReference subclass's superType together with
 * the raw Java class. No state is kept between calls, so each invocation repeats all sixteen
 * lookups, and what each lookup returns is decided by that type's own binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoiceDetailsMapper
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
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * As a Kotlin object implementing the function type (NoArgBindingDI<*>) -> InvoiceDetailsMapper,
 * it can be handed straight to a binding that expects a no-argument creator; having no fields, one
 * shared instance serves every call.
 */
internal object InvoicesComponentDataModuleClosure1x40 : (NoArgBindingDI<*>) -> InvoiceDetailsMapper {

    /**
     * Receives the binding context Kodein passes when the instance is needed. Dependencies are
     * looked up on each call rather than captured ahead of time, so a missing binding for any of
     * the sixteen types surfaces only when this runs. An exception from any lookup aborts
     * construction, and no partial mapper is returned.
     */
    override fun invoke(factory: NoArgBindingDI<*>): InvoiceDetailsMapper {

        // The cast assumes the context also implements DirectDIAware, which gives synchronous
        // access to the container; a context that does not would throw ClassCastException here,
        // before any lookup.
        val directDI = (factory as DirectDIAware).directDI

        // Arguments are positional, so their order must match InvoiceDetailsMapper's constructor:
        // check-in/out, currency, tax validation, available actions, labor, material, travel,
        // other, freight, client rates, work order, tax info, additional GL code, user action,
        // trade, category. Each GenericJVMTypeTokenDelegate pairs the generic token from a
        // TypeReference's superType with the raw class. Keep both naming the same type, because
        // the cast to JVMTypeToken is unchecked for its type argument. The trailing null tag
        // selects the untagged binding for each type.
        return InvoiceDetailsMapper(
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x1().superType) as JVMTypeToken<InvoicesCheckInOutInfoMapper>,
                    InvoicesCheckInOutInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesCurrencyMapperTypeReference().superType) as JVMTypeToken<InvoicesCurrencyMapper>,
                    InvoicesCurrencyMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesTaxValidationInfoMapperTypeReference().superType) as JVMTypeToken<InvoicesTaxValidationInfoMapper>,
                    InvoicesTaxValidationInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesAvailableActionsMapperTypeReference().superType) as JVMTypeToken<InvoicesAvailableActionsMapper>,
                    InvoicesAvailableActionsMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesLaborInfoMapperTypeReference().superType) as JVMTypeToken<InvoicesLaborInfoMapper>,
                    InvoicesLaborInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesMaterialInfoMapperTypeReference().superType) as JVMTypeToken<InvoicesMaterialInfoMapper>,
                    InvoicesMaterialInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesTravelInfoMapperTypeReference().superType) as JVMTypeToken<InvoicesTravelInfoMapper>,
                    InvoicesTravelInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesOtherInfoMapperTypeReference().superType) as JVMTypeToken<InvoicesOtherInfoMapper>,
                    InvoicesOtherInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesFreightInfoMapperTypeReference().superType) as JVMTypeToken<InvoicesFreightInfoMapper>,
                    InvoicesFreightInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x10().superType) as JVMTypeToken<InvoicesClientRatesInfoMapper>,
                    InvoicesClientRatesInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x11().superType) as JVMTypeToken<InvoicesWorkOrderMapper>,
                    InvoicesWorkOrderMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x12().superType) as JVMTypeToken<InvoicesTaxInfoMapper>,
                    InvoicesTaxInfoMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x40x13().superType) as JVMTypeToken<InvoicesAdditionalGlCodeMapper>,
                    InvoicesAdditionalGlCodeMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesUserActionMapperTypeReference().superType) as JVMTypeToken<InvoicesUserActionMapper>,
                    InvoicesUserActionMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesTradeMapperTypeReference().superType) as JVMTypeToken<InvoicesTradeMapper>,
                    InvoicesTradeMapper::class.java
                ),
                null
            ),
            directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(InvoicesCategoryMapperTypeReference().superType) as JVMTypeToken<InvoicesCategoryMapper>,
                    InvoicesCategoryMapper::class.java
                ),
                null
            )
        )
    }
}
