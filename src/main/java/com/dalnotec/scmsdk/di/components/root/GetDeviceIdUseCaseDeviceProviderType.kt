/*
 * Captures DeviceProvider as a TypeReference; RootModulesDelegateImplLogicModuleClosure1x5 reads
 * its superType to build the lookup token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import org.kodein.type.TypeReference

class GetDeviceIdUseCaseDeviceProviderType : TypeReference<DeviceProvider>()
