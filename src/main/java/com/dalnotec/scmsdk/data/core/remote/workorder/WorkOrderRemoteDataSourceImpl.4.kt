package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.notes.WorkOrderNotesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.LastNoteListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.LastNoteRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.NoteRecipientListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.UpdateNoteRemoteParams
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.notes.NoteData
import com.dalnotec.scmsdk.data.model.notes.NoteRecipientData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * Remote data source for work order endpoints. Failures of a request are passed to
 * [HttpExceptionMapper] and the mapped exception is thrown.
 */
class WorkOrderRemoteDataSourceImpl(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderNotesRemoteMapper: WorkOrderNotesRemoteMapper,
) : WorkOrderRemoteDataSource {

    override suspend fun unPinNote(workOrderId: Int, noteId: Int) {
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes/$noteId/unpin"
        // The mapper is held as a suspend function reference so the failure path can call it from
        // getOrElse inside this suspend function.
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::unPinNoteFailure
        // The explicit Unit type discards the HTTP response; only a thrown exception signals
        // failure.
        return runCatching<Unit> {
            client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
            }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getLastNote(
        workOrderIds: List<Int>,
    ): List<NoteData> {
        // Not scoped to one work order; the ids travel in the body.
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/notes/last"
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::getLastNoteFailure
        return runCatching {
            val response = client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                // All ids go in one POST body; an empty list is still sent as a request.
                setBody(LastNoteRemoteParams(workOrderIds))
                method = HttpMethod.Post
            }

            // Every item is mapped inside runCatching, so a mapping failure is also reported
            // through getLastNoteFailure, not only transport or HTTP errors.
            response.call.body<LastNoteListRemote>().items.map { note ->
                workOrderNotesRemoteMapper.map(note)
            }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getNoteRecipients(
        workOrderId: Int,
        noteVisibility: SdkNoteVisibility,
    ): List<NoteRecipientData> {
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes/recipients"
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::getNoteRecipientsFailure
        return runCatching {
            client.request {
                url(requestUrl)
                // Sends the visibility's value as a query parameter; GET has no body here, so no
                // content type is set.
                parameter("noteVisibility", noteVisibility.value)
                method = HttpMethod.Get
            }
                .call
                .body<NoteRecipientListRemote>()
                .items.map { recipientRemote ->
                    workOrderNotesRemoteMapper.mapRecipient(recipientRemote)
                }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun updateNote(params: UpdateNoteParams) {
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/notes"
        // Both the new and the original note content are sent, each wrapped in its own remote type
        // alongside the mail recipients.
        val remoteParams = UpdateNoteRemoteParams(
            workOrderId = params.workOrderId,
            noteId = params.noteId,
            mailedTo = UpdateNoteRemoteParams.MailedTo(params.mailTo),
            note = UpdateNoteRemoteParams.Note(params.noteContent),
            originalNote = UpdateNoteRemoteParams.OriginalNote(
                params.originalNoteContent
            )
        )
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::updateNoteFailure
        // runCatching also catches CancellationException, so a cancelled call reaches
        // updateNoteFailure and is rethrown as whatever that mapper returns.
        runCatching<Unit> {
            client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                // The body is a one-element list holding a single note update, not a bare object.
                setBody(listOf(remoteParams))
                method = HttpMethod.Patch
            }
        }.getOrElse { throw mapError(it) }
    }
}
