/*
 * Sealed outcome: Exist wraps a found Audit, NotExist is a singleton.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

sealed interface AuditInfoExistence {
    data class Exist(val model: Audit) : AuditInfoExistence
    object NotExist : AuditInfoExistence
}
