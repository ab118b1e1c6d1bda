/*
 * Implements the work order remote data source on top of a Ktor HttpClient. Each override asks the
 * URL provider for a base address, adds path segments, query parameters or a JSON body, sends the
 * request, decodes the response into a remote model and converts it with one of the injected
 * mappers. The class keeps no mutable fields of its own, so its methods can be called in any
 * order. Failures go through HttpExceptionMapper, and most methods throw the mapped exception.
 * uploadWorkOrderAttachment and getWorkOrderAttachmentsInfoResult instead return it inside a
 * Result, and getWorkOrderActivities turns a mapped 404 response into an empty list.
 */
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
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.submitFormWithBinaryData
import com.dalnotec.scmsdk.data.core.remote.siteaudit.SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x1
import com.dalnotec.scmsdk.data.core.remote.siteaudit.SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x2x1
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.WorkOrderAttachmentInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WeatherTypeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo.ServiceRequestInfoRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ServiceRequestInfoData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.NoteListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.PrioritiesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.TradeRemote
import com.dalnotec.scmsdk.data.model.notes.NoteData
import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.data.model.workorder.TradeData
import io.ktor.client.request.url
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.LastNoteListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.LastNoteRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.NoteRecipientListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.UpdateNoteRemoteParams
import com.dalnotec.scmsdk.data.model.notes.NoteRecipientData
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.PostNoteRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.notes.PostNoteRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.ValidationStatusRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.ValidationStatusesRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderRemote
import com.dalnotec.scmsdk.data.model.workorder.ValidationStatusData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderActivitiesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrdersRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations.WorkOrderLocationsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations.WorkOrderLocationsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.params.WorkOrdersRemoteParams
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderActivityData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderLocationData
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import io.ktor.http.HttpStatusCode
import kotlin.Pair
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.CurrencyAlphabeticCodeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.FeedbacksRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderStatus
import com.dalnotec.scmsdk.data.model.workorder.FeedbackData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusData
import javax.inject.Inject
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget.WorkOrdersBudgetsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget.WorkOrdersBudgetsRemoteParams
import com.dalnotec.scmsdk.data.model.workorder.WorkOrdersBudgetData

