/*
 * Carries one proposal's id, text number and status as a @Parcelize Parcelable.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RfpProposal(
    val id: Int,
    val number: String,
    val status: String
):Parcelable
