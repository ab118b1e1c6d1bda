package com.dalnotec.scmsdk.data.core.remote.workorder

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
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.WorkOrderAttachmentRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.CreateWorkOrderParamsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.CreateWorkOrderRemote
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.local.workorder.CreateWorkOrderData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Converts remote work order responses into data-layer models, routing HTTP failures through
 * httpExceptionMapper.
 */
internal class WorkOrderRemoteDataSourceImpl(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderAttachmentRemoteMapper: WorkOrderAttachmentRemoteMapper,
    private val serviceRequestInfoDataMapper: ServiceRequestInfoDataMapper,
    private val workOrderRemoteMapper: WorkOrderRemoteMapper,
    private val tradeRemoteMapper: TradeRemoteMapper,
    private val priorityRemoteMapper: PriorityRemoteMapper,
    private val workOrderNotesRemoteMapper: WorkOrderNotesRemoteMapper,
    private val validationStatusRemoteMapper: ValidationStatusRemoteMapper,
    private val workOrderActivityRemoteMapper: WorkOrderActivityRemoteMapper,
    private val workOrderStatusRemoteMapper: WorkOrderStatusRemoteMapper,
    private val feedbackRemoteMapper: FeedbackRemoteMapper,
    private val workOrderLocationRemoteMapper: WorkOrderLocationRemoteMapper,
    private val workOrdersBudgetsRemoteMapper: WorkOrdersBudgetsRemoteMapper,
) : WorkOrderRemoteDataSource {

    /**
     * Any failure in the request, response decoding or mapping is thrown as the error from
     * httpExceptionMapper, not returned as a Result.
     */
    override suspend fun createWorkOrder(params: CreateWorkOrderParamsRemote?): CreateWorkOrderData {
        val url = urlProvider.provideWorkOrders()
        val mapException: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        return runCatching {
            client.post(url) {
                contentType(ContentType.Application.Json)
                // A null params is passed to setBody unchanged; this method adds no null check.
                setBody(params)
            }.body<CreateWorkOrderRemote>().let {
                // A missing warning becomes an empty string, so callers get a non-null value; for
                // example a response with no warning yields warning "".
                CreateWorkOrderData(
                    it.id,
                    it.warning ?: ""
                )
            }
        }.getOrElse {
            // Failures are rethrown as the mapped SDK error
            throw mapException(it)
        }
    }

    override suspend fun uploadWorkOrderAttachment(attachment: CommonAttachmentData): Result<List<WorkOrderAttachmentData>> {
        // The id segment is fixed at -1, so this URL is not tied to any existing work order id.
        val url = "${urlProvider.provideWorkOrders()}/-1/attachments"
        // Top-level part of the MIME type, e.g. "image" for "image/png"
        val type = attachment.mimeType.split("/")[0]

        // Upload failures are returned as a failed Result rather than thrown, unlike
        // createWorkOrder, so callers must check the Result.
        val result = runCatching {
            // The multipart parts come from uploadAttachmentParts, and the per-request timeout
            // comes from uploadTimeoutConfig instead of the client defaults.
            client.post(
                url = url,
                body = formData { uploadAttachmentParts(type, attachment) },
                block = {
                    timeout { uploadTimeoutConfig }
                    onUpload { bytesSentTotal, contentLength ->
                        println("Loading $bytesSentTotal bytes from $contentLength")
                    }
                }
            ).body<WorkOrderAttachmentRemote>()
                .attachmentList.map { workOrderAttachmentRemoteMapper.map(it) }
        }
        val mapException: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        if (result.isSuccess) {
            return result
        }
        // A failed Result always carries an exception, so this fallback return is not expected to
        // run.
        val error = result.exceptionOrNull() ?: return result
        // Only the exception is swapped for the mapped SDK error; the Result stays a failure.
        return Result.failure(mapException(error))
    }
}
