/*
 * Each call returns a new, empty mutable map, exposed under the read-only Map<String, Any> type.
 */
package com.dalnotec.scmsdk.di.components.root

import org.kodein.di.bindings.NoArgBindingDI

internal object RootModulesDelegateImplCacheModuleClosure1x7 : (NoArgBindingDI<out Any>) -> Map<String, Any> {
override fun invoke(bindingDI: NoArgBindingDI<out Any>): Map<String, Any> = mutableMapOf()
}
