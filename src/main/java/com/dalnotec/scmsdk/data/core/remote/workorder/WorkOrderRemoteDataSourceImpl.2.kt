package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.WorkOrderAttachmentRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ServiceRequestInfoDataMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.WorkOrderAttachmentInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WeatherTypeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo.ServiceRequestInfoRemote
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderAttachmentInfoData
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ServiceRequestInfoData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

internal class WorkOrderRemoteDataSourceImpl(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderAttachmentRemoteMapper: WorkOrderAttachmentRemoteMapper,
    private val serviceRequestInfoDataMapper: ServiceRequestInfoDataMapper
) : WorkOrderRemoteDataSource {

    override suspend fun getWorkOrderAttachmentsInfo(workOrderId: Int): List<WorkOrderAttachmentInfoData> {
        // Any failure from the request, body decoding or mapping is rethrown as whatever
        // httpExceptionMapper.map returns, so callers see one translated exception type.
        return runCatching {
            val url = urlProvider.provideWorkOrder() + "($workOrderId)/attachments"
            // Each remote attachment maps one-to-one, so the result keeps the server's order and
            // size; an empty attachments list gives an empty result, not an error.
            client.get(url).body<WorkOrderAttachmentInfoRemote>().attachments.map {
                workOrderAttachmentRemoteMapper.mapToAttachmentInfo(it)
            }
        }.recoverCatching { throw httpExceptionMapper.map(it) }.getOrThrow()
    }

    override suspend fun getWorkOrderAttachmentsInfoResult(workOrderId: Int): Result<List<WorkOrderAttachmentInfoData>> {
        // Wraps the throwing variant; the failure in the Result is already the mapped exception,
        // not the raw client error.
        return runCatching { getWorkOrderAttachmentsInfo(workOrderId) }
    }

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
            // Ktor skips parameters whose value is null, so only the non-null filters reach the
            // query string.
            val remote = client.get(url) {
                parameter("locationId", storeId)
                parameter("areaName", areaName)
                parameter("problemType", problemType)
                // The query names differ from the arguments: assetType is sent as equipmentType,
                // storeId as locationId and dashboardId as setupId.
                parameter("equipmentType", assetType)
                parameter("problemCode", problemCode)
                parameter("callDate", callDate)
                parameter("setupId", dashboardId)
            }.body<ServiceRequestInfoRemote>()
            serviceRequestInfoDataMapper.map(remote)
        }.recoverCatching { throw httpExceptionMapper.map(it) }.getOrThrow()
    }

    override suspend fun getWeatherTypes(): Map<Int, String> {
        return runCatching {
            val url = urlProvider.provideWeatherTypes()
            // associate keeps the last entry for a repeated id, so duplicates collapse to one
            // name.
            client.get(url).body<List<WeatherTypeRemote>>().associate {
                // A missing name becomes an empty string so the map never holds null values.
                it.id to (it.name ?: "")
            }
        }.recoverCatching { throw httpExceptionMapper.map(it) }.getOrThrow()
    }

}
