/*
 * Fetches the proposals for one work order over HTTP and returns them as ProposalData.
 * getProposalByWorkOrderId gets the URL from the provider delegate and sends a GET with the work
 * order id as the trackingNumber query parameter. It decodes the body as a list of ProposalRemote
 * and maps each item in order. Any failure in the request, decoding or mapping is rethrown after
 * HttpExceptionMapper converts it.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.providers.ProposalProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.proposal.ProposalRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.proposal.ProposalRemote
import com.dalnotec.scmsdk.data.datasources.remote.proposal.ProposalRemoteDataSource
import com.dalnotec.scmsdk.data.model.proposal.ProposalData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

internal class ProposalRemoteDataSourceImpl(
    private val urlProvider: ProposalProviderDelegate,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val proposalRemoteMapper: ProposalRemoteMapper,
) : ProposalRemoteDataSource {

    override suspend fun getProposalByWorkOrderId(workOrderId: Int): List<ProposalData> {
        val url = urlProvider.provideProposalsByWorkOrderId()
        return try {
            client.get(url) {
                parameter(TRACKING_NUMBER_QUERY_NAME, workOrderId)
            }.body<List<ProposalRemote>>()
                .map(proposalRemoteMapper::map)
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }
}

/**
 * Query parameter name under which the work order id is sent, so id 42 becomes trackingNumber=42.
 */
private const val TRACKING_NUMBER_QUERY_NAME = "trackingNumber"
