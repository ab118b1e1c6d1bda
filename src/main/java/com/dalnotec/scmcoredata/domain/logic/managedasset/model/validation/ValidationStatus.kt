/*
 * Links each named validation state to a fixed numeric id, 0 to 3, and looks states up by id.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.validation

enum class ValidationStatus(val statusId: Int) {

    NOT_VALIDATED(0),
    VALIDATED(1),
    UNABLE_TO_VALIDATE(2),
    NOT_VALIDATED_YET(3);

    companion object {
        /**
         * Scans values() in order, so an id outside 0 to 3 ends in requireNotNull throwing
         * IllegalArgumentException.
         */
        fun getValidationStatusById(statusId: Int): ValidationStatus {
            return requireNotNull(values().firstOrNull { it.statusId == statusId })
        }
    }

}
