/*
 * A binding function that returns the deviceProvider held by the given RootModulesDelegateImpl,
 * reading the property again on every invoke.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import org.kodein.di.bindings.NoArgBindingDI

internal class RootModulesDelegateImplLogicModuleClosure1x3(
    private val impl: RootModulesDelegateImpl,
) : (NoArgBindingDI<*>) -> DeviceProvider {

    override fun invoke(p1: NoArgBindingDI<*>): DeviceProvider {
        return impl.deviceProvider
    }
}
