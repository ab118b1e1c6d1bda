/*
 * Fetches provider data over HTTP with a Ktor client and turns the decoded bodies into data-layer
 * models. Each suspend method builds its URL from the injected URL provider, reads the response
 * body as a remote model and maps it. Any exception thrown inside that block is replaced by
 * whatever the exception mapper returns, so callers receive mapped errors instead of raw client
 * failures.
 */
package com.dalnotec.scmsdk.data.core.remote.providers

import com.dalnotec.scmsdk.data.core.providers.ProvidersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.provider.ProviderRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo.ProviderDataMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.providers.ProviderRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.providers.ShortProviderListRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo.ScriProvidersRemote
import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource
import com.dalnotec.scmsdk.data.model.provider.ProviderData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

internal class ProvidersRemoteDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: ProvidersUrlProviderDelegate,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val providerRemoteMapper: ProviderRemoteMapper,
    private val providerDataMapper: ProviderDataMapper
) : ProvidersRemoteDataSource {

    /**
     * Builds an id-to-name map. A null name becomes an empty string, and if two entries share an
     * id, the later one wins because associate keeps the last value.
     */
    override suspend fun getProviders(): Map<Int, String> = runCatching {
        val response = client.get(urlProvider.provideProviders())
        response.body<ShortProviderListRemote>().value.associate { provider ->
            provider.id to provider.name.orEmpty()
        }
    }.getOrElse { throw httpExceptionMapper.map(it) }


    override suspend fun getProviderById(providerId: Int): ProviderData {
        // The id goes inside key parentheses after the base URL. The fixed, percent-encoded
        // $select query limits the response to the listed fields, including review data.
        val url = "${urlProvider.provideProviderById()}(providerId=$providerId)" +
                    "?%24select=Id%2CName%2CZip%2CState%2CCity%2CPhone%2CEmail%2CReviewsInfo%2CMyProviderReview"

        return runCatching {
            val response = client.get(url)
            providerRemoteMapper.map(response.body<ProviderRemote>())
        }.getOrElse { throw httpExceptionMapper.map(it) }
    }

    override suspend fun getProviderByTrade(
        locationId: Int,
        trade: String?,
        assetId: Int?
    ): List<com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData> {
        return runCatching {

            // Ktor's parameter adds nothing for a null value, so a missing trade or assetId is
            // left out of the query.
            val response = client.get(urlProvider.provideProviderByTrade()) {
                parameter("locationId", locationId)
                parameter("trade", trade)
                parameter("assetId", assetId)
            }

            // A null providers list yields an empty list rather than an error.
            response.body<ScriProvidersRemote>().providers?.map(providerDataMapper::map).orEmpty()

        }.getOrElse { throw httpExceptionMapper.map(it) }
    }
}
