/*
 * Posts a loaded proposal recipient list to the default EventBus, using the same
 * SCELoadRecipientListEvent type that note recipient lists use.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadRecipientListEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.Recipient

import org.greenrobot.eventbus.EventBus

internal class ProposalRecipientListObserver(
        private val sticky: Boolean
) : BaseResultObserver<List<Recipient>>() {

    override fun postSuccessful(data: List<Recipient>) {
        // Sticky events stay cached for subscribers that register later, while a plain post
        // reaches only those registered now.
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadRecipientListEvent(data))
        } else {
            EventBus.getDefault().post(SCELoadRecipientListEvent(data))
        }
    }
}
