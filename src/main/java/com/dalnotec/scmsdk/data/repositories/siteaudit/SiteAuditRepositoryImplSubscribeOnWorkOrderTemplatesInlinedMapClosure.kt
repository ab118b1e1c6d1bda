/*
 * Maps each emitted list of WorkOrderTemplateData to WorkOrderTemplate objects with the
 * repository's workOrderTemplateMapper, so callers see domain templates rather than data models.
 */
package com.dalnotec.scmsdk.data.repositories.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SiteAuditRepositoryImplSubscribeOnWorkOrderTemplatesInlinedMapClosure(
    private val upstream: Flow<List<WorkOrderTemplateData>>,
    private val repository: SiteAuditRepositoryImpl
) : Flow<List<WorkOrderTemplate>> {

    override suspend fun collect(collector: FlowCollector<List<WorkOrderTemplate>>) {
        // The mapper is read from the repository on every emission, and an exception thrown by it
        // ends collection with that exception.
        upstream.collect { list ->
            collector.emit(
                list.map { workOrderTemplateData ->
                    repository.workOrderTemplateMapper.map(workOrderTemplateData)
                }
            )
        }
    }
}
