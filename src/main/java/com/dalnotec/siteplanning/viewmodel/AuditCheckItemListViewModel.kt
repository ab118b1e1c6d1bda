/*
 * Submits an audit from the check item list by handing it to the injected use case inside
 * viewModelScope, so launched work ends when the ViewModel is cleared. auditSubmittedEvent returns
 * the use case's LiveData on each read, so observers see whatever the use case posts.
 */
package com.dalnotec.siteplanning.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalnotec.network.error.CoroutineError
import com.dalnotec.network.error.Error
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.siteplanning.viewmodel.shared.SubmitAudit
import com.dalnotec.siteplanning.viewmodel.shared.SubmitAuditUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

class AuditCheckItemListViewModel @Inject constructor(
    private val submitAuditUseCase: SubmitAuditUseCase
) : ViewModel(), Error by CoroutineError(), SubmitAudit {

    /**
     * Callers give only the audit; the scope and getHandler() from the delegated CoroutineError
     * are filled in here.
     */
    fun submitAudit(auditInfo: AuditInfo) {
        submitAudit(viewModelScope, getHandler(), auditInfo)
    }

    override fun submitAudit(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        auditInfo: AuditInfo
    ) {
        // Pure delegation: failures reach the given handler only as far as the use case routes
        // them there.
        submitAuditUseCase.submitAudit(scope, handler, auditInfo)
    }

    override val auditSubmittedEvent: LiveData<Boolean>
        get() = submitAuditUseCase.auditSubmittedEvent

}
