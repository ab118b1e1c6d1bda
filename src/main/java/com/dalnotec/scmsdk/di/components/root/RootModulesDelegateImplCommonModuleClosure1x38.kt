/*
 * Builds a WorkOrderLocalDataSourceImpl each time Kodein invokes this binding function. Its inputs
 * come from two places: three query objects read straight from the owner's database, and two
 * mappers resolved from the container by type. The database is read from the owner on every
 * invocation, not captured when this object is created.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.PriorityLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.workorder.TradeLocalMapper
import com.dalnotec.scmsdk.data.core.local.workorder.WorkOrderLocalDataSourceImpl
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Keeps the module delegate only to reach its database. The function type lets the instance be
 * passed where Kodein expects a binding lambda.
 */
internal class RootModulesDelegateImplCommonModuleClosure1x38(val owner: RootModulesDelegateImpl) :
    (NoArgBindingDI<*>) -> WorkOrderLocalDataSourceImpl {

    override operator fun invoke(di: NoArgBindingDI<*>): WorkOrderLocalDataSourceImpl {
        // Arguments are positional: the weather type, priority and trade queries come first, then
        // the trade mapper and then the priority mapper. Each mapper is resolved by pairing the
        // generic type captured by a TypeReference subclass with its raw class.
        return WorkOrderLocalDataSourceImpl(
            owner.database.weatherTypeLocalQueries,
            owner.database.priorityLocalQueries,
            owner.database.tradeLocalQueries,
            (di as DirectDIAware).directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(RootModulesDelegateImplCommonModuleInvokeInlinedInstanceDefaultClosure1x38x1().superType)
                        as JVMTypeToken<TradeLocalMapper>,
                    TradeLocalMapper::class.java
                )
            ),
            (di as DirectDIAware).directDI.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(RootModulesDelegateImplCommonModuleInvokeInlinedInstanceDefaultClosure1x38x2().superType)
                        as JVMTypeToken<PriorityLocalMapper>,
                    PriorityLocalMapper::class.java
                )
            )
        )
    }
}
