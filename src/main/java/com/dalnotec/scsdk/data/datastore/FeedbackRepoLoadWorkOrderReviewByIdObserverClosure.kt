/*
 * Observer that reduces a loaded review list to one review and posts it with the work order id as
 * SCELoadWorkOrderReviewEvent, sticky or not according to the flag.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.feedback.Review
import org.greenrobot.eventbus.EventBus

class FeedbackRepoLoadWorkOrderReviewByIdObserverClosure(val sticky: Boolean, val workOrderId: Int) :
    BaseResultObserver<List<Review>>() {
    override fun postSuccessful(data: List<Review>) {
        // Only index 0 is kept, so a two-item list posts just the first review, and an empty list
        // posts null.
        val review: Review? = if (data.isNotEmpty()) data[0] else null
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadWorkOrderReviewEvent(review, workOrderId))
        } else {
            EventBus.getDefault().post(SCELoadWorkOrderReviewEvent(review, workOrderId))
        }
    }
}
