/*
 * Builds a GetDeviceIdUseCase from a DeviceProvider and a DeviceRepository. Both are fetched
 * untagged from the binding context's direct injector. Their tokens come from the superType of
 * GetDeviceIdUseCaseDeviceProviderType and GetDeviceIdUseCaseDeviceRepositoryType. A new use case
 * is made on each invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.device.GetDeviceIdUseCase
import com.dalnotec.scmsdk.domain.repositories.device.DeviceRepository
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

@Suppress("UNCHECKED_CAST")
internal object RootModulesDelegateImplLogicModuleClosure1x5 : (NoArgBindingDI<*>) -> GetDeviceIdUseCase {
    override fun invoke(p1: NoArgBindingDI<*> ): GetDeviceIdUseCase {
        // The cast throws ClassCastException when the context lacks DirectDIAware, before either
        // dependency is resolved.
        val aware = p1 as DirectDIAware
        // Each dependency is resolved through a generic type token wrapping its raw class
        val deviceProviderToken = typeToken(GetDeviceIdUseCaseDeviceProviderType().superType) as JVMTypeToken<DeviceProvider>
        // The provider is resolved before the repository, so a missing provider binding stops
        // construction before the repository lookup.
        val deviceProvider = aware.directDI.Instance(GenericJVMTypeTokenDelegate(deviceProviderToken, DeviceProvider::class.java), null)
        val deviceRepositoryToken = typeToken(GetDeviceIdUseCaseDeviceRepositoryType().superType) as JVMTypeToken<DeviceRepository>
        val deviceRepository = aware.directDI.Instance(GenericJVMTypeTokenDelegate(deviceRepositoryToken, DeviceRepository::class.java), null)
        // The provider comes first and the repository second, matching the constructor's parameter
        // order.
        return GetDeviceIdUseCase(
            deviceProvider,
            deviceRepository,
        )
    }
}
