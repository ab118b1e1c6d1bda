/*
 * Lists the three budget statuses. Each one ties a color resource for its value and a drawable
 * resource for its background, both taken from the brandbook R class.
 */
package com.dalnotec.features.budget.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dalnotec.brandbook.R

enum class StatusType(
    @ColorRes val valueResId: Int,
    @DrawableRes val backgroundResId: Int
) {

    ON_TRACK(
        valueResId = R.color.budget_status_on_track,
        backgroundResId = R.drawable.budget_status_on_track_bg
    ),

    OVERSPEND(
        valueResId = R.color.budget_status_overspend,
        backgroundResId = R.drawable.budget_status_overspand_bg
    ),

    AT_RISK(
        valueResId = R.color.budget_status_at_risk,
        backgroundResId = R.drawable.budget_status_risk_bg
    )

}
