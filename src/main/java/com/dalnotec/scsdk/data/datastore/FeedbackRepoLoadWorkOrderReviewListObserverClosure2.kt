/*
 * Error fallback that ignores the throwable and returns a default-constructed ReviewListDTO in its
 * place.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.feedback.ReviewListDTO

internal object FeedbackRepoLoadWorkOrderReviewListObserverClosure2 : (Throwable) -> ReviewListDTO {
    override fun invoke(throwable: Throwable) = ReviewListDTO()
}
