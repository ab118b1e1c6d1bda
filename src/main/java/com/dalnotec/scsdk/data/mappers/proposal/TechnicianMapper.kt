/*
 * Builds a Technician from a TechnicianDTO, with null strings becoming empty and a null
 * hasAccepted becoming false.
 */
package com.dalnotec.scsdk.data.mappers.proposal

import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO
import com.dalnotec.scsdk.domain.models.badges.Technician
import com.dalnotec.toolskit.extensions.orFalse
import javax.inject.Inject

class TechnicianMapper @Inject constructor() {

    /**
     * The country does not come from the DTO. It is supplied by the caller, defaults to null, and
     * stays nullable.
     */
    fun map(what: TechnicianDTO, country: String? = null): Technician {
        return Technician(
            firstName = what.firstName.orEmpty(),
            lastName = what.lastName.orEmpty(),
            fullName =  what.fullName.orEmpty(),
            country =  country,
            phoneNumber = what.phoneNumber.orEmpty(),
            phone = what.phone.orEmpty(),
            hasAccepted = what.hasAccepted.orFalse()
        )
    }
}
