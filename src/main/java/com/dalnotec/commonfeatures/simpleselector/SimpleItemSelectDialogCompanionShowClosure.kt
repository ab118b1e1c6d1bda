/*
 * Returns an item's title as a Comparable value, so it can serve as a selector when ordering or
 * comparing wrapped items.
 */
package com.dalnotec.commonfeatures.simpleselector

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

internal object SimpleItemSelectDialogCompanionShowClosure : (SimpleItemWrapper) -> Comparable<*> {

    override fun invoke(it: SimpleItemWrapper): Comparable<*> {
        return it.title
    }
}
