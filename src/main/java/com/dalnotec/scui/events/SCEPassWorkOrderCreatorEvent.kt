/*
 * Carries a WorkOrderCreator together with its list of attachments as the payload of one event.
 */
package com.dalnotec.scui.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

class SCEPassWorkOrderCreatorEvent(
    val attachmentList: List<Attachment>,
    val workOrderCreator: WorkOrderCreator
)
