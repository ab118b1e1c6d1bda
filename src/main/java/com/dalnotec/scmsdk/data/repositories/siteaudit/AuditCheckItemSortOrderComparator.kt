/*
 * Orders audit check items by ascending sortOrder, and compareValues places a null sortOrder
 * before any non-null one.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.AuditCheckItemData

internal class AuditCheckItemSortOrderComparator : Comparator<AuditCheckItemData> {

    override fun compare(o1: AuditCheckItemData, o2: AuditCheckItemData) =
        compareValues(o1.sortOrder, o2.sortOrder)
}
