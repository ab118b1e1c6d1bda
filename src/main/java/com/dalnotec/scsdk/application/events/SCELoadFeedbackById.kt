/*
 * Event holding a single Feedback object as its data property.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Feedback

class SCELoadFeedbackById(val data: Feedback)
