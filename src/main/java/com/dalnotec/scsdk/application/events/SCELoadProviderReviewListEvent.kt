/*
 * Pairs a ProviderReviewList with an integer page offset, both fixed at construction.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.ProviderReviewList

class SCELoadProviderReviewListEvent(
        val providerReviewList: ProviderReviewList,
        val pageOffset: Int
)
