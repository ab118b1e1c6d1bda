/*
 * Fetches a GL code and approval codes for a work order over HTTP with Ktor, building each
 * endpoint from the provider's GL-codes base URL plus a fixed path. Both calls send their
 * arguments as query parameters and decode the response body into a remote model. Any failure is
 * passed to the exception mapper, and its result is rethrown.
 */
package com.dalnotec.scmsdk.data.core.remote.createworkorder

import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.ApprovalCodesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder.ApprovalCodesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder.GlCodeRemote
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.GlCodesRemoteDataSource
import com.dalnotec.scmsdk.data.model.createworkorder.ApprovalCodesData

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

internal class GlCodesRemoteDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: SubscribersUrlProviderDelegate,
    private val approvalCodesRemoteMapper: ApprovalCodesRemoteMapper,
    private val httpExceptionMapper: HttpExceptionMapper
) : GlCodesRemoteDataSource {

    override suspend fun getGlCode(
        subscriberId: Int,
        locationId: Int,
        trade: String,
        category: String
    ): String {
        return try {
            val endpoint = urlProvider.provideGlCodes() + "/GetGlCode"
            val response: GlCodeRemote = client.get {
                url(endpoint)
                parameter("subscriberId", subscriberId)
                parameter("locationId", locationId)
                parameter("trade", trade)
                parameter("category", category)
            }.body()
            // A missing glCode becomes the empty string, so callers cannot tell an absent code
            // from an empty one.
            return response.glCode ?: ""
        } catch (e: Throwable) {
            // Catching Throwable means body-decoding errors, not only HTTP errors, go through the
            // mapper.
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun getApprovalCodes(
        locationId: Int,
        category: String
    ): ApprovalCodesData {
        return try {
            val endpoint = urlProvider.provideGlCodes() + "/GetApprovalCodes"
            // The mapper's own exceptions are also caught below and passed through
            // httpExceptionMapper.
            return approvalCodesRemoteMapper.map(
                client.get {
                    url(endpoint)
                    parameter("locationId", locationId)
                    parameter("category", category)
                }.body<ApprovalCodesRemote>()
            )
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }
}
