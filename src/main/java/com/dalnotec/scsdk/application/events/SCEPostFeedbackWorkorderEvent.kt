/*
 * Wraps one Feedback value in a read-only payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Feedback

class SCEPostFeedbackWorkorderEvent(val data: Feedback)
