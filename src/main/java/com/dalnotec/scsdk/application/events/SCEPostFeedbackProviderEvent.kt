/*
 * Holds one Feedback value in a read-only property set at construction.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.feedback.Feedback

class SCEPostFeedbackProviderEvent(val data: Feedback)
