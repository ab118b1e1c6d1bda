/*
 * Builds a new FeaturesLocalMapper on every invocation and takes no dependencies from the Kodein
 * binding context it is given.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.FeaturesLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x3 : (NoArgBindingDI<out Any>) -> FeaturesLocalMapper {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): FeaturesLocalMapper = FeaturesLocalMapper()
}
