/*
 * Maps a ProviderData into the public Provider model. It converts the reviews summary inline and
 * sends both feedback and myProviderReview through one shared helper.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo

import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.Provider
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData

class ProviderMapper {

    fun map(model: ProviderData): Provider = Provider(
        model.id,
        model.providerId,
        model.name,
        model.providerName,
        model.phone,
        model.rank,
        model.isDefault,
        model.address1,
        model.address2,
        model.city,
        model.state,
        model.zip,
        model.country,
        model.fullName,
        model.recipientEmail,
        model.reviewsInfo?.let { Provider.FeedbackReviewsInfo(it.rating, it.count, it.recentDate) },
        mapFeedback(model.feedback),
        mapFeedback(model.myProviderReview),
        model.isReviewedByMe,
        model.doNotDispatch
    )

    /**
     * Both feedback fields use this helper, so they always map the same way. A null input returns
     * null rather than an empty Feedback, which keeps a missing review distinct from a blank one.
     */
    private fun mapFeedback(model: ProviderData.Feedback?): Provider.Feedback? = model?.let {
        Provider.Feedback(
            it.id,
            it.score,
            it.comment,
            it.date,
            it.workOrderId,
            it.providerId,
            it.userId,
            it.userName
        )
    }
}
