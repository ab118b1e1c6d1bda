/*
 * Turns 27 positional values into a SiteAuditWorkOrderTemplateLocal. The vararg invoke first
 * enforces the count, then casts every slot and delegates to the typed invoke. The typed invoke
 * passes the values unchanged and in order to the SiteAuditWorkOrderTemplateLocal constructor.
 * Slot 2 feeds the parameter auditCheckItemId_, which becomes the third constructor argument.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import kotlin.jvm.functions.FunctionN

internal object WorkOrderTemplateQueriesImplGetByCheckItemIdClosure2 : FunctionN<SiteAuditWorkOrderTemplateLocal> {
    /**
     * Fixed at 27 to match both the size check in the vararg invoke and the 27 columns read by the
     * cursor closure.
     */
    override val arity: Int
        get() = 27

    override operator fun invoke(vararg parameters: Any?): SiteAuditWorkOrderTemplateLocal {
        // A wrong argument count is rejected here with IllegalArgumentException, so no cast runs
        // on a short or long array.
        require(parameters.size == 27) { "Expected 27 arguments" }
        // Slots 0, 1, 12 and 13 go through Number, so an Int, Long or Double there converts
        // without error. Slots 3, 18, 19 and 26 are cast straight to Int?, so a Long in them would
        // not pass the cast. A null reaching any non-nullable slot also fails its cast.
        return invoke(
            id = (parameters[0] as Number).toInt(),
            auditId = (parameters[1] as Number).toInt(),
            auditCheckItemId_ = parameters[2] as String,
            statusId = parameters[3] as Int?,
            assignedTo = parameters[4] as String?,
            description = parameters[5] as String,
            scheduledDate = parameters[6] as String,
            priority = parameters[7] as String,
            callerName = parameters[8] as String,
            problemCode = parameters[9] as String,
            callDate = parameters[10] as String,
            comment = parameters[11] as String,
            estimatedHours = (parameters[12] as Number).toFloat(),
            problemSourceId = (parameters[13] as Number).toInt(),
            problemSource = parameters[14] as String,
            primaryValue = parameters[15] as String,
            extended = parameters[16] as String,
            category = parameters[17] as String,
            locationTypeId = parameters[18] as Int?,
            departmentId = parameters[19] as Int?,
            responseMinutes = parameters[20] as String?,
            selection = parameters[21] as String,
            recallWorkOrderSelection = parameters[22] as String,
            glCode = parameters[23] as String,
            providerEmails = parameters[24] as String,
            workOrderNumber = parameters[25] as String,
            resolutionCategoryId = parameters[26] as Int?
        )
    }

    /**
     * Arguments go to the constructor by position, not by name, so reordering them here changes
     * which field each value lands in. For example, a Float 1.5 in slot 12 ends up as
     * estimatedHours, the thirteenth constructor argument.
     */
    operator fun invoke(
        id: Int,
        auditId: Int,
        auditCheckItemId_: String,
        statusId: Int?,
        assignedTo: String?,
        description: String,
        scheduledDate: String,
        priority: String,
        callerName: String,
        problemCode: String,
        callDate: String,
        comment: String,
        estimatedHours: Float,
        problemSourceId: Int,
        problemSource: String,
        primaryValue: String,
        extended: String,
        category: String,
        locationTypeId: Int?,
        departmentId: Int?,
        responseMinutes: String?,
        selection: String,
        recallWorkOrderSelection: String,
        glCode: String,
        providerEmails: String,
        workOrderNumber: String,
        resolutionCategoryId: Int?
    ) = SiteAuditWorkOrderTemplateLocal(
        id,
        auditId,
        auditCheckItemId_,
        statusId,
        assignedTo,
        description,
        scheduledDate,
        priority,
        callerName,
        problemCode,
        callDate,
        comment,
        estimatedHours,
        problemSourceId,
        problemSource,
        primaryValue,
        extended,
        category,
        locationTypeId,
        departmentId,
        responseMinutes,
        selection,
        recallWorkOrderSelection,
        glCode,
        providerEmails,
        workOrderNumber,
        resolutionCategoryId
    )
}
