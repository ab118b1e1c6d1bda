/*
 * Groups an audit area's checklists and linked work order ids; sortOrder and selected are plain
 * state with no logic here.
 */
package com.dalnotec.scsdk.domain.models.audit

data class AuditArea(var id: Int = 0
									 , var auditInfoUserName: String = ""
									 , var name: String = ""
									 , var checklistList: MutableList<AuditCheckList> = ArrayList()
									 , var workOrderIds: List<Int> = ArrayList()
									 , var sortOrder: Int = 0
									 , var selected: Boolean = false)
