/*
 * Resolves a domain ValidationStatus to its remote form by looking up its statusId through
 * ValidationStatusRemote.getValidationStatusById.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.validation

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation.ValidationStatus
import com.dalnotec.scsdk.data.dto.managedasset.validation.ValidationStatusRemote
import javax.inject.Inject

class ValidationStatusMapper @Inject constructor() {
    fun map(data: ValidationStatus) =
        ValidationStatusRemote.getValidationStatusById(data.statusId)
}
