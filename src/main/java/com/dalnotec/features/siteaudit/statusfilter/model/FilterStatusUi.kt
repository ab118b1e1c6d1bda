package com.dalnotec.features.siteaudit.statusfilter.model

/**
 * One choice of the status filter; exactly one choice is selected.
 */
data class FilterStatusUi(
    val status: AuditFilterStatus,
    val isSelected: Boolean,
)
