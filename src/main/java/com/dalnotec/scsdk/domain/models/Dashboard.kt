/*
 * A named dashboard that a simple selector can list, display by name and filter by text.
 */
package com.dalnotec.scsdk.domain.models

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class Dashboard(var id: Int = 0,
                     var name: String = "") : SimpleItem {

    override fun toString(): String {
        return name
    }

    override fun map(context: Context) = SimpleItemWrapper(title = name, item = this)

    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // Null or empty constraints match all; otherwise a case-insensitive substring test, so
        // "sal" matches "Sales".
        return constraint.isNullOrEmpty() || name.contains(constraint!!, true)
    }
}
