/*
 * Builds an InvoiceRemoteMapper for Kodein by looking up twelve sub-mappers in the container and
 * passing them to its constructor. The object is itself the binding function: Kodein calls invoke
 * with a NoArgBindingDI, and every lookup goes through its directDI. Each lookup pairs a generic
 * type token, taken from the superType of a TypeReference subclass, with the plain Java class, and
 * asks for the untagged binding. Nothing is cached here, so whether one result is shared depends
 * on how this binding is registered.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.features

import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesAvailableActionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCategoryRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesFreightRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLaborRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesMaterialRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesOtherRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTaxValidationInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesTravelRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesWorkOrderRemoteMapper
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

// Kodein provider that builds the InvoiceRemoteMapper from its resolved sub-mappers.
@Suppress("UNCHECKED_CAST")
internal object InvoicesComponentDataModuleClosure1x18 : (NoArgBindingDI<Any>) -> InvoiceRemoteMapper {

    /**
     * Runs when Kodein needs the mapper for this binding. All twelve lookups finish before the
     * constructor call, so a missing binding for any sub-mapper makes its lookup throw and no
     * InvoiceRemoteMapper is built.
     */
    override fun invoke(provider: NoArgBindingDI<Any>): InvoiceRemoteMapper {
        // Resolved first but passed second to the constructor. The unchecked cast narrows the
        // generic token to a JVMTypeToken for this exact mapper type. The null tag selects the
        // untagged binding, so a binding registered only under a tag would not match.
        val invoicesTaxValidationInfoRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x1().superType)
                    as JVMTypeToken<InvoicesTaxValidationInfoRemoteMapper>,
                InvoicesTaxValidationInfoRemoteMapper::class.java
            ),
            null
        )
        // Resolved second but passed first. The locals are named, but the constructor takes them
        // by position, so only the argument list at the return decides which mapper fills which
        // parameter.
        val invoicesCurrencyRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x2().superType)
                    as JVMTypeToken<InvoicesCurrencyRemoteMapper>,
                InvoicesCurrencyRemoteMapper::class.java
            ),
            null
        )
        // Third in both lookup and argument order; the 1x18x3 suffix of the token class follows
        // lookup order, not argument order.
        val invoicesLaborRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x3().superType)
                    as JVMTypeToken<InvoicesLaborRemoteMapper>,
                InvoicesLaborRemoteMapper::class.java
            ),
            null
        )
        // Fourth both in lookup and in the constructor's argument list.
        val invoicesMaterialRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x4().superType)
                    as JVMTypeToken<InvoicesMaterialRemoteMapper>,
                InvoicesMaterialRemoteMapper::class.java
            ),
            null
        )
        // Resolved fifth but passed sixth, after the other-cost mapper.
        val invoicesTravelRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x5().superType)
                    as JVMTypeToken<InvoicesTravelRemoteMapper>,
                InvoicesTravelRemoteMapper::class.java
            ),
            null
        )
        // Resolved sixth but passed fifth. Swapping it with the travel lookup changes nothing,
        // since only the return list fixes positions.
        val invoicesOtherRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x6().superType)
                    as JVMTypeToken<InvoicesOtherRemoteMapper>,
                InvoicesOtherRemoteMapper::class.java
            ),
            null
        )
        // Seventh in both orders; from here to the end, lookup order and argument order match.
        val invoicesFreightRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x7().superType)
                    as JVMTypeToken<InvoicesFreightRemoteMapper>,
                InvoicesFreightRemoteMapper::class.java
            ),
            null
        )
        // Eighth lookup and eighth argument.
        val invoicesAvailableActionsRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x8().superType)
                    as JVMTypeToken<InvoicesAvailableActionsRemoteMapper>,
                InvoicesAvailableActionsRemoteMapper::class.java
            ),
            null
        )
        // Ninth lookup and ninth argument.
        val invoicesCategoryRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x9().superType)
                    as JVMTypeToken<InvoicesCategoryRemoteMapper>,
                InvoicesCategoryRemoteMapper::class.java
            ),
            null
        )
        // Tenth lookup and tenth argument, with token class suffix 1x18x10.
        val invoicesLocationRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x10().superType)
                    as JVMTypeToken<InvoicesLocationRemoteMapper>,
                InvoicesLocationRemoteMapper::class.java
            ),
            null
        )
        // Eleventh lookup and eleventh argument.
        val invoicesTradeRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x11().superType)
                    as JVMTypeToken<InvoicesTradeRemoteMapper>,
                InvoicesTradeRemoteMapper::class.java
            ),
            null
        )
        // Last of the twelve lookups and the last constructor argument. A new sub-mapper would
        // need its own lookup block like this one, plus a matching slot in the return list.
        val invoicesWorkOrderRemoteMapper = provider.directDI.Instance(
            GenericJVMTypeTokenDelegate(
                typeToken(InvoicesComponentDataModuleInvokeInlinedInstanceDefaultClosure1x18x12().superType)
                    as JVMTypeToken<InvoicesWorkOrderRemoteMapper>,
                InvoicesWorkOrderRemoteMapper::class.java
            ),
            null
        )
        // Arguments are positional, so their order here, not the order of the lookups above, must
        // follow InvoiceRemoteMapper's constructor. The trailing comma lets a new argument be
        // appended without touching the previous line.
        return InvoiceRemoteMapper(
            invoicesCurrencyRemoteMapper,
            invoicesTaxValidationInfoRemoteMapper,
            invoicesLaborRemoteMapper,
            invoicesMaterialRemoteMapper,
            invoicesOtherRemoteMapper,
            invoicesTravelRemoteMapper,
            invoicesFreightRemoteMapper,
            invoicesAvailableActionsRemoteMapper,
            invoicesCategoryRemoteMapper,
            invoicesLocationRemoteMapper,
            invoicesTradeRemoteMapper,
            invoicesWorkOrderRemoteMapper,
        )
    }
}
