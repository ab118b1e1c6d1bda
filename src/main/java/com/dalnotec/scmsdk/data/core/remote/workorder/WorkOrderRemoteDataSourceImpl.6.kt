package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderActivityRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderLocationRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderActivitiesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrdersRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations.WorkOrderLocationsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.locations.WorkOrderLocationsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.params.WorkOrdersRemoteParams
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderActivityData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderLocationData
import com.dalnotec.scmsdk.domain.exceptions.CoreException

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import kotlin.Pair

/**
 * Remote data source for work orders: fetches filtered work orders, work order
 * locations and work order activities, mapping each response to data models and
 * translating failures through the HTTP exception mapper.
 */
class WorkOrderRemoteDataSourceImpl(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderRemoteMapper: WorkOrderRemoteMapper,
    private val workOrderActivityRemoteMapper: WorkOrderActivityRemoteMapper,
    private val workOrderLocationRemoteMapper: WorkOrderLocationRemoteMapper,
) : WorkOrderRemoteDataSource {

    override suspend fun getFilteredWorkOrders(
        pagination: Pair<Int, Int>?,
        params: WorkOrdersRemoteParams?,
        orderBy: String?
    ): List<WorkOrderData> {
        val url = urlProvider.provideFilteredWorkOrdersV5()
        try {
            val response = client.post(url) {
                contentType(ContentType.Application.Json)
                // Page and page size are sent together or not at all; a null pagination leaves
                // paging to the server defaults.
                pagination?.let {
                    parameter("page", it.first)
                    parameter("pageSize", it.second)
                }
                // The orderBy parameter is passed even when null, relying on Ktor's parameter call
                // to skip null values.
                parameter("orderBy", orderBy)
                // A null params still goes through setBody, so the request body depends on how the
                // JSON serializer handles null.
                setBody(params)
            }
            val responseData = response.body<WorkOrdersRemote>()
            // A missing items list in the response yields an empty result instead of a failure.
            return responseData.items.orEmpty().map { model ->
                workOrderRemoteMapper.map(model)
            }
        } catch (e: Throwable) {
            // Any throwable, not only HTTP errors, leaves this method as the mapper's exception.
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun getLocationsForWorkOrders(locationIds: List<Int>): List<WorkOrderLocationData> {
        // All location ids go in one bulk request; an empty list is still sent to the server.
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
            // A missing locations list yields an empty result.
            return responseData.locations.orEmpty().map { model ->
                workOrderLocationRemoteMapper.map(model)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun getWorkOrderActivities(workOrderId: Int): List<WorkOrderActivityData> {
        // The URL is built by string concatenation, so the base from provideWorkOrdersV5 must not
        // end with a slash; for example a base ending in "/workorders" and id 42 gives
        // ".../workorders/42/workactivities".
        val url = urlProvider.provideWorkOrdersV5() + "/$workOrderId" + "/workactivities"
        try {
            val response =
                client.get(url) {}
            val responseData = response.body<WorkOrderActivitiesRemote>()

            return responseData.items.orEmpty().map { model ->
                workOrderActivityRemoteMapper.map(model)
            }
        } catch (e: Throwable) {
            // Every failure, including body parsing and mapping errors, passes through the mapper
            // first so the 404 check below sees the same exception type callers would.
            val mappedException = httpExceptionMapper.map(e)

            // A missing work order yields no activities rather than an error
            if (mappedException is CoreException.Network.Response &&
                mappedException.httpCode == HttpStatusCode.NotFound.value
            ) {
                // Only a 404 mapped to a network response error is swallowed; any other status or
                // failure type is rethrown.
                return emptyList()
            }

            throw mappedException
        }
    }
}
