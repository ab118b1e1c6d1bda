/*
 * Returns the wrapper's subtitle as a comparable key for ordering items by subtitle.
 */
package com.dalnotec.presentation.ui.workorder.filters

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

internal object WorkOrderFilterFragmentOnPriorityListLoadClosure1x3 : (SimpleItemWrapper) -> Comparable<String>? {
    override fun invoke(it: SimpleItemWrapper) = it.subtitle
}
