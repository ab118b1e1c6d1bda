/*
 * Declares the database reads and writes for audit areas, and extends Transacter so that callers
 * can group these calls in a transaction. Each read has two forms. One takes a mapper that
 * receives the raw columns and builds any non-null type T. The other returns the ready-made row
 * types. The check-list read joins each area to its check items and adds a per-area
 * checkItemCount, given as a Long.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AuditAreaQueries : Transacter {
    fun <T : Any> getAreasByAuditId(auditInfoId: Long, mapper: (auditAreaId: String, auditInfoId: Long, serverId: Int, name: String, sortOrder: Int) -> T): Query<T>

    fun getAreasByAuditId(auditInfoId: Long): Query<AuditAreaLocal>

    fun <T : Any> getAreaById(auditAreaId: String, mapper: (auditAreaId: String, auditInfoId: Long, serverId: Int, name: String, sortOrder: Int) -> T): Query<T>

    fun getAreaById(auditAreaId: String): Query<AuditAreaLocal>

    fun <T : Any> getAreaWithCheckList(auditInfoId: Long, mapper: (auditAreaId: String, name: String, serverId: Int, sortOrder: Int, auditCheckItemId: String, checkItemName: String, isChecked: Boolean, checkItemSortOrder: Int, auditInfoId: Long, checkItemCount: Long) -> T): Query<T>

    fun getAreaWithCheckList(auditInfoId: Long): Query<GetAreaWithCheckList>

    fun insert(auditAreaLocal: AuditAreaLocal)

    fun deleteById(auditAreaId: String)
}
