/*
 * Event carrying a non-null list of Feedback objects in its data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Feedback

class SCELoadFeedbackListForProviderEvent(val data: List<Feedback>)
