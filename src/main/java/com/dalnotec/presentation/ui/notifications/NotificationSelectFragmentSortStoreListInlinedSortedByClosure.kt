/*
 * Casts both arguments to Store before comparing, so any non-Store element throws a
 * ClassCastException.
 */
package com.dalnotec.presentation.ui.notifications

import com.dalnotec.scsdk.domain.models.store.Store

// Orders stores by their code name.
class NotificationSelectFragmentSortStoreListInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as Store).codeName, (b as Store).codeName)
}
