/*
 * A singleton factory function: each call ignores the supplied Kodein binding context and
 * constructs a new, argument-free SubscriberLocalMapper.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x4 : (NoArgBindingDI<out Any>) -> SubscriberLocalMapper {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): SubscriberLocalMapper = SubscriberLocalMapper()
}
