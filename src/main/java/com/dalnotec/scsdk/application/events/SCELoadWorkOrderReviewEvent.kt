/*
 * Pairs a work order id with a Review value that may be null.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Review

class SCELoadWorkOrderReviewEvent(val data: Review?, val workOrderId: Int)
