/*
 * Orders audit check items by name via compareValues, nulls first; non-AuditCheckItem elements
 * throw ClassCastException.
 */
package com.dalnotec.siteplanning.view.fragment

import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem

class AuditCheckItemListAllFragmentOnViewCreatedInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as AuditCheckItem).name, (o2 as AuditCheckItem).name)
}
