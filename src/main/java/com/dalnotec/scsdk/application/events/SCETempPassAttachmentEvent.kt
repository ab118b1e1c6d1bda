/*
 * Wraps an ApiIdResponse as the attachmentId of one read-only payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.data.remote.responses.ApiIdResponse

class SCETempPassAttachmentEvent(val attachmentId: ApiIdResponse)
