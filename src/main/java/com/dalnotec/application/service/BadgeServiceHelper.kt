/*
 * Builds the badge list for one mode, on site or scheduled. The caller sets workOrders first.
 * getAllBadges then takes the given cards and appends a card for each matching work order that no
 * card's woList references yet. It stamps a status on every card and returns a sorted copy. The
 * caller's list itself is kept in badgeCardList and also grows with the appended cards.
 */
package com.dalnotec.application.service

import com.dalnotec.presentation.ui.badges.BadgeStatus
import com.dalnotec.scsdk.data.mappers.badges.DispatchedWorkOrderMapper
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scsdk.domain.models.badges.DispatchedWorkOrder
import com.dalnotec.scsdk.domain.models.status.WoStatusExtendedTypes

import javax.inject.Inject

class BadgeServiceHelper @Inject constructor(
    private val dispatchedWorkOrderMapper: DispatchedWorkOrderMapper
) {

    /**
     * Must be set before getAllBadges is called; an empty list adds no cards.
     */
    var workOrders: List<WorkOrder> = ArrayList()
    var badgeCardList: ArrayList<BadgeCard> = ArrayList()

    /**
     * The result is sorted by scheduled date, then by first and last name. A card with no work
     * order or no date sorts first, because compareBy puts nulls before values.
     */
    fun getAllBadges(badges: ArrayList<BadgeCard>, checkedIn: Boolean): ArrayList<BadgeCard> {
        badgeCardList = badges
        addUnassignedBadges(checkedIn)

        if (checkedIn) {
            badgeCardList.forEach { it.status = BadgeStatus.CHECKED_IN_ONSITE.status }
        } else if (!checkedIn) {
            setScheduledBadgeStatus()
        }

        return ArrayList(badgeCardList.sortedWith(
            compareBy(
                { card: BadgeCard -> card.workOrder?.scheduledDate },
                { card: BadgeCard -> "${card.firstName} ${card.lastName}" }
            )
        ))
    }

    private fun addUnassignedBadges(checkedIn: Boolean) {
        val currentWorkOrders: ArrayList<WorkOrder> = arrayListOf()

        for (wo in workOrders) {
            val woList: ArrayList<DispatchedWorkOrder> = arrayListOf()

            for (badge in badgeCardList) {
                val badgeList = badge.woList ?: arrayListOf()
                woList.addAll(badgeList)
            }

            if (woList.none { dispatch -> dispatch.workOrderId == wo.id })
                currentWorkOrders.add(wo)
        }

        // Work orders not yet on any badge: WorkOrder -> DispatchedWorkOrder -> BadgeCard
        badgeCardList.addAll(
            currentWorkOrders
                .filter {
                    // A null status counts as not on site, so such work orders are added only when
                    // checkedIn is false.
                    it.status?.extended.equals(
                        WoStatusExtendedTypes.ON_SITE.status,
                        ignoreCase = true
                    ) == checkedIn
                }
                .map { dispatchedWorkOrderMapper.map(it) }
                .map { dispatchedWorkOrderMapper.map(it) }
        )
    }

    private fun setScheduledBadgeStatus() {
        badgeCardList.forEach {
            // A single check-in error is enough to make the card require a badge scan.
            it.status = if (!it.checkInErrors.isNullOrEmpty()) {
                BadgeStatus.BADGE_SCAN_REQUIRED.status
            } else {
                BadgeStatus.TECHNICIAN_CHECK_IN_REQUIRED.status
            }
        }
    }
}
