/*
 * Contract for a suspending auditUploaded call and a Flow of UploadingAudit values.
 */
package com.dalnotec.scsdk.application.tools.observers

import kotlinx.coroutines.flow.Flow

interface IUploadingAuditObserver {
    suspend fun auditUploaded()
    val uploadingAuditFlow: Flow<UploadingAudit>
}
