/*
 * Declares access to the current AuditInfo, the counts of recently posted attachments and work
 * orders, and the lookup of a work order creator.
 */
package com.dalnotec.scsdk.data.datastore.interfaces

import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

import io.reactivex.Completable

interface IAuditRepo {
    val curAuditInfo: AuditInfo
    fun insertCurAuditInfoObservable(auditInfo: AuditInfo): Completable
    fun clearTemplateAuditData()

    /**
     * The nullable return means a lookup may yield no creator, so callers must check for null.
     */
    fun findWorkOrderCreatorByProblemType(auditInfo: AuditInfo, problemType: String): WorkOrderCreator?
    var recentlyPostedAttachmentCount: Int
    var recentlyPostedWorkOrderCount: Int
}
