/*
 * Fetches, creates, updates and deletes site audits and their comment attachments over a Ktor
 * HttpClient. Each override builds its URL from the injected SiteAuditProviderDelegate and sends
 * one GET, POST, PUT, DELETE or multipart request. It then decodes the body into a remote model
 * and converts that into a data-layer model, either through an injected mapper or an inline
 * constructor. When a call fails, most methods throw the throwable that a per-call closure over
 * HttpExceptionMapper returns. uploadAuditAttachment and the two attachment body getters instead
 * return a Result that holds that mapped failure. No call depends on another having run first.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

import com.dalnotec.scmsdk.data.core.providers.SiteAuditProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.AuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.CompletedAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.StatisticItemRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.filteredaudits.FilteredAuditInfoRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditCheckItemTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.templates.AuditInfoTemplatesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.completedaudits.UpdateCompletedAuditRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.oipenaudits.CheckAuditInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.AttachmentUrlRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.AuditInfoRootRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.CommentAttachmentRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.CompletedAuditInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.StatisticItemRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.filteredaudits.FilteredAuditInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditParamsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit.PostAuditRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditCheckItemTemplatesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditCheckListTemplatesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditInfoTemplatesRemote
import com.dalnotec.scmsdk.data.datasources.remote.siteaudit.SiteAuditRemoteDataSource
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentBodyData
import com.dalnotec.scmsdk.data.model.siteaudit.AttachmentUrlData
import com.dalnotec.scmsdk.data.model.siteaudit.CommentAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import com.dalnotec.scmsdk.data.model.siteaudit.StatisticItemData
import com.dalnotec.scmsdk.data.model.siteaudit.completedaudits.CompletedSiteAuditData
import com.dalnotec.scmsdk.data.model.siteaudit.local.AuditInfoRootData
import com.dalnotec.scmsdk.data.model.siteaudit.local.CheckAuditInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.local.postaudit.PostAuditData
import com.dalnotec.scmsdk.data.model.siteaudit.local.postaudit.PostNewAuditData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckItemTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.local.templates.AuditCheckListTemplateData
import com.dalnotec.scmsdk.data.model.siteaudit.templates.AuditInfoTemplateTypeData
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.delete
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

// Request timeout for attachment uploads: five minutes.
private const val UPLOAD_ATTACHMENTS_TIMEOUT = 5 * 60 * 1000L

/**
 * Passed to auditInfoRemoteMapper in the audit id position by getAuditInfo. getOpenAuditById and
 * getCompletedAuditById pass the auditId from their path instead.
 */
private const val DEFAULT_AUDIT_SERVER_ID = 0
/**
 * Sent as pageSize on every getFilteredAudits request, so callers choose only the page index.
 */
private const val DEFAULT_PAGE_SIZE = 50
private const val AUDIT_TEMPLATE_URL_PART = "/siteaudit/templatetypes/"
private const val CHECK_AUDIT_INFO_URL_PART = "checkAuditInfo"

/**
 * Keeps no mutable state of its own: every field is injected through the constructor and only
 * read, so calls on one instance do not affect each other through it.
 */
