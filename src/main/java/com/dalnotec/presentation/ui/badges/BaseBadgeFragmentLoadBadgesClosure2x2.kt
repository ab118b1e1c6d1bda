/*
 * Supplies a flatMap step of the badge-loading chain in BaseBadgeFragment, reading that fragment's
 * selected store id, helper and repository. As a side effect it stores the scheduled cards on the
 * fragment before emitting.
 */
package com.dalnotec.presentation.ui.badges

import com.dalnotec.scsdk.domain.models.badges.BadgeAccount
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scsdk.domain.models.badges.toBadgeCards

import io.reactivex.Observable
import io.reactivex.ObservableSource

// Converts checked-in accounts to cards, then loads scheduled badges and emits both lists together.
internal class BaseBadgeFragmentLoadBadgesClosure2x2(
    private val fragment: BaseBadgeFragment
) : (List<BadgeAccount>) -> ObservableSource<out ArrayList<ArrayList<BadgeCard>>> {

    /**
     * The emitted list holds scheduled cards at index 0 and checked-in cards at index 1;
     * getAllBadges gets true for checked-in and false for scheduled.
     */
    override fun invoke(checkedInBadgeAccounts: List<BadgeAccount>): ObservableSource<out ArrayList<ArrayList<BadgeCard>>> {
        val checkedInBadges = checkedInBadgeAccounts.toBadgeCards(fragment.selectedStoreId)
        val checkedIn = fragment.badgeServiceHelper.getAllBadges(checkedInBadges, true)

        return fragment.badgeRepo.loadScheduledBadges(fragment.selectedStoreId)
            .flatMap { scheduledBadgeAccounts: List<BadgeAccount> ->
                val scheduledBadges = scheduledBadgeAccounts.toBadgeCards(fragment.selectedStoreId)
                fragment.scheduledBadges = fragment.badgeServiceHelper.getAllBadges(scheduledBadges, false)
                Observable.just(arrayListOf(fragment.scheduledBadges, checkedIn))
            }
    }
}
