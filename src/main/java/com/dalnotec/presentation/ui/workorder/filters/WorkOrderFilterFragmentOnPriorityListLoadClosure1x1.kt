/*
 * Gives the etaOffset of a wrapped Priority as a comparable key; the cast throws
 * ClassCastException for non-Priority items.
 */
package com.dalnotec.presentation.ui.workorder.filters

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.scsdk.domain.models.Priority

internal object WorkOrderFilterFragmentOnPriorityListLoadClosure1x1 : (SimpleItemWrapper) -> Comparable<Int>? {
    override fun invoke(it: SimpleItemWrapper): Comparable<Int>? = (it.item as Priority).etaOffset
}
