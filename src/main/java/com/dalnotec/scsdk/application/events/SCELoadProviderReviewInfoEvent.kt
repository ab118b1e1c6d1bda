/*
 * Wraps one ReviewProviderInfo value in a read-only payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.ReviewProviderInfo

class SCELoadProviderReviewInfoEvent(val data: ReviewProviderInfo)
