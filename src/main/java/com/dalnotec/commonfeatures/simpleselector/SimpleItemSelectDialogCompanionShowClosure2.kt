/*
 * Returns an item's subtitle as a nullable Comparable; an item without a subtitle yields null.
 */
package com.dalnotec.commonfeatures.simpleselector

import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper

internal object SimpleItemSelectDialogCompanionShowClosure2 : (SimpleItemWrapper) -> Comparable<*>? {

    override fun invoke(it: SimpleItemWrapper): Comparable<*>? {
        return it.subtitle
    }
}
