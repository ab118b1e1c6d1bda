/*
 * Maps raw category names to localized string resources, with two lookups that differ only in
 * whether a Context or a ResourceProvider supplies the text.
 */
package com.dalnotec.scsdk.domain.models.category

import android.content.Context
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider

enum class CategoryTypes(val value: String, val resId: Int) {
    EQUIPMENT_ORDER("EQUIPMENT ORDER", R.string.wo_category__equipment_order),
    WARRANTY("WARRANTY", R.string.wo_category__warranty),
    REPAIRS("REPAIRS", R.string.wo_category__repairs),
    REPAIR("REPAIR", R.string.wo_category__repairs),
    LANDLORD("LANDLORD", R.string.wo_category__landlord),
    MAINTENANCE("MAINTENANCE", R.string.wo_category__maintenance);

    companion object {
        fun getTranslationByName(value: String, context: Context): String {
            // Matching ignores case and takes the first entry, so "repair" finds REPAIR. REPAIRS
            // and REPAIR share one resource. Names with no entry come back unchanged, not
            // uppercased.
            val type = values().find { it.value.equals(value, true) }
            return type?.let { context.getString(it.resId).uppercase() } ?: value
        }

        fun getTranslationByName(
            value: String,
            resourceProvider: ResourceProvider,
        ): String {
            val type = values().find { it.value.equals(value, true) }
            return type?.let { resourceProvider.getString(it.resId).uppercase() } ?: value
        }
    }
}
