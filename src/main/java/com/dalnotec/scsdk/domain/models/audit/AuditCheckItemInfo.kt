/*
 * Holds a check item's quantity, comments and work orders, and is open for subclassing.
 */
package com.dalnotec.scsdk.domain.models.audit

open class AuditCheckItemInfo {
	var checkItemId: Int = 0
	var quantity: AuditQuantity? = null
	var commentList: List<AuditComment> = ArrayList()
	var workOrderList: List<AuditWorkOrder> = ArrayList()
}
