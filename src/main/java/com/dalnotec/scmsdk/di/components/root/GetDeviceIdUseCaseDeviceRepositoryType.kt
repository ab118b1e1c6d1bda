/*
 * Captures DeviceRepository as a TypeReference; RootModulesDelegateImplLogicModuleClosure1x5 reads
 * its superType to look up the repository.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.domain.repositories.device.DeviceRepository
import org.kodein.type.TypeReference

class GetDeviceIdUseCaseDeviceRepositoryType : TypeReference<DeviceRepository>()
