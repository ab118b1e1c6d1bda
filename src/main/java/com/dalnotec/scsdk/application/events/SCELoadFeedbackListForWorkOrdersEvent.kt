/*
 * Feedback-list event that is a separate type from the provider list event.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Feedback

class SCELoadFeedbackListForWorkOrdersEvent(val data: List<Feedback>)
