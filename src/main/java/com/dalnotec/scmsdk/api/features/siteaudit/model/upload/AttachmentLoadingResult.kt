/*
 * Holds attachment upload counts and a progress value, each zero by default.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.upload

data class AttachmentLoadingResult(val totalAttachmentsCount: Int = 0,
                                   val uploadedAttachCount: Int = 0,
                                   val progress: Int = 0)
