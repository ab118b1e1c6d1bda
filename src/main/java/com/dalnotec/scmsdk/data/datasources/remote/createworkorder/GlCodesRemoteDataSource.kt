/*
 * Declares remote lookups of a GL code string for a subscriber, location, trade and category, and
 * of approval codes for a location and category.
 */
package com.dalnotec.scmsdk.data.datasources.remote.createworkorder

import com.dalnotec.scmsdk.data.model.createworkorder.ApprovalCodesData

interface GlCodesRemoteDataSource {

    suspend fun getGlCode(subscriberId: Int, locationId: Int, trade: String, category: String): String
    suspend fun getApprovalCodes(locationId: Int, category: String): ApprovalCodesData
}
