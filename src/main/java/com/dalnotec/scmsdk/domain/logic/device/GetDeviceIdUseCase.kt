package com.dalnotec.scmsdk.domain.logic.device

import com.dalnotec.scmsdk.domain.device.DeviceProvider
import com.dalnotec.scmsdk.domain.logic.common.usecase.UseCase
import com.dalnotec.scmsdk.domain.repositories.device.DeviceRepository

internal class GetDeviceIdUseCase(
    private val deviceProvider: DeviceProvider,
    private val deviceRepository: DeviceRepository
) : UseCase<Unit, String> {

    // Without a device id, uses the stored unique id, creating and saving one if none is stored yet.
    override suspend fun execute(params: Unit): String {
        // A non-empty provider id always wins and nothing is stored.
        val deviceId = deviceProvider.deviceId
        if (deviceId.isNotEmpty()) {
            return deviceId
        }
        // The stored id comes first, so the same fallback is returned on every call once saved,
        // instead of a fresh provider id each time.
        var uniqueId = deviceRepository.getUniqueId()
        if (uniqueId.isNullOrEmpty()) {
            uniqueId = deviceProvider.uniqueId
            // Saved right after creation so later calls read it back from the repository.
            deviceRepository.saveUniqueId(uniqueId)
        }
        return uniqueId
    }
}
