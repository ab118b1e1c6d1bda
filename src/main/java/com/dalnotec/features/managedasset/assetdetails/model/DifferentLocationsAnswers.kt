/*
 * Answer choices for a different-locations prompt, whose ids 21 to 23 do not overlap the 10 to 12
 * of DifferentAssetsAnswers.
 */
package com.dalnotec.features.managedasset.assetdetails.model

import com.dalnotec.localization.R

enum class DifferentLocationsAnswers(val id: Int, val resTitle: Int) {
    UPDATE_ASSET_LOCATION(21, R.string.asset__asset_validation_update_asset_location),
    NOT_NOW(22, R.string.asset__asset_validation_not_now),
    CANCEL(23, R.string.Cancel)
}
