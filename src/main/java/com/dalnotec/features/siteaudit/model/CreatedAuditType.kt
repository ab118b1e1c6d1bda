/*
 * The three kinds of created audit, carried by SiteAuditMode.Create.
 */
package com.dalnotec.features.siteaudit.model

enum class CreatedAuditType {
    LOCAL,
    LOCAL_TO_EDIT_REMOTELY,
    CREATED_IN_WEB
}
