/*
 * Declares create-work-order lookups: trades as id-to-name maps and id lists, a reload that
 * returns Unit, note email addresses, a GL code and approval codes. Each lookup is keyed by
 * numeric ids plus a trade or category passed as plain strings.
 */
package com.dalnotec.scmsdk.domain.repositories.createworkorder

import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodes
import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail

interface SubscribersRepository {
    suspend fun loadSubsidiaries()

    suspend fun getTrades(): Map<Int, String>

    suspend fun getTradeIds(): List<Int>

    suspend fun reloadTrades()

    suspend fun getNoteEmailAddresses(
        subscriberId: Int,
        setupId: Int,
        locationId: Int,
        providerId: Int,
        trade: String
    ): List<NoteEmail>

    suspend fun getGlCode(
        subscriberId: Int,
        locationId: Int,
        trade: String,
        category: String
    ): String

    suspend fun getApprovalCodes(locationId: Int, category: String): ApprovalCodes
}
