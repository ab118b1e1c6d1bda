/*
 * Bundles an id, a status and its proposals into a Parcelable whose code @Parcelize generates.
 */
package com.dalnotec.scsdk.domain.models.proposal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rfp(
    val id: Int,
    val status: String = "",
    val proposals: List<RfpProposal>
):Parcelable
