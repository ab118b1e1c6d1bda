/*
 * Carries a read-only list of WorkOrderForReview values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview

class SCELoadWorkOrderListForReviewEvent(val data: List<WorkOrderForReview>)
