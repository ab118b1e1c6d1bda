/*
 * Declares local storage for an Int-keyed trade map and a list of subscriber data for
 * subsidiaries, a current-subscriber setter, and a Flow over the subsidiaries.
 */
package com.dalnotec.scmsdk.data.datasources.local.createworkorder

import com.dalnotec.scmsdk.data.model.user.SubscriberData
import kotlinx.coroutines.flow.Flow

internal interface SubscribersLocalDataSource {

    suspend fun saveTrades(trades: Map<Int, String>)
    suspend fun getTrades(): Map<Int, String>
    suspend fun clear()

    suspend fun saveSubsidiaries(subsidiaries: List<SubscriberData>)
    suspend fun deleteSubsidiaries()
    suspend fun setCurrentSubscriber(subscriberId: Int)

    fun subscribeSubsidiaries(): Flow<List<SubscriberData>>

}
