package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.FeedbackRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.CurrencyAlphabeticCodeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.FeedbacksRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderStatus
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.workorder.FeedbackData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import javax.inject.Inject

/**
 * Suspending requests for currency codes, feedback lists and work order statuses.
 * Any failure is passed through [HttpExceptionMapper] before it is thrown.
 */
internal class WorkOrderRemoteDataSourceImpl @Inject constructor(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderStatusRemoteMapper: WorkOrderStatusRemoteMapper,
    private val feedbackRemoteMapper: FeedbackRemoteMapper
) : WorkOrderRemoteDataSource {

    override suspend fun getCurrencyAlphabeticCode(currencyId: Int): String {
        return try {
            val result = client.get(
                urlProvider.provideCurrencies()
            ) {
                parameter("currencyId", currencyId)
            }.body<CurrencyAlphabeticCodeRemote>()
            // A missing code becomes an empty string rather than null, so callers cannot tell "no
            // code" apart from an empty code.
            result.alphabeticalCode.orEmpty()
        } catch (t: Throwable) {
            // Catching Throwable also catches coroutine cancellation, so a cancelled call is
            // rethrown as whatever the mapper returns for that exception.
            throw httpExceptionMapper.map(t)
        }
    }

    override suspend fun getFeedbacksByWorkOrderIds(workOrderIds: List<Int>): List<FeedbackData> {
        return try {
            val result = client.get(
                urlProvider.provideFeedback()
            ) {
                workOrderIds.forEach {
                    // Each id is added as its own "workOrdersIds" query parameter, so three ids
                    // give three repeated keys rather than one comma-separated value. An empty
                    // list sends the request with no ids.
                    parameter("workOrdersIds", it)
                }
            }.body<FeedbacksRemote>()
            // Each remote feedback maps to exactly one FeedbackData, keeping the server's order.
            result.feedbacks.map(feedbackRemoteMapper::map)
        } catch (t: Throwable) {
            throw httpExceptionMapper.map(t)
        }
    }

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

}
