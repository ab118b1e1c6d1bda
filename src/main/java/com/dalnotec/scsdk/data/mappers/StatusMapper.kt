/*
 * Converts work order statuses between the server DTOs, the domain models and the SDK model, in
 * both directions. A StatusDTO becomes a Status, with missing fields set to 0, an empty string or
 * an empty list, and its constraints are mapped by ConstraintMapper. flatMap expands each Status
 * into one WoStatus per extended name. WoStatus and WoStatusDTO convert both ways, and the primary
 * value is normalised on the way out.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatus
import com.dalnotec.scsdk.data.dto.status.StatusDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO
import com.dalnotec.scsdk.domain.models.status.Constraint
import com.dalnotec.scsdk.domain.models.status.Status
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.status.WoStatusPrimaryTypes
import javax.inject.Inject

class StatusMapper @Inject constructor(
    private val constraintMapper: ConstraintMapper
) : IMap<StatusDTO, Status> {

    override fun map(what: StatusDTO) = Status().apply {
        id = what.id ?: 0
        name = what.name ?: ""
        extendedList = what.extendedList ?: ArrayList()
        // This must run after the id assignment above, because the constraints are tagged with the
        // status id already defaulted in this apply block (0 when the DTO id is null).
        constraintList = constraintMapper.flatMap(what.constraints ?: ArrayList(), id)
    }

    fun flatMap(what: List<Status>): List<WoStatus> {
        val resultList = ArrayList<WoStatus>()
        // Each extended name becomes one WoStatus paired with its parent's name, so a status
        // "Open" with ["New", "Waiting"] gives two entries, and a status with an empty
        // extendedList adds nothing.
        what.forEach { status ->
            status.extendedList.forEach { extendedStatus ->
                resultList.add(WoStatus(status.name, extendedStatus))
            }
        }

        return resultList
    }

    fun map(what: WoStatusDTO) = WoStatus().apply {
        primary = what.primary ?: ""
        extended = what.extended ?: ""
    }

    fun map(what: WoStatus) = WoStatusDTO().apply {
        // All known spellings of "in progress" are sent as the canonical value
        primary = if (
            what.primary == WoStatusPrimaryTypes.INPROGRESS.status ||
            what.primary == WoStatusPrimaryTypes.IN_PROGRES.status ||
            what.primary == WoStatusPrimaryTypes.INPROGRES.status
        ) {
            WoStatusPrimaryTypes.IN_PROGRESS.status
        } else {
            // Any other primary value loses all of its spaces, so an input of "On Hold" is sent as
            // "OnHold".
            what.primary.replace(" ", "")
        }
        extended = what.extended
    }

    fun map(model: SdkWorkOrderStatus) = Status(
        id = model.id.hashCode(),
        name = model.name,
        extendedList = model.extended,
        constraintList = model.constraints.map {
            Constraint(statusId = model.id.hashCode(), extended = it.extended, askForReviews = it.askForReviews)
        }
    )
}
