/*
 * Enumerates five tag statuses; AssetRecordParams holds one, or null when unset.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.model.params

enum class AssetTagStatus {
    UNKNOWN,
    NOT_AVAILABLE,
    NOT_VALIDATED,
    PENDING_VALIDATION,
    VALIDATED
}
