package com.dalnotec.siteplanning.viewmodel.shared

import androidx.lifecycle.LiveData
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Represents interface to submit the AuditInfo data to the repository and post the result of the operation to LiveData field.
 */
interface SubmitAudit {
    /** Returns LiveData with the result of AuditInfo submission. */
    val auditSubmittedEvent: LiveData<Boolean>

    /** Launches coroutine to submit the [AuditInfo] data to the repository and set the result to LiveData field. */
    fun submitAudit(scope: CoroutineScope, handler: CoroutineExceptionHandler, auditInfo: AuditInfo)
}
