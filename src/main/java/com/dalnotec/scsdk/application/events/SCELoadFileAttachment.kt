/*
 * Pairs a File with an Attachment record in one read-only payload.
 */
package com.dalnotec.scsdk.application.events

import com.dalnotec.scsdk.domain.models.attachment.Attachment
import java.io.File

class SCELoadFileAttachment(val data: File, val attachment: Attachment)
