package com.dalnotec.scsdk.domain.models

import android.content.Context
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import kotlinx.parcelize.Parcelize

/**
 * A reason offered when a work order is reassigned; shown by name in the simple selector.
 */
@Parcelize
data class ReassignReason(var id: Int = 0,
                          var name: String = "") : SimpleItem {

    override fun toString(): String = name

    override fun map(context: Context) = SimpleItemWrapper(title = name, item = this)
}
