/*
 * Carries a read-only list of Review values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Review

class SCELoadWorkOrderReviewListEvent(val data: List<Review>)
