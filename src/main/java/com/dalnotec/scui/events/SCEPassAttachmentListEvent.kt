/*
 * Carries a list of attachments, plus one optional attachment that defaults to null.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment

class SCEPassAttachmentListEvent(
    val data: List<Attachment>,
    val attachment: Attachment? = null
)
