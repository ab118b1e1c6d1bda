/*
 * Carries a read-only list of Attachment values as one payload object.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment

class SCEPostWoAttachmentListEvent(val data: List<Attachment>)
