/*
 * Bundles the arguments for a check item details screen into one value that can be carried in a
 * Parcel.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.model

import android.os.Parcelable
import com.dalnotec.features.siteaudit.model.SiteAuditMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class CheckItemDetailsScreenParams(
    val auditInfoId: Long,
    val title: String,
    val auditCheckItemId: String,
    val auditCheckListId: String,
    val areaName: String,
    val checkListName: String,
    val checkItemName: String,
    val mode: SiteAuditMode
) : Parcelable
