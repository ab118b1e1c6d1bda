/*
 * Holds one audit checklist with its items, work order ids and selection and completion flags, and
 * matches it against a name filter.
 */
package com.dalnotec.scsdk.domain.models.audit

import com.dalnotec.scsdk.domain.models.IFilterable

data class AuditCheckList(
    var name: String = "",
    var templateName: String = "",
    var unlisted: Boolean = false,
    var workOrderIds: List<Int> = ArrayList(),
    var checkItemList: MutableList<AuditCheckItem> = ArrayList(),
    var sortOrder: Int = 0,
    var areaName: String = "",
    var selected: Boolean = false,
    var checked: Boolean = false,
    var isCompleted: Boolean = false,
    var isDeleted: Boolean = false,
    var isCustom: Boolean = false
) : IFilterable {

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null constraint matches every list; otherwise the name must contain it, ignoring case,
        // so "fri" matches "Fridge".
        return constraint?.let { name.contains(it, true) } ?: true
    }
}
