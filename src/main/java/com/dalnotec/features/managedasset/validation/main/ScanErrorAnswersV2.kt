/*
 * Second set of scan error answers, offering a return to type search; its ids 51 to 53 stay apart
 * from the other answer enums.
 */
package com.dalnotec.features.managedasset.validation.main

import androidx.annotation.StringRes
import com.dalnotec.localization.R

enum class ScanErrorAnswersV2(val id: Int, @StringRes val resTitle: Int) {
    RE_SCAN(51, R.string.asset__asset_validation_re_scan),
    BACK_TO_TYPE_SEARCH(52, R.string.asset__asset_back_to_type_search),
    CANCEL(53, R.string.Cancel)
}
