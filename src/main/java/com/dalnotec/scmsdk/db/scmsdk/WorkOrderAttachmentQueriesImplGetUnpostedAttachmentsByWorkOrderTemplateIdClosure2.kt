/*
 * Builds a WorkOrderAttachmentLocal from eleven decoded column values. The types and order match
 * the mapper parameter of the cursor-reading class, so this object can be passed as that mapper.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentLocal

/**
 * As a stateless singleton object, one shared instance serves every call.
 */
internal object WorkOrderAttachmentQueriesImplGetUnpostedAttachmentsByWorkOrderTemplateIdClosure2 : (
    Int,
    Int,
    String,
    String,
    String,
    String,
    String,
    String,
    Boolean,
    String?,
    String?
) -> WorkOrderAttachmentLocal {
    /**
     * Arguments go to the constructor by position, so their order must match its parameters.
     * Swapping two String arguments would still compile but put values in the wrong fields.
     */
    override fun invoke(
        id: Int,
        workOrderTemplateId: Int,
        woAttachmentId: String,
        name: String,
        path: String,
        remoteName: String,
        description: String,
        mimeType: String,
        isPosted: Boolean,
        url: String?,
        urlResized: String?
    ): WorkOrderAttachmentLocal = WorkOrderAttachmentLocal(
        id,
        workOrderTemplateId,
        woAttachmentId,
        name,
        path,
        remoteName,
        description,
        mimeType,
        isPosted,
        url,
        urlResized
    )
}
