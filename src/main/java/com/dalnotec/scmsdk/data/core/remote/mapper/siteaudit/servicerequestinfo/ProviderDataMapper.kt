/*
 * Converts a service-request provider from the response into ProviderData, giving absent values
 * defaults. The same private helper maps both the general feedback entry and the current user's
 * own review, so both use one set of rules. The reviews summary and both feedback objects stay
 * null when the response lacks them. The id and rank are passed through unchanged.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.servicerequestinfo.ScriProviderRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData

class ProviderDataMapper {

    fun map(model: ScriProviderRemote): ProviderData {
        return with(model) {
            ProviderData(
                id = id,
                providerId = providerId ?: 0,
                name = name.orEmpty(),
                providerName = providerName.orEmpty(),
                phone = phone.orEmpty(),
                rank = rank,
                isDefault = isDefault ?: false,
                address1 = address1.orEmpty(),
                address2 = address2.orEmpty(),
                city = city.orEmpty(),
                state = state.orEmpty(),
                zip = zip.orEmpty(),
                country = country.orEmpty(),
                fullName = fullName.orEmpty(),
                recipientEmail = recipientEmail.orEmpty(),
                reviewsInfo = reviewsInfo?.let {
                    // A present reviews summary with no values becomes rating 0f, count 0 and
                    // recentDate from orEmpty. This looks the same as a provider with no reviews
                    // at all.
                    ProviderData.FeedbackReviewsInfo(
                        rating = it.rating ?: 0f,
                        count = it.count ?: 0,
                        recentDate = it.recentDate.orEmpty()
                    )
                },
                feedback = mapFeedback(feedback),
                myProviderReview = mapFeedback(myProviderReview),
                isReviewedByMe = isReviewedByMe ?: false,
                doNotDispatch = doNotDispatch ?: false
            )
        }
    }

    /**
     * Returns null for a null input, so a missing review stays missing instead of becoming an
     * empty feedback object. Inside a present review, absent ids and score default to 0, and the
     * feedback id is copied as is.
     */
    private fun mapFeedback(model: ScriProviderRemote.Feedback?): ProviderData.Feedback? {
        return model?.let {
            ProviderData.Feedback(
                id = it.id,
                score = it.score ?: 0,
                comment = it.comment.orEmpty(),
                date = it.date.orEmpty(),
                workOrderId = it.workOrderId ?: 0,
                providerId = it.providerId ?: 0,
                userId = it.userId ?: 0,
                userName = it.userName.orEmpty()
            )
        }
    }
}