internal class SiteAuditRemoteDataSourceImpl(
    private val urlProvider: SiteAuditProviderDelegate,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val auditInfoRemoteMapper: AuditInfoRemoteMapper,
    private val auditCheckItemTemplatesRemoteMapper: AuditCheckItemTemplatesRemoteMapper,
    private val auditInfoTemplatesRemoteMapper: AuditInfoTemplatesRemoteMapper,
    private val completedAuditInfoRemoteMapper: CompletedAuditInfoRemoteMapper,
    private val filteredAuditInfoRemoteMapper: FilteredAuditInfoRemoteMapper,
    private val statisticItemRemoteMapper: StatisticItemRemoteMapper,
    private val auditAttachmentRemoteMapper: AuditAttachmentRemoteMapper
) : SiteAuditRemoteDataSource {

    override suspend fun getAuditInfoTemplates(
        locationId: Int
    ): List<AuditInfoTemplateTypeData> {
        // The location id goes into the path rather than the query. For a provider value of base
        // and locationId 12, the request goes to base/12/siteaudit/templatetypes/, trailing slash
        // included.
        val url = "${urlProvider.provideAuditInfoTemplates()}/$locationId/siteaudit/templatetypes/"
        // Converts any request failure into the mapped exception before rethrowing
        val mapError = SiteAuditRemoteDataSourceImplGetAuditInfoTemplatesClosure3(httpExceptionMapper)
        // The request, the body decoding and the mapping all run inside runCatching, so a failure
        // in any of them, not only an HTTP error, reaches mapError. Because getOrElse is inline,
        // the mapped throwable is thrown straight from this suspend function.
        return runCatching {
            client.get(url)
                .body<AuditInfoTemplatesRemote>()
                .let(auditInfoTemplatesRemoteMapper::map)
        }.getOrElse { throw mapError(it) }
    }

    /**
     * checkItemCreatedDate is never sent to the server. It only reaches the mapper, together with
     * DEFAULT_AUDIT_SERVER_ID and a fixed false.
     */
    override suspend fun getAuditInfo(
        locationId: Int,
        templateTypeId: Int,
        checkItemCreatedDate: String
    ): AuditInfoRootData {
        // The same base URL receives the JSON POST from postAudit; here it is read with a GET.
        val url = urlProvider.provideAuditInfo()
        val mapError = SiteAuditRemoteDataSourceImplGetAuditInfoClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url) {
                parameter("locationId", locationId)
                // The server parameter is named templateId but carries the caller's
                // templateTypeId, whereas isAuditCanBeCreated sends it as templateTypeId.
                parameter("templateId", templateTypeId)
            }.body<AuditInfoRootRemote>()
                .let { auditInfoRemoteMapper.map(DEFAULT_AUDIT_SERVER_ID, it, checkItemCreatedDate, false) }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getAuditCheckListTemplates(
        templateId: Int
    ): List<AuditCheckListTemplateData> {
        val url = urlProvider.provideAuditCheckListTemplates()
        val mapError = SiteAuditRemoteDataSourceImplGetAuditCheckListTemplatesClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url) {
                parameter("templateId", templateId)
            }.body<List<AuditCheckListTemplatesRemote>>()
                .map {
                    // Built inline instead of through a mapper. id and name are copied unchanged,
                    // and a missing sortOrder is replaced through the project's orEmpty extension.
                    // An empty response array yields an empty list.
                    AuditCheckListTemplateData(
                        id = it.id,
                        name = it.name,
                        sortOrder = it.sortOrder.orEmpty()
                    )
                }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getAuditCheckItemTemplates(
        templateId: Int,
        checkListTemplateId: Int?
    ): List<AuditCheckItemTemplateData> {
        val url = urlProvider.provideAuditCheckItemTemplates()
        val mapError = SiteAuditRemoteDataSourceImplGetAuditCheckItemTemplatesClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url) {
                parameter("templateId", templateId)
                // The filter is added to the query only when it is non-null. The same nullable
                // value is still passed to the mapper for every returned item, so a null here
                // reaches the mapper as well.
                checkListTemplateId?.let { parameter("checkListTemplateId", it) }
            }.body<List<AuditCheckItemTemplatesRemote>>()
                .map { templates ->
                    auditCheckItemTemplatesRemoteMapper.map(templates, checkListTemplateId)
                }
        }.getOrElse { throw mapError(it) }
    }

    /**
     * The id is used twice: in the path as base/auditId and in the mapper call. Here the mapper
     * always gets isSitePlanningStatus = true, while getCompletedAuditById leaves that flag to its
     * caller.
     */
    override suspend fun getOpenAuditById(auditId: Int): AuditInfoRootData {
        val url = "${urlProvider.provideOpenAuditById()}/$auditId"
        val mapError = SiteAuditRemoteDataSourceImplGetOpenAuditByIdClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url)
                .body<AuditInfoRootRemote>()
                .let { auditInfoRemoteMapper.map(auditId, it, isSitePlanningStatus = true) }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getFilteredAudits(
        searchValue: String?,
        status: Int,
        pageIndex: Int
    ): List<CompletedSiteAuditData> {
        val url = urlProvider.provideFilteredAuditInfo()
        val mapError = SiteAuditRemoteDataSourceImplGetFilteredAuditsClosure3(httpExceptionMapper)
        // Only the request and the body decoding sit inside runCatching.
        // filteredAuditInfoRemoteMapper runs after it, so an exception thrown while mapping
        // reaches the caller without passing through mapError.
        return filteredAuditInfoRemoteMapper.map(
            runCatching {
                client.get(url) {
                    // searchValue is left out when it is null or empty. For example, searchValue
                    // null, status 2 and pageIndex 0 give the query
                    // status=2&pageIndex=0&pageSize=50. A searchValue of pump adds
                    // searchValue=pump first.
                    if (!searchValue.isNullOrEmpty()) parameter("searchValue", searchValue)
                    parameter("status", status)
                    parameter("pageIndex", pageIndex)
                    parameter("pageSize", DEFAULT_PAGE_SIZE)
                }.body<FilteredAuditInfoRemote>()
            }.getOrElse { throw mapError(it) }
        )
    }

    override suspend fun getCompletedAuditById(
        auditId: Int,
        isSitePlanningStatus: Boolean
    ): AuditInfoRootData {
        // The audit is fetched as base/auditId, while updateCompletedAudit sends its PUT to the
        // same base without an id segment.
        val url = "${urlProvider.provideCompletedAuditById()}/$auditId"
        val mapError = SiteAuditRemoteDataSourceImplGetCompletedAuditByIdClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url)
                .body<AuditInfoRootRemote>()
                .let { auditInfoRemoteMapper.map(auditId, it, isSitePlanningStatus = isSitePlanningStatus) }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun getCompletedAuditInfo(
        days: Int
    ): List<CompletedSiteAuditData> {
        val url = urlProvider.provideCompletedAuditInfo()
        val mapError = SiteAuditRemoteDataSourceImplGetCompletedAuditInfoClosure3(httpExceptionMapper)
        // As in getFilteredAudits, completedAuditInfoRemoteMapper runs outside runCatching, so
        // only request and decoding failures are mapped. days travels as the daysPeriod query
        // parameter.
        return completedAuditInfoRemoteMapper.map(
            runCatching {
                client.get(url) {
                    parameter("daysPeriod", days)
                }.body<CompletedAuditInfoRemote>()
            }.getOrElse { throw mapError(it) }
        )
    }

    override suspend fun getStatisticItemById(
        statisticItemId: Int
    ): StatisticItemData {
        val url = "${urlProvider.provideStatisticsItems()}/$statisticItemId"
        val mapError = SiteAuditRemoteDataSourceImplGetStatisticItemByIdClosure3(httpExceptionMapper)
        // Here the mapper call sits inside runCatching, so a mapping failure is also turned into
        // the mapped throwable.
        return runCatching {
            statisticItemRemoteMapper.map(
                client.get(url)
                    .body<StatisticItemRemote>()
            )
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun uploadAuditAttachment(
        attachment: CommonAttachmentData,
        onUpload: ((bytesSentTotal: Long, contentLength: Long) -> Unit)?
    ): Result<List<CommentAttachmentData>> {
        // The path is the comments base followed directly by -1/attachments. Unlike the other
        // attachment URLs, no comment id from the caller is used.
        val url = "${urlProvider.provideCheckItemsComments()}-1/attachments"
        // Keeps only the text before the first slash: image/jpeg gives image, and a value with no
        // slash is used whole. The result is passed with the attachment to the form builder
        // closure.
        val mediaType = attachment.mimeType.split("/")[0]
        return runCatching {
            // Each returned attachment is mapped with the uploaded file's own mimeType, not with a
            // type read from the response.
            client.submitFormWithBinaryData(
                url = url,
                formData = formData(SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x1(mediaType, attachment))
            ) {
                // Applies the 300000 ms request timeout to this upload only; other requests keep
                // the client's settings.
                timeout(SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x2x1)
                // Wraps the optional progress callback. When it is null, upload progress events
                // are dropped.
                this.onUpload(SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x2x2(onUpload))
            }.body<List<CommentAttachmentRemote>>()
                .map { auditAttachmentRemoteMapper.map(it, attachment.mimeType) }
        }.onFailure {
            // The return inside onFailure exits the whole function with Result.failure of the
            // mapped throwable. On success, the Result from runCatching is returned as it is. This
            // mapper closure is built only on the failure path.
            val mapError = SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure3(httpExceptionMapper)
            return Result.failure(mapError(it))
        }
    }

    override suspend fun postAudit(params: PostAuditParamsRemote): PostAuditData {
        val url = urlProvider.provideAuditInfo()
        val mapError = SiteAuditRemoteDataSourceImplPostAuditClosure3(httpExceptionMapper)
        return runCatching {
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(params)
            }
            // A null message from the server becomes an empty string in PostAuditData.
            response.body<PostAuditRemote>()
                .let { PostAuditData(it.isSaved, it.message ?: "") }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun updateCompletedAudit(params: PostAuditParamsRemote): PostAuditData {
        // The PUT goes to the completed-audit base without the /auditId segment that
        // getCompletedAuditById adds.
        val url = urlProvider.provideCompletedAuditById()
        val mapError = SiteAuditRemoteDataSourceImplUpdateCompletedAuditClosure3(httpExceptionMapper)
        return runCatching {
            val response = client.put(url) {
                contentType(ContentType.Application.Json)
                setBody(params)
            }
            // Only isSuccess is read from the response, so the returned message is always empty.
            response.body<UpdateCompletedAuditRemote>()
                .let { PostAuditData(it.isSuccess, "") }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun createOpenAudit(params: PostAuditParamsRemote): PostNewAuditData {
        val url = urlProvider.provideOpenAudit()
        val mapError = SiteAuditRemoteDataSourceImplCreateOpenAuditClosure3(httpExceptionMapper)
        return runCatching {
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                setBody(params)
            }
            // Besides isSaved and message, the new audit's id is read, and a missing id is
            // replaced through the orEmpty extension.
            response.body<PostAuditRemote>()
                .let { PostNewAuditData(it.isSaved, it.message ?: "", it.auditId.orEmpty()) }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun updateOpenAudit(params: PostAuditParamsRemote): PostAuditData {
        // createOpenAudit POSTs to this same URL and deleteOpenAudit appends /auditId to it. This
        // PUT decodes the same response type as updateCompletedAudit.
        val url = urlProvider.provideOpenAudit()
        val mapError = SiteAuditRemoteDataSourceImplUpdateOpenAuditClosure3(httpExceptionMapper)
        return runCatching {
            val response = client.put(url) {
                contentType(ContentType.Application.Json)
                setBody(params)
            }
            response.body<UpdateCompletedAuditRemote>()
                .let { PostAuditData(it.isSuccess, "") }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun isAuditCanBeCreated(locationId: Int, templateTypeId: Int): CheckAuditInfoData {
        // No slash is inserted before checkAuditInfo, so the provider value must already end in
        // one: a value of base/ gives base/checkAuditInfo.
        val url = "${urlProvider.provideAuditInfoCurrentLocations()}checkAuditInfo"
        val mapError = SiteAuditRemoteDataSourceImplIsAuditCanBeCreatedClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url) {
                parameter("locationId", locationId)
                parameter("templateTypeId", templateTypeId)
            }
                .body<CheckAuditInfoRemote>()
                .let {
                    // Any flag missing from the response is read as false through orFalse.
                    CheckAuditInfoData(
                        isSuccess = it.isSuccess.orFalse(),
                        isOpenAuditMaxCount = it.isOpenAuditMaxCount.orFalse(),
                        isOpenAuditExists = it.isOpenAuditExists.orFalse()
                    )
                }
        }.getOrElse { throw mapError(it) }
    }

    override suspend fun deleteOpenAudit(auditId: Int) {
        val url = "${urlProvider.provideOpenAudit()}/$auditId"
        val mapError = SiteAuditRemoteDataSourceImplDeleteOpenAuditClosure3(httpExceptionMapper)
        runCatching {
            // The response is discarded. A non-success status reaches mapError only if the client
            // itself throws for it.
            client.delete(url)
        }.getOrElse { throw mapError(it) }
    }

    // region ===== Attachment API =====
    override suspend fun getCommentAttachmentThumbnail(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBodyData> {
        // The comment id follows the comments base with no added slash, and the thumbnail size is
        // fixed in the query. For example, commentId 7 and attachmentId 3 give
        // base7/attachments/3/thumbnail?width=400&height=300.
        val url = urlProvider.provideCheckItemsComments() +
            "$commentId/attachments/$attachmentId/thumbnail?width=400&height=300"
        // performAttachmentBodyRequest already throws the mapped throwable, so a failed Result
        // here holds that mapped error rather than the raw one.
        return runCatching {
            performAttachmentBodyRequest(url, attachmentId, fileName)
        }
    }

    override suspend fun getCommentAttachmentFullSize(
        commentId: Int,
        attachmentId: Int,
        fileName: String
    ): Result<AttachmentBodyData> {
        val url = urlProvider.provideCheckItemsComments() + "$commentId/attachments/$attachmentId"
        return runCatching {
            performAttachmentBodyRequest(url, attachmentId, fileName)
        }
    }

    override suspend fun getCommentAttachments(
        commentId: Int
    ): List<AttachmentUrlData> {
        val url = urlProvider.provideCheckItemsComments() + "$commentId/attachments"
        // Unlike the two body getters above, this listing throws the mapped throwable instead of
        // returning a Result.
        val mapError = SiteAuditRemoteDataSourceImplGetCommentAttachmentsClosure3(httpExceptionMapper)
        return runCatching {
            client.get(url)
                .body<List<AttachmentUrlRemote>>()
                .map { auditAttachmentRemoteMapper.mapToAttachmentUrl(it) }
        }.getOrElse { throw mapError(it) }
    }

    /**
     * Performs GET request to the given [url] and parses response as ByteArray.
     *
     * @param url Full URL to request attachment content from
     * @return AttachmentBodyData on success; on failure the mapped exception is thrown
     */
    private suspend fun performAttachmentBodyRequest(
        url: String,
        attachmentId: Int,
        fileName: String
    ): AttachmentBodyData {
        // attachmentId and fileName play no part in the request. They only go to
        // mapToAttachmentBody together with the downloaded bytes.
        val mapError = SiteAuditRemoteDataSourceImplPerformAttachmentBodyRequestClosure3(httpExceptionMapper)
        return runCatching {
            // The whole response is read into one ByteArray, so a full-size attachment is held in
            // memory at once.
            client.get(url)
                .body<ByteArray>()
                .let { data ->
                    auditAttachmentRemoteMapper.mapToAttachmentBody(
                        id = attachmentId,
                        fileName = fileName,
                        fileData = data
                    )
                }
        }.getOrElse { throw mapError(it) }
    }
    //endregion
}
