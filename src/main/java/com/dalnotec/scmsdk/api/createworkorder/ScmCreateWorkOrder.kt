/*
 * Declares suspending lookups used when creating a work order: note email addresses, approval
 * codes and a GL code. Each call returns a Result, so the caller checks success or failure on the
 * returned value.
 */
package com.dalnotec.scmsdk.api.createworkorder

import com.dalnotec.scmsdk.api.createworkorder.model.ApprovalCodes
import com.dalnotec.scmsdk.api.createworkorder.model.NoteEmail

interface ScmCreateWorkOrder {

    suspend fun getNoteEmailAddresses(subscriberId: Int, setupId: Int, locationId: Int, providerId: Int, trade: String): Result<List<NoteEmail>>

    suspend fun getApprovalCodes(locationId: Int, category: String): Result<ApprovalCodes>

    suspend fun getGlCode(locationId: Int, trade: String, category: String): Result<String>

}
