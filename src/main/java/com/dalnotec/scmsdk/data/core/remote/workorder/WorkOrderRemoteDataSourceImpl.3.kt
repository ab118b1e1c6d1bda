package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.notes.WorkOrderNotesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.PriorityRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.TradeRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.NoteListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.PrioritiesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.TradeRemote
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.notes.NoteData
import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.data.model.workorder.TradeData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Remote calls that load trades, priorities and notes and that pin a note.
 * Each call builds an HTTP request, maps the response with the matching
 * mapper, and passes failures to the HTTP exception mapper.
 */
internal class WorkOrderRemoteDataSourceImpl constructor(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val tradeRemoteMapper: TradeRemoteMapper,
    private val priorityRemoteMapper: PriorityRemoteMapper,
    private val workOrderNotesRemoteMapper: WorkOrderNotesRemoteMapper
) : WorkOrderRemoteDataSource {

    override suspend fun getTrades(): List<TradeData> = try {
        val url = urlProvider.provideTrades()
        client.get {
            url(url)
        }
            .body<List<TradeRemote>>()
            .map(tradeRemoteMapper::map)
    } catch (e: Throwable) {
        // Every Throwable, including cancellation and mapping errors, is passed through the
        // exception mapper, so callers only see what it returns.
        throw httpExceptionMapper.map(e)
    }

    override suspend fun getPriorities(
        subscriberId: Int,
        withNonSelectable: Boolean
    ): List<PriorityData> = try {
        // Both query values are built into the string by hand rather than through parameter, so
        // they are always sent, including withNonSelectable=false.
        val url = "${urlProvider.providePriorities()}?subscriberId=$subscriberId&withNonSelectable=$withNonSelectable"
        client.get {
            url(url)
        }
            .body<PrioritiesRemote>()
            .items
            .orEmpty()
            .map(priorityRemoteMapper::map)
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    override suspend fun getNotes(
        workOrderId: Int,
        isPinned: Boolean?
    ): List<NoteData> = try {
        // The work order and note ids go straight into the path; both are Ints, so they need no
        // escaping.
        val url = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes"
        client.get {
            url(url)
            // Ktor skips a parameter whose value is null, so a null isPinned sends no Pinned
            // filter and asks for all notes.
            parameter("Pinned", isPinned)
        }
            .body<NoteListRemote>()
            .items
            .map(workOrderNotesRemoteMapper::map)
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    override suspend fun pinNote(
        workOrderId: Int,
        noteId: Int
    ) = try {
        val url = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes/$noteId/pin"
        client.post {
            url(url)
            contentType(ContentType.Application.Json)
        }
        // The post's response body is never read, so the call yields Unit; any failure during the
        // request, including a non-success status if the client is set to raise one, goes to the
        // catch below.
        Unit
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }
}
