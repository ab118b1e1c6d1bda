/*
 * Observer that posts a successfully loaded ReviewProviderInfo to EventBus as
 * SCELoadProviderReviewInfoEvent. When sticky is true it uses postSticky, so subscribers that
 * register later still receive the last value.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadProviderReviewInfoEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.feedback.ReviewProviderInfo
import org.greenrobot.eventbus.EventBus

class FeedbackRepoLoadProviderReviewInfoObserverClosure3(val sticky: Boolean): BaseResultObserver<ReviewProviderInfo>(){
    override fun postSuccessful(data: ReviewProviderInfo) {
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadProviderReviewInfoEvent(data))
        } else {
            EventBus.getDefault().post(SCELoadProviderReviewInfoEvent(data))
        }
    }
}
