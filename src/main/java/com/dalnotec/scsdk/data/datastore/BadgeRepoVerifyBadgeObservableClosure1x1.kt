/*
 * Verifies a badge by posting the given note to the badge card's work order, then storing a
 * VerifiedBadge for the technician, work order and store that expires 12 hours later. If the card
 * has no work order, nothing is posted or stored.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scsdk.domain.models.badges.VerifiedBadge
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class BadgeRepoVerifyBadgeObservableClosure1x1(
        private val badgeCard: BadgeCard,
        private val note: SdkNote,
        private val repo: BadgeRepo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val workOrder = badgeCard.workOrder ?: return

        // The note is posted before the record is inserted, so if posting throws, no VerifiedBadge
        // is saved.
        repo.scmWorkOrder.postWorkOrderNote(PostNoteParams(workOrder.workOrderId, note.content, ""))

        val verBadge = VerifiedBadge(badgeCard.technicianId, workOrder.workOrderId, badgeCard.storeId)
        // Verification expires 12 hours from now
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 12)
        verBadge.expirationDate = calendar.time

        repo.database.verifiedBadgeDao().insert(verBadge)
    }
}
