package com.dalnotec.siteplanning.viewmodel.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalnotec.scsdk.domain.models.audit.AuditInfo
import com.dalnotec.siteplanning.repository.SitePlanningRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the functionality to submit audit data to the repository and post the result to LiveData field.
 * @param repository repository to submit the audit data to
 */
class SubmitAuditUseCase @Inject constructor(
    private val repository: SitePlanningRepository
) : SubmitAudit {

    /**
     * This is a read-only view, so only this class writes the submission result.
     */
    override val auditSubmittedEvent: LiveData<Boolean> get() = _auditPostedEvent
    private val _auditPostedEvent = MutableLiveData<Boolean>()

    override fun submitAudit(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        auditInfo: AuditInfo
    ) {
        scope.launch(handler) {
            withContext(Dispatchers.IO) {
                repository.submitAuditInfo(auditInfo)
            }
            // Reached only when submitAuditInfo returns without throwing. A failure goes to the
            // handler, so false is never posted. Assigning value requires the scope to resume on
            // the main thread.
            _auditPostedEvent.value = true
        }
    }
}
