/*
 * A stateless function object that produces a new CategoryLocalMapper on each call; the Kodein
 * binding context passed in goes unused.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.CategoryLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x9 : (NoArgBindingDI<out Any>) -> CategoryLocalMapper {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): CategoryLocalMapper = CategoryLocalMapper()
}
