/*
 * Kodein binding body returning a new FeaturesMapper on every invoke, with no dependencies taken
 * from the context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.FeaturesMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x3 : (NoArgBindingDI<Any>) -> FeaturesMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): FeaturesMapper {
        return with(bindingDI) { FeaturesMapper() }
    }
}
