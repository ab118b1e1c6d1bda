/*
 * Event holding one Attachment, exposed under attachment rather than data.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment

class SCELoadAuditAttachmentEvent(val attachment: Attachment)
