/*
 * Counts check items across an audit's areas and checklists and decides from those counts whether
 * the audit can be uploaded.
 */
package com.dalnotec.extensions

import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.audit.AuditCheckItem
import com.dalnotec.scsdk.domain.models.audit.AuditInfo

/**
 * Returns true only when there is at least one check item and none is still UNTOUCHED. For
 * example, 3 items with 1 untouched gives false, and an audit with no items also gives false.
 */
fun AuditInfo.canUpload(): Boolean =
    areaList.flatMap { it.checklistList }.flatMap { it.checkItemList }.isNotEmpty()
            && areaList.getIncompletedCheckItemCount() == 0

fun List<AuditArea>.getIncompletedCheckItemCount() =
    flatMap { it.checklistList }.flatMap { it.checkItemList }
        .filter { it.commonStatus == AuditCheckItem.Status.UNTOUCHED }.size

fun AuditArea.getIncompletedCheckItemCount() =
    checklistList.flatMap { it.checkItemList }
        .filter { it.commonStatus == AuditCheckItem.Status.UNTOUCHED }.size

fun AuditInfo.getItemCount() =
    areaList.flatMap { it.checklistList }.flatMap { it.checkItemList }.size
