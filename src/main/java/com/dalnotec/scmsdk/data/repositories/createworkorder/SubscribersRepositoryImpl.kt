/*
 * Copies subsidiaries and trades from remote sources into local storage and serves trades back
 * from that local copy. Note emails, GL codes and approval codes are always fetched remotely.
 * Mappers turn note email and approval code results into model types.
 */
package com.dalnotec.scmsdk.data.repositories.createworkorder

import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodes
import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail
import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.GlCodesRemoteDataSource
import com.dalnotec.scmsdk.data.datasources.remote.createworkorder.SubscribersRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.glcodes.ApprovalCodesMapper
import com.dalnotec.scmsdk.data.mapper.user.SubscriberMapper
import com.dalnotec.scmsdk.domain.repositories.createworkorder.SubscribersRepository

internal class SubscribersRepositoryImpl(
    private val glCodesRemoteDataSource: GlCodesRemoteDataSource,
    private val subscribersRemoteDataSource: SubscribersRemoteDataSource,
    private val subscribersLocalDataSource: SubscribersLocalDataSource,
    private val subscriberMapper: SubscriberMapper,
    private val approvalCodesMapper: ApprovalCodesMapper
) : SubscribersRepository {

    /**
     * Fetches subsidiaries remotely and saves them locally; no method here reads them back.
     */
    override suspend fun loadSubsidiaries() {
        val subsidiaries = subscribersRemoteDataSource.getSubsidiaries()
        subscribersLocalDataSource.saveSubsidiaries(subsidiaries)
    }

    /**
     * Reads only the local copy, so it reflects whatever the last reload saved.
     */
    override suspend fun getTrades() = subscribersLocalDataSource.getTrades()

    /**
     * The trades are treated as a map: each entry becomes a pair and only its key is kept, in the
     * map's iteration order. An empty store gives an empty list.
     */
    override suspend fun getTradeIds() = getTrades().toList().map { it.first }

    /**
     * The save runs only after the remote fetch returns, so a failed fetch leaves the stored
     * trades as they were.
     */
    override suspend fun reloadTrades() {
        val tradesData = subscribersRemoteDataSource.getTrades()
        subscribersLocalDataSource.saveTrades(tradesData)
    }

    override suspend fun getNoteEmailAddresses(
        subscriberId: Int,
        setupId: Int,
        locationId: Int,
        providerId: Int,
        trade: String
    ): List<NoteEmail> {
        val noteEmailAddressesData = subscribersRemoteDataSource.getNoteEmailAddresses(
            subscriberId,
            setupId,
            locationId,
            providerId,
            trade
        )
        // Maps each entry one to one, keeping the remote order.
        return noteEmailAddressesData.map { subscriberMapper.mapNoteEmail(it) }
    }

    /**
     * Returns the remote result unmapped, unlike approval codes.
     */
    override suspend fun getGlCode(
        subscriberId: Int,
        locationId: Int,
        trade: String,
        category: String
    ) = glCodesRemoteDataSource.getGlCode(subscriberId, locationId, trade, category)

    override suspend fun getApprovalCodes(locationId: Int, category: String): ApprovalCodes {
        val approvalCodes = glCodesRemoteDataSource.getApprovalCodes(locationId, category)
        return approvalCodesMapper.map(approvalCodes)
    }
}
