/*
 * Builds a WorkOrderRemoteDataSourceImpl for a Kodein no-argument binding by pulling each of its
 * fifteen collaborators out of the container. The object itself implements the function type
 * (NoArgBindingDI<*>) -> WorkOrderRemoteDataSourceImpl, so it can serve as a binding's creation
 * function. Every collaborator is resolved first: the HTTP client, the exception mapper, the URL
 * provider delegate and the remote mappers. All of them are then passed to the constructor in one
 * call.
 */
package com.dalnotec.scmsdk.di.components.root

import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.notes.WorkOrderNotesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.WorkOrderAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoDataMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.FeedbackRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.PriorityRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.TradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.ValidationStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderActivityRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrdersBudgetsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.workorder.WorkOrderRemoteDataSourceImpl

import io.ktor.client.HttpClient

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RootModulesDelegateImplCommonModuleClosure1x35 : (NoArgBindingDI<*>) -> WorkOrderRemoteDataSourceImpl {

    override fun invoke(di: NoArgBindingDI<*>): WorkOrderRemoteDataSourceImpl {
        // Each instance() call takes the requested type from the variable's declared type, so
        // these annotations are what choose the binding. If any type has no binding, the lookup
        // throws and no data source is built.
        val client: HttpClient = di.instance()
        val httpExceptionMapper: HttpExceptionMapper = di.instance()
        val urlProviderDelegate: WorkOrderUrlProviderDelegate = di.instance()
        val attachmentMapper: WorkOrderAttachmentRemoteMapper = di.instance()
        val serviceRequestInfoMapper: ServiceRequestInfoDataMapper = di.instance()
        val workOrderMapper: WorkOrderRemoteMapper = di.instance()
        val tradeMapper: TradeRemoteMapper = di.instance()
        val priorityMapper: PriorityRemoteMapper = di.instance()
        val notesMapper: WorkOrderNotesRemoteMapper = di.instance()
        val activityMapper: WorkOrderActivityRemoteMapper = di.instance()
        val statusMapper: WorkOrderStatusRemoteMapper = di.instance()
        val validationStatusMapper: ValidationStatusRemoteMapper = di.instance()
        val feedbackMapper: FeedbackRemoteMapper = di.instance()
        val locationMapper: WorkOrderLocationRemoteMapper = di.instance()
        val budgetsMapper: WorkOrdersBudgetsRemoteMapper = di.instance()
        // The arguments are positional, so their order must follow the constructor rather than the
        // lookup order. Here validationStatusMapper is resolved after activityMapper and
        // statusMapper but is passed before them.
        return WorkOrderRemoteDataSourceImpl(
            client,
            httpExceptionMapper,
            urlProviderDelegate,
            attachmentMapper,
            serviceRequestInfoMapper,
            workOrderMapper,
            tradeMapper,
            priorityMapper,
            notesMapper,
            validationStatusMapper,
            activityMapper,
            statusMapper,
            feedbackMapper,
            locationMapper,
            budgetsMapper,
        )
    }
}
