/*
 * Holds one ProviderReview value, fixed at construction, with no validation.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.ProviderReview

class SCEPostProviderReviewEvent(val data: ProviderReview)
