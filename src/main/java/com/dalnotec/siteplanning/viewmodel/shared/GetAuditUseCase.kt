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
 * Implements the functionality to get the audit data from the repository and return it as LiveData field.
 * @param repository repository to get the audit data from
 */
class GetAuditUseCase @Inject constructor(
    private val repository: SitePlanningRepository
) : GetAudit {

    override val audit: LiveData<AuditInfo> get() = _audit
    private val _audit: MutableLiveData<AuditInfo> = MutableLiveData()

    override fun getAudit(
        scope: CoroutineScope,
        handler: CoroutineExceptionHandler,
        storeId: Int,
        templateTypeId: Int
    ) {
        scope.launch(handler) {
            var data: AuditInfo? = null
            // The repository call runs on the IO dispatcher. If it throws, the handler receives
            // the exception and nothing is posted.
            withContext(Dispatchers.IO) { data = repository.getAuditInfo(storeId, templateTypeId) }
            // A null result leaves the previously posted value untouched. Assigning value directly
            // requires this coroutine to resume on the main thread, so the scope must use a main
            // dispatcher.
            data?.let { _audit.value = it }
        }
    }
}
