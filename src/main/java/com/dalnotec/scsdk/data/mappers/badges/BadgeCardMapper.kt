/*
 * Builds a BadgeCard from an already mapped BadgeAccount by copying its fields one to one. No
 * defaults are applied here, because the account mapper has already filled them, and each call
 * returns a new card.
 */
package com.dalnotec.scsdk.data.mappers.badges

import com.dalnotec.scsdk.data.mappers.IMap
import com.dalnotec.scsdk.domain.models.badges.BadgeAccount
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import javax.inject.Inject

class BadgeCardMapper @Inject constructor() : IMap<BadgeAccount, BadgeCard> {

    override fun map(what: BadgeAccount): BadgeCard {
        return BadgeCard().apply {
            technicianId = what.technicianId
            avatarUrl = what.avatarUrl
            badgeQrCodeAmazonUrl = what.badgeQrCodeAmazonUrl
            qrCodeJobsiteUrl = what.qrCodeJobsiteUrl
            qrCodeWorkforceUrl = what.qrCodeWorkforceUrl
            firstName = what.firstName
            lastName = what.lastName
            fullName = what.fullName
            phoneNumber = what.phoneNumber
            storeName = what.storeName
            isAccessGranted = what.isAccessGranted
            lastAccessGrantedDate = what.lastAccessGrantedDate
            // Copies the account's work orders into a new ArrayList, so adding to or removing from
            // the card's woList does not change the account's list.
            woList = ArrayList(what.dispatchedWorkOrderList)
            isTempPass = what.isTempPass
            checkInErrors = what.checkInErrors
        }
    }
}
