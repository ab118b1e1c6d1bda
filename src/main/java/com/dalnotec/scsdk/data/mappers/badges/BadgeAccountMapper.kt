/*
 * Converts a badge account DTO from the data layer into the BadgeAccount domain model, replacing
 * missing strings, ids and flags with defaults so those fields are always filled. The work orders
 * go as one list to the injected DispatchedWorkOrderMapper. Dates and check-in errors are passed
 * through unchanged.
 */
package com.dalnotec.scsdk.data.mappers.badges

import com.dalnotec.scsdk.data.dto.badges.BadgeAccountDTO
import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.badges.BadgeAccount
import javax.inject.Inject

class BadgeAccountMapper @Inject constructor(
    private val mapper: DispatchedWorkOrderMapper
) : IMap<BadgeAccountDTO, BadgeAccount> {

    override fun map(what: BadgeAccountDTO): BadgeAccount {
        val defaultAccessGranted = false
        val defaultStoreName = ""

        return BadgeAccount().apply {
            technicianId = what.technicianId ?: 0
            badgeQrCodeAmazonUrl = what.badgeQrCodeAmazonUrl ?: ""
            qrCodeJobsiteUrl = what.qrCodeJobsiteUrl ?: ""
            qrCodeWorkforceUrl = what.qrCodeWorkforceUrl ?: ""
            isTempPass = what.isTempPass ?: false
            phoneNumber = what.phoneNumber ?: ""
            firstName = what.firstName ?: ""
            lastName = what.lastName ?: ""
            // Reads the firstName and lastName already set on the new object, so this line must
            // stay after those two assignments; "Ana" and "Diaz" give "Ana Diaz".
            fullName = "$firstName $lastName"
            dispatchedWorkOrderList = mapper.map(what.dispatchedWorkOrderList)
            avatarUrl = what.avatarUrl ?: ""
            storeName = what.storeName ?: defaultStoreName
            isAccessGranted = what.isAccessGranted ?: defaultAccessGranted
            lastAccessGrantedDate = what.lastAccessGrantedDate
            checkInErrors = what.checkInErrors
        }
    }


}
