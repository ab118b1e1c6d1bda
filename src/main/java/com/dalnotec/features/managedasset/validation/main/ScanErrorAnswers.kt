/*
 * Answers offered after a scan error, each with a numeric id from 31 to 33 and a string resource
 * for its title.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class ScanErrorAnswers (val id: Int, @StringRes val resTitle: Int) {
    RE_SCAN(31, R.string.asset__asset_validation_re_scan),
    UNABLE_TO_SCAN(32, R.string.asset__asset_validation_unable_to_scan_title),
    CANCEL(33, R.string.CANCEL)
}
