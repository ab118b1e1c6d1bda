package com.dalnotec.scsdk.domain.models.audit

import com.dalnotec.scsdk.domain.models.IFilterable

/**
 * isCompleted is an Int, not a Boolean, so it may carry more than two states.
 */
data class AuditCheckList(
    val name: String = "",
    val templateName: String = "",
    val unlisted: Boolean = false,
    val workOrderIds: List<Int> = ArrayList(),
    val checkItemList: MutableList<AuditCheckItem> = ArrayList(),
    val sortOrder: Int = 0,
    val areaName: String = "",
    val selected: Boolean = false,
    val checked: Boolean = false,
    val isCompleted: Int = 0,
    val isDeleted: Boolean = false,
    val isCustom: Boolean = false
) : IFilterable {

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null constraint matches every list. Otherwise the name must contain it, ignoring case,
        // so "ROOF" matches "Roof check"; an empty constraint also matches all.
        return constraint?.let { name.contains(it, true) } ?: true
    }
}
