/*
 * Maps constraint DTOs to domain constraints, with null text becoming empty and a null
 * askForReviews becoming false. flatMap maps a whole list and stamps each result with the given
 * status id, which map alone leaves unset.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.status.ConstraintDTO
import com.dalnotec.scsdk.domain.models.status.Constraint
import javax.inject.Inject

class ConstraintMapper @Inject constructor() : IMap<ConstraintDTO, Constraint> {

    override fun map(what: ConstraintDTO): Constraint = Constraint().apply {
        this.extended = what.extended ?: ""
        this.askForReviews = what.askForReviews ?: false
    }

    fun flatMap(constraintList: List<ConstraintDTO>, statusId: Int): List<Constraint> {
        return constraintList.map { map(it).apply { this.statusId = statusId } }
    }
}
