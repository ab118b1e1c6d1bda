/*
 * Event carrying a non-null, possibly empty list of Attachment objects.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment

class SCELoadAttachmentListEvent(val data: List<Attachment>)
