/*
 * Answers offered after a validation error, including explaining a reason; their ids 41 to 43 stay
 * apart from the scan answer ids.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class ValidateErrorAnswers (val id: Int, @StringRes val resTitle: Int) {
    RE_SCAN(41, R.string.asset__asset_validation_re_scan),
    EXPLAIN_REASON(42, R.string.managed_asset__explain_reason),
    CANCEL(43, R.string.Cancel)
}
