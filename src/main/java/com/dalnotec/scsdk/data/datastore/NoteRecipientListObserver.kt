/*
 * Posts a loaded note recipient list to the default EventBus as an SCELoadRecipientListEvent.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadRecipientListEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.Recipient

import org.greenrobot.eventbus.EventBus

internal class NoteRecipientListObserver(
		private val sticky: Boolean
) : BaseResultObserver<List<Recipient>>() {

	override fun postSuccessful(data: List<Recipient>) {
		// A sticky post keeps the latest event, so subscribers that register later still receive
		// it; a plain post reaches only current subscribers.
		if (sticky) {
			EventBus.getDefault().postSticky(SCELoadRecipientListEvent(data))
		} else {
			EventBus.getDefault().post(SCELoadRecipientListEvent(data))
		}
	}
}
