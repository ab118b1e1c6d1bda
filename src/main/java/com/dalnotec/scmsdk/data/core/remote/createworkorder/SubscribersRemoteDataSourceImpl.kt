/*
 * Fetches subsidiaries, a trade map and note email addresses over HTTP with a Ktor client. Each
 * method gets its URL from the URL provider, sends a GET request, reads the body into a remote
 * model and, except for trades, converts it with the subscriber mapper. Any Throwable raised while
 * requesting, reading or mapping is caught and replaced by whatever the exception mapper returns.
 */
package com.dalnotec.scmsdk.data.core.remote.createworkorder

import com.dalnotec.scmsdk.data.core.providers.SubscribersUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.SubscriberRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder.NoteAddressRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.createworkorder.TradesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.SubscriberRemote
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.SubscribersRemoteDataSource
import com.dalnotec.scmsdk.data.model.user.NoteEmailData
import com.dalnotec.scmsdk.data.model.user.SubscriberData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

internal class SubscribersRemoteDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: SubscribersUrlProviderDelegate,
    private val subscriberRemoteMapper: SubscriberRemoteMapper,
    private val httpExceptionMapper: HttpExceptionMapper,
) : SubscribersRemoteDataSource {

    override suspend fun getSubsidiaries(): List<SubscriberData> {
        try {
            val response = client.request {
                url(urlProvider.provideCurrentSubsidiaries())
                method = HttpMethod.Get
            }.body<List<SubscriberRemote>>()
            // Each remote subscriber is mapped one to one, so the result keeps the server's order
            // and is empty if the server returns an empty array.
            return response.map { subscriberRemoteMapper.map(it) }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun getTrades(): Map<Int, String> {
        try {
            val response = client.request {
                url(urlProvider.provideSubsidiariesTrades())
                method = HttpMethod.Get
            }.body<TradesRemote>()
            // The map is returned exactly as deserialized, with no mapper step, so its keys and
            // names are whatever the server sent.
            return response.trades
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun getNoteEmailAddresses(subscriberId: Int, setupId: Int, locationId: Int, providerId: Int, trade: String?): List<NoteEmailData> {
        try {
            val response = client.request {
                url(urlProvider.provideNoteAddresses())
                parameter("subscriberId", subscriberId)
                parameter("setupId", setupId)
                parameter("locationId", locationId)
                parameter("providerId", providerId)
                // Ktor's parameter() skips null values, so a null trade leaves the query parameter
                // out entirely instead of sending an empty value.
                parameter("trade", trade)
                method = HttpMethod.Get
            }.body<NoteAddressRemote>()
            val primaryEmails = response.primaryEmails.map { subscriberRemoteMapper.mapNoteEmail(it) }
            val noteEmails = response.notesEmails.map { subscriberRemoteMapper.mapNoteEmail(it)  }
            // Primary emails come first and note emails follow, and addresses that appear in both
            // lists are not removed.
            return primaryEmails + noteEmails
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }
}
