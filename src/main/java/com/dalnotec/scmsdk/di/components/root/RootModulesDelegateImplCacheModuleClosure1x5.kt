/*
 * Returns a newly constructed AccountLocalMapper whenever it is invoked; the binding context
 * parameter is there only to match the function type.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.AccountLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x5 : (NoArgBindingDI<out Any>) -> AccountLocalMapper {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): AccountLocalMapper = AccountLocalMapper()
}
