/*
 * A selectable weather entry for a selector list; map wraps it with its name as the label,
 * toString also returns that name, and @Parcelize lets it travel in Android bundles.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model

import android.content.Context

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherUi(
        var id: Int = 0,
        var name: String = ""): SimpleItem {

    override fun toString() = name

    override fun map(context: Context) = SimpleItemWrapper(name, item = this)

    fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null or empty filter matches every entry; otherwise it is a case-insensitive substring
        // test, so "sun" matches "Sunny".
        return if (constraint.isNullOrEmpty()) {
            true
        } else {
            name.contains(constraint!!, ignoreCase = true)
        }
    }
}
