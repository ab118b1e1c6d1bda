/*
 * Gives each asset condition a numeric score and a localized label resource; scores run from 0 to
 * 100 in steps of 25.
 */
package com.dalnotec.features.assetfirst.assetdetails.model

import com.dalnotec.localization.R

enum class Condition(val value: Int, val resourcesId: Int) {

    POOR(value = 25, resourcesId = R.string.cost_and_condition_view_condition_poor),

    AVERAGE(value = 50, resourcesId = R.string.cost_and_condition_view_condition_average),

    GOOD(value = 75, resourcesId = R.string.cost_and_condition_view_condition_good),

    EXCELLENT(value = 100, resourcesId = R.string.cost_and_condition_view_condition_excellent),

    /**
     * BROKEN is declared last but has the lowest score, so ordinal order differs from value order.
     */
    BROKEN(value = 0, resourcesId = R.string.cost_and_condition_view_condition_broken)
}
