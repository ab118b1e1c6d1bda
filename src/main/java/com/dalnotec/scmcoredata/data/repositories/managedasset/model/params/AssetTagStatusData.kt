/*
 * Five tag states; AssetRecordDataParams holds one as its nullable assetTagStatus.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset.model.params

enum class AssetTagStatusData {
    UNKNOWN, NOT_AVAILABLE, NOT_VALIDATED, PENDING_VALIDATION, VALIDATED
}
