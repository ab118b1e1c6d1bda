/*
 * Builds the request DTO from a solved issue. The arguments are positional, so they must follow
 * the order of IssueSolvedDTO's constructor; swapping two of the same type would still compile but
 * send wrong values.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.issue.IssueSolvedDTO
import com.dalnotec.scsdk.domain.models.issue.IssueSolved
import javax.inject.Inject

class IssueSolvedMapper @Inject constructor() {

    fun map(issueSolved: IssueSolved): IssueSolvedDTO = with(issueSolved) {
        IssueSolvedDTO(
            storeId,
            type,
            category,
            trade,
            priority,
            source,
            problemCode,
            problemDescription,
            nte,
            currencyId
        )
    }
}
