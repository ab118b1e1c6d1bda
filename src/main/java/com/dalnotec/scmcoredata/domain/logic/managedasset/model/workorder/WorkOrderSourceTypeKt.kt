/*
 * Finds a WorkOrderSourceType by exact, case-sensitive code match, or null when none matches.
 */
@file:JvmName("WorkOrderSourceTypeKt")

package com.dalnotec.scmcoredata.domain.logic.managedasset.model.workorder

fun String.getWorkOrderSourceType(): WorkOrderSourceType? {
    return WorkOrderSourceType.values().find { it.type == this }
}
