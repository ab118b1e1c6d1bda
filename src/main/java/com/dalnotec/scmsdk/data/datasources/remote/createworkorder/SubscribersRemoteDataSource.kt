/*
 * Declares remote fetches of trades as an Int-to-String map, the subsidiary list, and note email
 * addresses.
 */
package com.dalnotec.scmsdk.data.datasources.remote.createworkorder

import com.dalnotec.scmsdk.data.model.user.NoteEmailData
import com.dalnotec.scmsdk.data.model.user.SubscriberData

internal interface SubscribersRemoteDataSource {

    suspend fun getTrades(): Map<Int, String>
    suspend fun getSubsidiaries(): List<SubscriberData>
    /**
     * trade is the only nullable filter; all four Int ids are required.
     */
    suspend fun getNoteEmailAddresses(
        subscriberId: Int,
        setupId: Int,
        locationId: Int,
        providerId: Int,
        trade: String?
    ): List<NoteEmailData>
}
