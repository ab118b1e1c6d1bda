/*
 * A budget choice that can be put in a Parcel, identified by an integer id and shown by its name
 * in the simple selector list.
 */
package com.dalnotec.features.budget.model

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetSelectorItem(
    var id: Int = 0,
    var name: String = "",
) : SimpleItem {

    /**
     * The name becomes the row title, and the item itself travels in the wrapper so a selection
     * gives back this exact item.
     */
    override fun map(context: Context): SimpleItemWrapper {
        return SimpleItemWrapper(title = name, item = this)
    }
}
