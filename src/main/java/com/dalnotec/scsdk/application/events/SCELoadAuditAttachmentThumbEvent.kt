/*
 * Event carrying one Attachment in its data property, set at construction.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment

class SCELoadAuditAttachmentThumbEvent(val data: Attachment)
