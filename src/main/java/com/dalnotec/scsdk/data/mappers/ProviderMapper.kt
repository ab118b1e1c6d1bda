/*
 * Converts provider records between the network DTO and the domain Provider in both directions.
 * The inbound path replaces missing text with empty strings and fills the e-mail from a fallback.
 * It also builds review info and passes nested feedback to FeedbackMapper, then tags that feedback
 * with the provider's id. The outbound path copies back only the scalar fields.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.mappers.feedback.FeedbackMapper
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.feedback.FeedbackReviewsInfo
import javax.inject.Inject

/**
 * Injected mapper whose only dependency is FeedbackMapper, which turns each nested feedback DTO
 * into a domain object.
 */
class ProviderMapper @Inject constructor(
    private val feedbackMapper: FeedbackMapper
) : IMap<ProviderDTO, Provider> {

    override fun map(what: ProviderDTO): Provider {
        return Provider().apply {
            id = what.id

            name = what.name ?: ""
            phone = what.phone ?: ""
            rank = what.rank

            // A contact e-mail made only of spaces also counts as missing, because isBlank is
            // tested. If both e-mails are null, the result is an empty string.
            email = what.email ?: ""
            // Fall back to the processing e-mail when no contact e-mail is set
            if (email.isBlank()) {
                email = what.processingEmail ?: ""
            }

            isDefault = what.isDefault

            address1 = what.address1 ?: ""
            address2 = what.address2 ?: ""
            city = what.city ?: ""
            state = what.state ?: ""
            zip = what.zip ?: ""
            country = what.country ?: ""
            fullName = what.fullName ?: ""
            recipientEmail = what.recipientEmail ?: ""

            // When the DTO has no reviews info, the Provider keeps whatever reviewsInfo it was
            // constructed with. A missing rating or count inside it becomes 0.
            what.reviewsInfo?.let {
                reviewsInfo = FeedbackReviewsInfo(
                    it.rating?.toFloat() ?: 0.0f,
                    it.count?.toInt() ?: 0
                )
            }

            what.feedback?.let {
                feedback = feedbackMapper.map(it)
                // This relies on id having been set at the top of apply, so this.id already equals
                // what.id here.
                feedback?.providerId = this.id
            }

            what.myProviderReview?.let {
                myProviderReview = feedbackMapper.map(it)
                myProviderReview?.providerId = this.id
            }
            doNotDispatch = what.doNotDispatch
        }
    }

    /**
     * Reverse mapping for sending a provider back. Review info, feedback, own review and the
     * processing e-mail are not copied into the DTO.
     */
    fun map(what: Provider): ProviderDTO {
        return ProviderDTO().apply {
            id = what.id
            name = what.name
            phone = what.phone
            rank = what.rank
            email = what.email
            isDefault = what.isDefault
            address1 = what.address1
            address2 = what.address2
            city = what.city
            state = what.state
            zip = what.zip
            country = what.country
            fullName = what.fullName
            recipientEmail = what.recipientEmail
            doNotDispatch = what.doNotDispatch
        }
    }
}
