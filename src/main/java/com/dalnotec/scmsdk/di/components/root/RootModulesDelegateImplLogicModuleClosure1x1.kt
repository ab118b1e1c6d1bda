/*
 * A binding function that ignores its context and returns a new FailureMapperImpl on every call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.common.mapper.FailureMapperImpl
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplLogicModuleClosure1x1 : (NoArgBindingDI<*>) -> FailureMapperImpl {
    override fun invoke(p1: NoArgBindingDI<*>) = FailureMapperImpl()
}
