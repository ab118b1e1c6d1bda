/*
 * Observer that posts a loaded ProviderReviewList together with the pageOffset given at
 * construction as SCELoadProviderReviewListEvent. The sticky flag chooses between postSticky and a
 * plain post.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.application.events.SCELoadProviderReviewListEvent
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.feedback.ProviderReviewList
import org.greenrobot.eventbus.EventBus

class FeedbackRepoLoadProviderReviewListObserverClosure3(val sticky: Boolean, val pageOffset: Int): BaseResultObserver<ProviderReviewList>(){
    override fun postSuccessful(data: ProviderReviewList) {
        if (sticky) {
            EventBus.getDefault().postSticky(SCELoadProviderReviewListEvent(data, pageOffset))
        } else {
            EventBus.getDefault().post(SCELoadProviderReviewListEvent(data, pageOffset))
        }
    }
}
