/*
 * Builds an AuditInfoWithItemsCount from the 21 values that
 * AuditInfoQueriesImplAuditInfoWithItemsCountClosure decodes from a row. Its Function21 signature
 * matches that closure's mapper type, so it can be passed as the mapper to produce one typed
 * object per row.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCount

/**
 * As a singleton object with no fields, one instance can serve every query execution.
 */
internal object AuditInfoQueriesImplAuditInfoWithItemsCountClosure2 : Function21<
        @ParameterName(name = "auditInfoId") Long,
        @ParameterName(name = "serverId") Int,
        @ParameterName(name = "userId") Int,
        @ParameterName(name = "locationId") Int,
        @ParameterName(name = "templateName") String,
        @ParameterName(name = "templateServerId") Int,
        @ParameterName(name = "locationName") String,
        @ParameterName(name = "startDate") String,
        @ParameterName(name = "timeZone") String,
        @ParameterName(name = "notes") String?,
        @ParameterName(name = "isCompleted") Boolean,
        @ParameterName(name = "emails") List<String>,
        @ParameterName(name = "extra1") String?,
        @ParameterName(name = "extra2") String?,
        @ParameterName(name = "extra3") String?,
        @ParameterName(name = "extra4") String?,
        @ParameterName(name = "isDraft") Boolean,
        @ParameterName(name = "createdBy") String?,
        @ParameterName(name = "createdAt") String?,
        @ParameterName(name = "updatedAt") Long,
        @ParameterName(name = "sync_on") Long?,
        AuditInfoWithItemsCount
        > {

    // Values are handed to the constructor positionally. The parameter order here, from
    // auditInfoId through sync_on, must match the constructor's order, because several neighbours
    // share a type and would not be caught if swapped. No value is checked or transformed here.
    override fun invoke(
        auditInfoId: Long,
        serverId: Int,
        userId: Int,
        locationId: Int,
        templateName: String,
        templateServerId: Int,
        locationName: String,
        startDate: String,
        timeZone: String,
        notes: String?,
        isCompleted: Boolean,
        emails: List<String>,
        extra1: String?,
        extra2: String?,
        extra3: String?,
        extra4: String?,
        isDraft: Boolean,
        createdBy: String?,
        createdAt: String?,
        updatedAt: Long,
        sync_on: Long?
    ) = AuditInfoWithItemsCount(
            auditInfoId,
            serverId,
            userId,
            locationId,
            templateName,
            templateServerId,
            locationName,
            startDate,
            timeZone,
            notes,
            isCompleted,
            emails,
            extra1,
            extra2,
            extra3,
            extra4,
            isDraft,
            createdBy,
            createdAt,
            updatedAt,
            sync_on
            )

}