/**
 * All collaborators come in through the constructor. The URL provider supplies base addresses,
 * HttpExceptionMapper converts any thrown error, and each remote mapper turns one response model
 * into its data model.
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
    private val workOrdersBudgetsRemoteMapper: WorkOrdersBudgetsRemoteMapper
) : WorkOrderRemoteDataSource {

    /**
     * Posts the given parameters as JSON to the work orders address and keeps only the returned id
     * and warning.
     */
    override suspend fun createWorkOrder(params: CreateWorkOrderParamsRemote?): CreateWorkOrderData {
        val url = urlProvider.provideWorkOrders()
        // The mapper is held as a suspend function reference so that the failure branch below can
        // call it.
        val mapException: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        return runCatching {
            client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(params)
            }.body<CreateWorkOrderRemote>().let {
                // A null warning in the response becomes an empty string, so callers never get a
                // null warning.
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

    /**
     * Sends the attachment as multipart form data and returns the mapped attachment list wrapped
     * in a Result, rather than throwing like most methods here.
     */
    override suspend fun uploadWorkOrderAttachment(attachment: CommonAttachmentData): Result<List<WorkOrderAttachmentData>> {
        // The path uses the fixed segment -1 in place of a work order id. For example, base
        // address B gives B/-1/attachments.
        val url = "${urlProvider.provideWorkOrders()}/-1/attachments"
        // Top-level part of the MIME type, e.g. "image" for "image/png"
        val type = attachment.mimeType.split("/")[0]

        // Everything from building the form to mapping the response runs inside runCatching, so a
        // failure at any step ends up in the Result.
        val result = runCatching {
            client.submitFormWithBinaryData(
                url = url,
                formData = formData { uploadAttachmentParts(type, attachment) }
            ) {
                // Replaces the client's default timeouts with the shared upload configuration for
                // this request only.
                timeout(uploadTimeoutConfig)
                // The progress callback only prints the bytes sent so far and the total length to
                // standard output. It does not affect the result.
                onUpload { bytesSentTotal, contentLength ->
                    println("Loading $bytesSentTotal bytes from $contentLength")
                }
            }.body<WorkOrderAttachmentRemote>()
                .attachmentList.map { workOrderAttachmentRemoteMapper.map(it) }
        }
        val mapException: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        // A successful Result is returned unchanged. Only a failure is rebuilt with the mapped
        // exception.
        if (result.isSuccess) {
            return result
        }
        val error = result.exceptionOrNull() ?: return result
        // The mapped exception is wrapped in a new failed Result rather than thrown.
        return Result.failure(mapException(error))
    }

    /**
     * Loads attachment metadata for one work order and throws the mapped exception on failure.
     */
    override suspend fun getWorkOrderAttachmentsInfo(workOrderId: Int): List<WorkOrderAttachmentInfoData> {
        // recoverCatching catches the exception thrown inside it and stores it as a new failure.
        // getOrThrow then rethrows that mapped exception, so callers never see the raw client
        // error.
        return runCatching {
            // The id goes in parentheses directly after the provider's address. For example, id 42
            // with address A gives A(42)/attachments.
            val url = urlProvider.provideWorkOrder() + "($workOrderId)/attachments"
            // Each attachment entry is converted one by one with mapToAttachmentInfo, and the
            // order of the response is kept.
            client.get(url).body<WorkOrderAttachmentInfoRemote>().attachments.map {
                workOrderAttachmentRemoteMapper.mapToAttachmentInfo(it)
            }
        }.recoverCatching { throw httpExceptionMapper.map(it) }.getOrThrow()
    }

    /**
     * Wraps the throwing variant above in a Result. A failure therefore carries the exception
     * after it has already been mapped.
     */
    override suspend fun getWorkOrderAttachmentsInfoResult(workOrderId: Int): Result<List<WorkOrderAttachmentInfoData>> {
        return runCatching { getWorkOrderAttachmentsInfo(workOrderId) }
    }

    /**
     * The arguments are sent under server-side names: storeId as locationId, assetType as
     * equipmentType and dashboardId as setupId.
     */
    override suspend fun getServiceRequestInfo(
        storeId: Int,
        areaName: String?,
        problemType: String?,
        assetType: String?,
        problemCode: String?,
        callDate: String?,
        dashboardId: Int?
    ): ServiceRequestInfoData {
        return runCatching {
            val url = urlProvider.provideWorkOrderServiceRequestInfo()
            val remote = client.get(url) {
                // Ktor's parameter skips null values, so any nullable argument left null is simply
                // left out of the query string.
                parameter("locationId", storeId)
                parameter("areaName", areaName)
                parameter("problemType", problemType)
                parameter("equipmentType", assetType)
                parameter("problemCode", problemCode)
                parameter("callDate", callDate)
                parameter("setupId", dashboardId)
            }.body<ServiceRequestInfoRemote>()
            serviceRequestInfoDataMapper.map(remote)
        }.recoverCatching { throw httpExceptionMapper.map(it) }.getOrThrow()
    }

    /**
     * Returns weather type names keyed by id.
     */
    override suspend fun getWeatherTypes(): Map<Int, String> {
        return runCatching {
            val url = urlProvider.provideWeatherTypes()
            // associate keeps the last entry when two items share an id, and a null name is stored
            // as an empty string.
            client.get(url).body<List<WeatherTypeRemote>>().associate {
                it.id to (it.name ?: "")
            }
        }.recoverCatching { throw httpExceptionMapper.map(it) }.getOrThrow()
    }

    /*
     * Remote calls that load trades, priorities and notes and that pin a note.
     * Each call builds an HTTP request, maps the response with the matching
     * mapper, and passes failures to the HTTP exception mapper.
     */

    override suspend fun getTrades(): List<TradeData> = try {
        // Requests the trade list and maps each entry with the trade mapper. Any error is
        // converted by the exception mapper and rethrown.
        val url = urlProvider.provideTrades()
        client.get {
            url(url)
        }
            .body<List<TradeRemote>>()
            .map(tradeRemoteMapper::map)
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    override suspend fun getPriorities(
        subscriberId: Int,
        withNonSelectable: Boolean
    ): List<PriorityData> = try {
        // The query string is built by hand rather than with parameter. For example, subscriberId
        // 7 with withNonSelectable true gives ?subscriberId=7&withNonSelectable=true.
        val url = "${urlProvider.providePriorities()}?subscriberId=$subscriberId&withNonSelectable=$withNonSelectable"
        // A null items list in the response becomes an empty result instead of an error.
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
        // Notes are read from the V1 work orders address, for example base/42/notes for work order
        // 42.
        val url = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes"
        client.get {
            url(url)
            // When isPinned is null, no Pinned parameter is sent.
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
        // Posts to the pin path with no body. The response content is not read.
        val url = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes/$noteId/pin"
        client.post {
            url(url)
            contentType(ContentType.Application.Json)
        }
        // The explicit Unit makes the try expression, and so the function's return type, Unit
        // rather than the HTTP response.
        Unit
    } catch (e: Throwable) {
        throw httpExceptionMapper.map(e)
    }

    /*
     * Remote data source for work order endpoints. Failures of a request are passed to
     * [HttpExceptionMapper] and the mapped exception is thrown.
     */

    override suspend fun unPinNote(workOrderId: Int, noteId: Int) {
        // Sends a POST with no body to the unpin path, mirroring pinNote but built with
        // client.request and an explicit method.
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes/$noteId/unpin"
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        // The type argument Unit discards the response, so only a failure matters here.
        return runCatching<Unit> {
            client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post
            }
        }.getOrElse { throw mapError(it) }
    }

    /**
     * Asks for the latest note of several work orders in one POST whose JSON body wraps the id
     * list.
     */
    override suspend fun getLastNote(
        workOrderIds: List<Int>,
    ): List<NoteData> {
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/notes/last"
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        return runCatching {
            val response = client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                setBody(LastNoteRemoteParams(workOrderIds))
                method = HttpMethod.Post
            }

            // response.call.body decodes the same body that response.body would. Each note goes
            // through the same mapper that getNotes uses.
            response.call.body<LastNoteListRemote>().items.map { note ->
                workOrderNotesRemoteMapper.map(note)
            }
        }.getOrElse { throw mapError(it) }
    }

    /**
     * Lists who can receive a note for the given visibility, which is sent as a query parameter
     * taken from its value field.
     */
    override suspend fun getNoteRecipients(
        workOrderId: Int,
        noteVisibility: SdkNoteVisibility,
    ): List<NoteRecipientData> {
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/$workOrderId/notes/recipients"
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        return runCatching {
            client.request {
                url(requestUrl)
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

    /**
     * Sends a PATCH carrying the edited note, its recipients and the original text, each wrapped
     * in its own nested type.
     */
    override suspend fun updateNote(params: UpdateNoteParams) {
        val requestUrl = "${urlProvider.provideWorkOrdersV1()}/notes"
        val remoteParams = UpdateNoteRemoteParams(
            workOrderId = params.workOrderId,
            noteId = params.noteId,
            mailedTo = UpdateNoteRemoteParams.MailedTo(params.mailTo),
            note = UpdateNoteRemoteParams.Note(params.noteContent),
            originalNote = UpdateNoteRemoteParams.OriginalNote(
                params.originalNoteContent
            )
        )
        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        runCatching<Unit> {
            client.request {
                url(requestUrl)
                contentType(ContentType.Application.Json)
                // The body is a list holding this single update, not a bare object.
                setBody(listOf(remoteParams))
                method = HttpMethod.Patch
            }
        }.getOrElse { throw mapError(it) }
    }


    /**
     * Creates a user note and returns the id the server assigns to it.
     */
    override suspend fun postNote(params: PostNoteParams): Int {
        // The work order id is joined into the path by string concatenation. For example, id 42
        // gives V1base/42/notes/user.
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
        return runCatching {
            val postNoteResponse = client.post {
                url(url)
                contentType(ContentType.Application.Json)
                // Every request asks for the V2 response shape through the responseVersion query
                // parameter.
                parameter("responseVersion", "V2")
                setBody(remoteParams)
            }.body<PostNoteRemote>()
            postNoteResponse.id
        }.getOrElse { throw mapError(it) }
    }

    /**
     * Fetches validation statuses for several work orders in one POST. The result has one mapped
     * entry per item in the response.
     */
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

            remoteList.map { validationStatusRemoteMapper.map(it) }
        }.getOrElse { throw mapError(it) }
    }

    /**
     * Loads one work order from the V5 address. For example, id 42 gives V5base/42.
     */
    override suspend fun getWorkOrderById(workOrderId: Int): WorkOrderData {
        val url = urlProvider.provideWorkOrdersV5() +
            "/" +
            workOrderId

        val mapError: suspend (Throwable) -> Throwable = httpExceptionMapper::map
        return runCatching {
            val remote = client.get {
                url(url)
            }.body<WorkOrderRemote>()

            workOrderRemoteMapper.map(remote)
        }.getOrElse { throw mapError(it) }
    }

    /*
     * Remote data source for work orders: fetches filtered work orders, work order
     * locations and work order activities, mapping each response to data models and
     * translating failures through the HTTP exception mapper.
     */

    override suspend fun getFilteredWorkOrders(
        pagination: Pair<Int, Int>?,
        params: WorkOrdersRemoteParams?,
        orderBy: String?
    ): List<WorkOrderData> {
        // Posts the filter object as JSON to the V5 filtered address. Paging and sorting travel as
        // query parameters.
        val url = urlProvider.provideFilteredWorkOrdersV5()
        try {
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                // The first value of the pair is the page and the second is the page size. For
                // example, Pair(2, 50) adds page=2 and pageSize=50. With a null pair, neither
                // parameter is sent.
                pagination?.let {
                    parameter("page", it.first)
                    parameter("pageSize", it.second)
                }
                // A null orderBy is left out of the query.
                parameter("orderBy", orderBy)
                setBody(params)
            }
            val responseData = response.body<WorkOrdersRemote>()
            // A null items list yields an empty result.
            return responseData.items.orEmpty().map { model ->
                workOrderRemoteMapper.map(model)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Looks up several locations in one POST. The id list is nested inside a Locations wrapper in
     * the body.
     */
    override suspend fun getLocationsForWorkOrders(locationIds: List<Int>): List<WorkOrderLocationData> {
        val requestParams = WorkOrderLocationsRemoteParams(
            locations = WorkOrderLocationsRemoteParams.Locations(
                locationIds
            )
        )
        val bulkLocationsUrl = urlProvider.provideBulkLocationsV5()

        try {
            val response = client.post {
                url(bulkLocationsUrl)
                contentType(ContentType.Application.Json)
                setBody(requestParams)
            }

            val responseData = response.body<WorkOrderLocationsRemote>()
            // A null locations list in the response becomes an empty result.
            return responseData.locations.orEmpty().map { model ->
                workOrderLocationRemoteMapper.map(model)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Lists the work activities of one work order from V5base/id/workactivities.
     */
    override suspend fun getWorkOrderActivities(workOrderId: Int): List<WorkOrderActivityData> {
        val url = urlProvider.provideWorkOrdersV5() + "/$workOrderId" + "/workactivities"
        try {
            val response =
                client.get(url) {}
            val responseData = response.body<WorkOrderActivitiesRemote>()

            return responseData.items.orEmpty().map { model ->
                workOrderActivityRemoteMapper.map(model)
            }
        } catch (e: Throwable) {
            // The exception is mapped before the check, so the 404 test looks at the mapped
            // CoreException type and its httpCode rather than at the raw client error.
            val mappedException = httpExceptionMapper.map(e)

            // A missing work order yields no activities rather than an error
            if (mappedException is CoreException.Network.Response &&
                mappedException.httpCode == HttpStatusCode.NotFound.value
            ) {
                // For example, a mapped response with code 404 gives an empty list, while code 500
                // is rethrown below.
                return emptyList()
            }

            throw mappedException
        }
    }

    /*
     * Suspending requests for currency codes, feedback lists and work order statuses.
     * Any failure is passed through [HttpExceptionMapper] before it is thrown.
     */

    override suspend fun getCurrencyAlphabeticCode(currencyId: Int): String {
        // Fetches the alphabetic code for one currency id. A null code in the response is returned
        // as an empty string.
        return try {
            val result = client.get(
                urlProvider.provideCurrencies()
            ) {
                parameter("currencyId", currencyId)
            }.body<CurrencyAlphabeticCodeRemote>()
            result.alphabeticalCode.orEmpty()
        } catch (t: Throwable) {
            throw httpExceptionMapper.map(t)
        }
    }

    /**
     * Loads feedback for several work orders in one GET.
     */
    override suspend fun getFeedbacksByWorkOrderIds(workOrderIds: List<Int>): List<FeedbackData> {
        return try {
            val result = client.get(
                urlProvider.provideFeedback()
            ) {
                // Each id adds its own repeated workOrdersIds parameter. For example, [3, 5] gives
                // workOrdersIds=3&workOrdersIds=5, and an empty list sends none.
                workOrderIds.forEach {
                    parameter("workOrdersIds", it)
                }
            }.body<FeedbacksRemote>()
            result.feedbacks.map(feedbackRemoteMapper::map)
        } catch (t: Throwable) {
            throw httpExceptionMapper.map(t)
        }
    }

    /**
     * Requests the general status list from V5base/statuses and maps every entry.
     */
    override suspend fun getWorkOrderStatuses(): List<WorkOrderStatusData> {
        return try {
            val result = client.get(
                urlProvider.provideWorkOrdersV5() + "/statuses"
            ).body<WorkOrderStatus>()
            result.workOrderStatusRemote.map(workOrderStatusRemoteMapper::map)
        } catch (t: Throwable) {
            throw httpExceptionMapper.map(t)
        }
    }

    /**
     * Returns the statuses for one work order, optionally narrowed by trade.
     */
    override suspend fun getWorkOrderStatusList(workOrderId: Int, tradeId: Int?): List<WorkOrderStatusData> = try {
        // A null tradeId adds no query. For example, work order 42 with trade 9 gives
        // V5base/42/statuses?tradeId=9.
        val tradeQuery = tradeId?.let {
            "?tradeId=$tradeId"
        } ?: ""
        val url = "${urlProvider.provideWorkOrdersV5()}/$workOrderId/statuses$tradeQuery"
        client.get(url).body<WorkOrderStatus>().workOrderStatusRemote.map { item ->
            workOrderStatusRemoteMapper.map(item)
        }
    } catch (exception: Throwable) {
        throw httpExceptionMapper.map(exception)
    }

    /**
     * Same status list as getWorkOrderStatuses, but with tradeId always appended to the query.
     */
    override suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<WorkOrderStatusData> = try {
        val url = "${urlProvider.provideWorkOrdersV5()}/statuses?tradeId=$tradeId"
        client.get(url).body<WorkOrderStatus>().workOrderStatusRemote.map { item ->
            workOrderStatusRemoteMapper.map(item)
        }
    } catch (exception: Throwable) {
        throw httpExceptionMapper.map(exception)
    }

    /**
     * Posts the fiscal period type and the work order ids to the budget insights address. The
     * single response object is mapped into one budget result.
     */
    override suspend fun getWorkOrdersBudgets(
        fiscalPeriodTime: FiscalPeriodType,
        workOrderIds: List<Int>
    ): WorkOrdersBudgetData = try {
        val url = "${urlProvider.provideBudgetInsights()}/GetWorkOrdersBudgets"
        // Only the periodType value of the fiscal period is sent, together with the id list in the
        // given order.
        val params = WorkOrdersBudgetsRemoteParams(
            fiscalPeriodTime.periodType,
            workOrderIds
        )
        val budgetRemote = client.post(url) {
            contentType(ContentType.Application.Json)
            setBody(params)
        }.body<WorkOrdersBudgetsRemote>()
        workOrdersBudgetsRemoteMapper.map(budgetRemote)
    } catch (exception: Throwable) {
        throw httpExceptionMapper.map(exception)
    }

    /** The file part of an attachment upload, as the site audit uploads send it. */
    private fun FormBuilder.uploadAttachmentParts(type: String, attachment: CommonAttachmentData) =
        SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x1(type, attachment).invoke(this)

    /** Uploads get the long request timeout of the site audit uploads. */
    private val uploadTimeoutConfig = SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x2x1
}
