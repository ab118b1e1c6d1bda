/*
 * Adapts a plain Kotlin function to BaseResultObserver, so that a successful technician list is
 * passed to it unchanged.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.badges.Technician

/**
 * Hands the assigned technicians to the caller's callback.
 */
internal class WorkOrderRepoGetTechniciansAssignedClosure3(
    private val onTechnicianListLoaded: (technicians: List<Technician>) -> Unit
) : BaseResultObserver<List<Technician>>() {

    override fun postSuccessful(data: List<Technician>) {
        onTechnicianListLoaded(data)
    }
}
