package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.ValidationStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.PostNoteRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.PostNoteRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.ValidationStatusRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.ValidationStatusesRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderRemote
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.workorder.ValidationStatusData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Each call converts any failure via httpExceptionMapper and throws the result instead of
 * returning a default.
 */
class WorkOrderRemoteDataSourceImpl(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderRemoteMapper: WorkOrderRemoteMapper,
    private val validationStatusRemoteMapper: ValidationStatusRemoteMapper
) : WorkOrderRemoteDataSource {

    override suspend fun postNote(params: PostNoteParams): Int {
        // The work order id is appended as a path segment, e.g. base + "/" + 42 + "/notes/user";
        // the base from the provider should not end with a slash or the path gets "//".
        val url = urlProvider.provideWorkOrdersV1() +
            "/" +
            params.workOrderId +
            "/notes/user"

        val remoteParams = PostNoteRemoteParams(
            params.noteContent,
            params.mailTo,
            params.actionRequired,
            params.attachmentsIds
        )
        // Any failure is converted by the exception mapper and rethrown
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        // runCatching also catches CancellationException, so a cancelled coroutine is passed to
        // the mapper and rethrown as whatever it returns rather than as a cancellation.
        return runCatching {
            val postNoteResponse = client.post {
                url(url)
                contentType(ContentType.Application.Json)
                // Asks the server for the V2 response shape, which PostNoteRemote is expected to
                // match.
                parameter("responseVersion", "V2")
                setBody(remoteParams)
            }.body<PostNoteRemote>()
            // Only the new note's id is returned; the rest of the response is dropped.
            postNoteResponse.id
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getValidationStatuses(
        workOrderIds: List<Int>
    ): List<ValidationStatusData> {
        val url = urlProvider.provideValidationStatusesForMultipleWorkOrders()

        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        return runCatching {
            val remoteList = client.post {
                url(url)
                contentType(ContentType.Application.Json)
                setBody(ValidationStatusesRemoteParams(workOrderIds))
            }.body<List<ValidationStatusRemote>>()

            // Each item is mapped on its own, so an empty id list yields whatever the server
            // returns for it, usually an empty list.
            remoteList.map { validationStatusRemoteMapper.map(it) }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getWorkOrderById(workOrderId: Int): WorkOrderData {
        val url = urlProvider.provideWorkOrdersV5() +
            "/" +
            workOrderId

        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        // Deserialization and mapping errors fall inside runCatching too, so they reach the caller
        // through the exception mapper like HTTP errors.
        return runCatching {
            val remote = client.get {
                url(url)
            }.body<WorkOrderRemote>()

            workOrderRemoteMapper.map(remote)
        }.getOrElse { throw mapError(it) }
    }
}
