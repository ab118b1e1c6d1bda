/*
 * Fetches one subscriber's categories over HTTP with Ktor and returns them as an id-to-name map.
 * Any failure, including a parse failure, is rethrown as whatever the exception mapper returns.
 */
package com.dalnotec.scmsdk.data.core.remote.categories

import com.dalnotec.scmsdk.data.core.providers.CategoriesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.categories.CategoryRemote
import com.dalnotec.scmsdk.data.datasources.remote.categories.CategoriesRemoteDataSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.takeFrom

internal class CategoriesRemoteDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: CategoriesUrlProviderDelegate,
    private val httpExceptionMapper: HttpExceptionMapper
) : CategoriesRemoteDataSource {

    /**
     * If the response lists an id twice, the map keeps the name that appears last.
     */
    override suspend fun getCategories(subscriberId: Int) = try {
        client.get {
            url {
                takeFrom(urlProvider.provideCategories())
                // Added after takeFrom, because takeFrom rebuilds the URL, query parameters
                // included.
                parameter("subscriberIds", subscriberId)
            }
        }.body<List<CategoryRemote>>()
            .associate { it.id to it.name }
    } catch (throwable: Throwable) {
        throw httpExceptionMapper.map(throwable)
    }

}
