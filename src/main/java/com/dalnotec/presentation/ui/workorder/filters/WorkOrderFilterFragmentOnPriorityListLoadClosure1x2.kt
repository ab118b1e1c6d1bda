/*
 * Returns the wrapper's title as a comparable key; the declared result type allows null.
 */
package com.dalnotec.presentation.ui.workorder.filters

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

internal object WorkOrderFilterFragmentOnPriorityListLoadClosure1x2 : (SimpleItemWrapper) -> Comparable<String>? {
    override fun invoke(it: SimpleItemWrapper) = it.title
}
