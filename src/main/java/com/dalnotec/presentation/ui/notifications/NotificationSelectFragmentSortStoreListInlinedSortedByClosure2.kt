/*
 * Negation maps checked to false, which compareValues orders before true, so checked stores sort
 * first.
 */
package com.dalnotec.presentation.ui.notifications

import com.dalnotec.scsdk.domain.models.store.Store

// Orders checked stores before unchecked ones.
class NotificationSelectFragmentSortStoreListInlinedSortedByClosure2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(!(a as Store).checked, !(b as Store).checked)
}
