/*
 * Converts between condition percentages and selectable condition items.
 */
package com.dalnotec.features.managedasset.common.model

import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem

/**
 * Requires an exact match, so 60 throws IllegalArgumentException instead of rounding to a
 * neighbouring level.
 */
fun findConditionByPercent(percent: Int): Conditions {
    return requireNotNull(Conditions.values().firstOrNull { it.percent == percent })
}

fun allConditionsSelectItems(
    resourceProvider: ResourceProvider,
    preSelected: String
): List<TextSelect> {
    // One item per condition in enum order, selected only when its localized title equals a
    // non-empty preSelected.
    return Conditions.values().map { item ->
        val title = resourceProvider.getString(item.titleRes)

        TextSelectItem(
            item.percent,
            title,
            if (preSelected.isNotEmpty()) title == preSelected else false,
            "",
            ""
        )
    }
}
