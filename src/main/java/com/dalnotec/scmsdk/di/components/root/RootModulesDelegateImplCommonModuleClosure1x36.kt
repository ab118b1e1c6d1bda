/*
 * Kodein no-argument factory that ignores the DI context and constructs a new TradeLocalMapper
 * each time it is invoked.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.TradeLocalMapper

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCommonModuleClosure1x36 : (NoArgBindingDI<*>) -> TradeLocalMapper {

    override fun invoke(di: NoArgBindingDI<*>): TradeLocalMapper {
        return TradeLocalMapper()
    }
}
