package com.dalnotec.siteplanning.viewmodel.shared

import androidx.lifecycle.LiveData
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Represents interface to get the AuditInfo data from the repository and post it to LiveData field.
 */
interface GetAudit {
    /** Returns LiveData field with [AuditInfo]. */
    val audit: LiveData<AuditInfo>

    /** Launches coroutine to get the [AuditInfo] data from the repository and set it to LiveData field. */
    fun getAudit(scope: CoroutineScope, handler: CoroutineExceptionHandler, storeId: Int, templateTypeId: Int)
}
