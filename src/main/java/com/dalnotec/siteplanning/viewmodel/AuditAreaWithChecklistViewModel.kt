/*
 * Lets a screen submit an audit by passing it to the injected submit use case, with viewModelScope
 * as the scope so work launched there stops when the ViewModel is cleared. The outcome comes back
 * through auditSubmittedEvent, which reads the use case's LiveData instead of keeping its own.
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

class AuditAreaWithChecklistViewModel @Inject constructor(
    private val submitAuditUseCase: SubmitAuditUseCase
) : ViewModel(), Error by CoroutineError(), SubmitAudit {

    /**
     * Adds viewModelScope and the handler from the delegated CoroutineError, so callers pass only
     * the audit.
     */
    fun submitAudit(auditInfo: AuditInfo) {
        submitAudit(viewModelScope, getHandler(), auditInfo)
    }

    /**
     * Forwards everything unchanged; the use case decides how scope and handler are used.
     */
    override fun submitAudit(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        auditInfo: AuditInfo
    ) {
        submitAuditUseCase.submitAudit(scope, handler, auditInfo)
    }

    override val auditSubmittedEvent: LiveData<Boolean>
        get() = submitAuditUseCase.auditSubmittedEvent

}
