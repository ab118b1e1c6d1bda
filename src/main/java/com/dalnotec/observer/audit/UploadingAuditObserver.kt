/*
 * Sends an event to collectors of uploadingAuditFlow each time auditUploaded is called.
 */
package com.dalnotec.observer.audit

import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver
import com.dalnotec.scsdk.application.tools.observers.UploadingAudit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class UploadingAuditObserver @Inject constructor() : IUploadingAuditObserver {


    private val _uploadingAuditFlow = MutableSharedFlow<UploadingAudit>()
    override val uploadingAuditFlow: Flow<UploadingAudit> = _uploadingAuditFlow

    override suspend fun auditUploaded() {
        // With no replay or buffer, emit suspends until every current collector takes the value,
        // and the value is dropped if nobody is collecting.
        _uploadingAuditFlow.emit(UploadingAudit())
    }
}
