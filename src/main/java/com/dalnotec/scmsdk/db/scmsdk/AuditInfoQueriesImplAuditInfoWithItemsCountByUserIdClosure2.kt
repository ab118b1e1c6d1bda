/*
 * Provides a mapper that packs the 21 decoded column values into an
 * AuditInfoWithItemsCountByUserId. Its parameter types match the mapper type expected by
 * AuditInfoQueriesImplAuditInfoWithItemsCountByUserIdClosure, and its return type fits that
 * mapper's Any? result. This lets the cursor closure pass it one row's values and get back one row
 * object.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditInfoWithItemsCountByUserId

/**
 * As an object, it is a single instance shared by every caller. It declares no fields, so repeated
 * or concurrent calls do not affect one another.
 */
internal object AuditInfoQueriesImplAuditInfoWithItemsCountByUserIdClosure2 : Function21<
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
        AuditInfoWithItemsCountByUserId
        > {

    // Arguments go to the constructor by position, not by name, so the constructor's parameter
    // order must equal this list. Swapping two fields of the same type, such as startDate and
    // timeZone, would still compile but mix up the values. This method does no validation or
    // conversion of its own.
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
    ) = AuditInfoWithItemsCountByUserId(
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
