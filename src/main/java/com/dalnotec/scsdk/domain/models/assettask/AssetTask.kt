package com.dalnotec.scsdk.domain.models.assettask

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Object of this class represents asset task.
 * 
 * @param id - int id;
 * @param assetTaskId - int asset task id;
 * @param assetId - int asset id;
 * @param workorderId - int work order id;
 * @param attempt - int attempt;
 * @param startTime - date start;
 * @param endTime - date end;
 * @param userId - int user id;
 */
@Parcelize
data class AssetTask (
    val id: Int,
    val assetTaskId: Int,
    val assetId: Int,
    val workorderId: Int,
    val attempt: Int,
    val startTime: Date?,
    val endTime: Date?,
    val userId: Int
) : Parcelable
