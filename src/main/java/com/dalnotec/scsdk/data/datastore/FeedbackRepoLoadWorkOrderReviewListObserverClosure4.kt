/*
 * Observer that posts a successfully loaded list of reviews unchanged as
 * SCELoadWorkOrderReviewListEvent. It uses postSticky when sticky is true so later subscribers get
 * the last list.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadWorkOrderReviewListEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.feedback.Review
import org.greenrobot.eventbus.EventBus

class FeedbackRepoLoadWorkOrderReviewListObserverClosure4(val sticky: Boolean): BaseResultObserver<List<Review>>(){
    override fun postSuccessful(data: List<Review>) {
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadWorkOrderReviewListEvent(data))
        } else {
            EventBus.getDefault().post(SCELoadWorkOrderReviewListEvent(data))
        }
    }
}
