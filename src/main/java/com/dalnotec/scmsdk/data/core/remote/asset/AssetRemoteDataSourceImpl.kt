/*
 * Fetches one page of filtered assets: getFilteredAsset builds a JSON request body from the
 * optional work order ids and search text plus paging values, posts it to the URL from
 * urlProvider, decodes the reply as AssetsRemote and hands it to assetsRemoteMapper to produce
 * AssetsData.
 */
package com.dalnotec.scmsdk.data.core.remote.asset

import com.dalnotec.scmsdk.data.core.providers.AssetProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.invoices.runNetworkCatchingError
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.asset.AssetsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.asset.AssetsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.asset.FilteredAssetsRemoteParams
import com.dalnotec.scmsdk.data.datasources.remote.asset.AssetRemoteDataSource
import com.dalnotec.scmsdk.data.model.asset.AssetsData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class AssetRemoteDataSourceImpl(
    private val urlProvider: AssetProviderDelegate,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val assetsRemoteMapper: AssetsRemoteMapper
): AssetRemoteDataSource {

    override suspend fun getFilteredAsset(
        workOrderIds: List<Int>?,
        searchText: String?,
        pageSize: Int,
        pageNumber: Int
    ): AssetsData {
        // startIndex is pageSize times pageNumber, so page numbers count from zero here: pageSize
        // 20 and pageNumber 2 give startIndex 40. Null workOrderIds or searchText are passed into
        // the body as they are.
        val params = FilteredAssetsRemoteParams(
            filter = searchText,
            recId = workOrderIds,
            startIndex = pageSize * pageNumber,
            pageSize = pageSize
        )
        // The URL is fetched before the guarded block, so a failure here is not passed through
        // httpExceptionMapper.
        val url = urlProvider.provideFilteredAssets()
        // Any failure of the request or the mapping is rethrown as mapped by httpExceptionMapper
        return runNetworkCatchingError(httpExceptionMapper::map) {
            assetsRemoteMapper.map(
                client.post(url) {
                    contentType(ContentType.Application.Json)
                    setBody(params)
                }.body<AssetsRemote>()
            )
        }
    }

}
