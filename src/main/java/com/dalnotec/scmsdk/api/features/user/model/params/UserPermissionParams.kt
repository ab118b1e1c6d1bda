/*
 * Enumerates ten user permission keys as plain constants that carry no data; the annotation
 * silences warnings for constants that are never referenced.
 */
package com.dalnotec.scmsdk.api.features.user.model.params

@Suppress("unused")
enum class UserPermissionParams {
    WORK_ORDER_STATUS_CHANGE,
    WORK_ORDER_CREATE,
    WORK_ORDER_CHANGE,
    WORK_ORDER_VIEW,
    INVOICE_VIEW,
    NTE_CHANGE,
    MASK_MONEY,
    SITE_AUDIT,
    PROPOSAL_PROCESS,
    FEEDBACK_VIEW
}
