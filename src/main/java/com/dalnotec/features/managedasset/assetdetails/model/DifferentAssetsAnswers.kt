/*
 * Fixed answer choices for a different-assets prompt, each pairing a numeric id from 10 to 12 with
 * a localized title resource.
 */
package com.dalnotec.features.managedasset.assetdetails.model

import com.dalnotec.localization.R

enum class DifferentAssetsAnswers(val id: Int, val resTitle: Int) {
    UPDATE_WORK_ORDER(10, R.string.asset__asset_validation_update_work_order),
    NOT_NOW(11, R.string.asset__asset_validation_not_now),
    CANCEL(12, R.string.Cancel)
}
