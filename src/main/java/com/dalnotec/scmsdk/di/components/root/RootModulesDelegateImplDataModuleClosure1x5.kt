/*
 * Kodein binding body returning a new SubscriberMapper on every invoke, with no dependencies taken
 * from the context.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.mapper.user.SubscriberMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplDataModuleClosure1x5 : (NoArgBindingDI<Any>) -> SubscriberMapper {

    override fun invoke(bindingDI: NoArgBindingDI<Any>): SubscriberMapper = with(bindingDI) {
        SubscriberMapper()
    }
}
