/*
 * The uploaded work order's detail fields, without the check item keys or attachments.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder

data class WorkOrderShortData(
    val id: Int,
    val priority: String,
    val scheduledDate: String,
    val trade: String,
    val description: String,
    val category: String,
    val problemCode: String,
    val tradeId: Int
)
