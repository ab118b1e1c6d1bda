/*
 * Carries a stop reason message and an issue list together as one Parcelable value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.stopworkorder.model

import android.os.Parcelable

import com.dalnotec.scsdk.domain.models.issue.IssueList

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code, so IssueList must be a type it supports.
 */
@Parcelize
data class StopWorkOrderParams(
    val stopReasonMessage: String,
    val issueList: IssueList
) : Parcelable
