package com.dalnotec.scmsdk.data.core.remote.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scmsdk.data.core.providers.WorkOrderUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrderStatusRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.workorder.WorkOrdersBudgetsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.WorkOrderStatus
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget.WorkOrdersBudgetsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.budget.WorkOrdersBudgetsRemoteParams
import com.dalnotec.scmsdk.data.datasources.remote.workorder.WorkOrderRemoteDataSource
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderStatusData
import com.dalnotec.scmsdk.data.model.workorder.WorkOrdersBudgetData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

// Remote calls that fetch work order statuses and work order budgets, and map
// the responses to the data models.
public class WorkOrderRemoteDataSourceImpl(
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val urlProvider: WorkOrderUrlProviderDelegate,
    private val workOrderStatusRemoteMapper: WorkOrderStatusRemoteMapper,
    private val workOrdersBudgetsRemoteMapper: WorkOrdersBudgetsRemoteMapper
) : WorkOrderRemoteDataSource {

    override suspend fun getWorkOrderStatusList(workOrderId: Int, tradeId: Int?): List<WorkOrderStatusData> = try {
        // A null tradeId leaves the query out entirely, so the URL ends at "/statuses"; for
        // example workOrderId 12 and tradeId 7 give ".../12/statuses?tradeId=7".
        val tradeQuery = tradeId?.let {
            "?tradeId=$tradeId"
        } ?: ""
        val url = "${urlProvider.provideWorkOrdersV5()}/$workOrderId/statuses$tradeQuery"
        // The response wrapper is unpacked and each status item is mapped one by one, keeping the
        // server's order.
        client.get(url).body<WorkOrderStatus>().workOrderStatusRemote.map { item ->
            workOrderStatusRemoteMapper.map(item)
        }
    } catch (exception: Throwable) {
        // Any failure from building the URL, the request, body parsing or mapping is passed
        // through httpExceptionMapper, so callers only see what that mapper returns.
        throw httpExceptionMapper.map(exception)
    }

    override suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<WorkOrderStatusData> = try {
        // Unlike getWorkOrderStatusList, no work order id is in the path, so statuses are
        // requested for the trade alone.
        val url = "${urlProvider.provideWorkOrdersV5()}/statuses?tradeId=$tradeId"
        client.get(url).body<WorkOrderStatus>().workOrderStatusRemote.map { item ->
            workOrderStatusRemoteMapper.map(item)
        }
    } catch (exception: Throwable) {
        throw httpExceptionMapper.map(exception)
    }

    override suspend fun getWorkOrdersBudgets(
        fiscalPeriodTime: FiscalPeriodType,
        workOrderIds: List<Int>
    ): WorkOrdersBudgetData = try {
        val url = "${urlProvider.provideBudgetInsights()}/GetWorkOrdersBudgets"
        // Only the periodType of the fiscal period is sent, paired with the given work order ids.
        val params = WorkOrdersBudgetsRemoteParams(
            fiscalPeriodTime.periodType,
            workOrderIds
        )
        val budgetRemote = client.post(url) {
            // The content type must be set before setBody so the body is serialized as JSON;
            // without it the params object would not be encoded as a JSON request body.
            contentType(ContentType.Application.Json)
            setBody(params)
        }.body<WorkOrdersBudgetsRemote>()
        workOrdersBudgetsRemoteMapper.map(budgetRemote)
    } catch (exception: Throwable) {
        throw httpExceptionMapper.map(exception)
    }
}
