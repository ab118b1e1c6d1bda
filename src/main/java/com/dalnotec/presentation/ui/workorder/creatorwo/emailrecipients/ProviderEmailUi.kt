package com.dalnotec.presentation.ui.workorder.creatorwo.emailrecipients

import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.Recipient
import kotlinx.parcelize.Parcelize

/**
 * An address the new work order's note can be sent to; only selected addresses receive it.
 */
@Parcelize
data class ProviderEmailUi(
    val id: String,
    val name: String,
    val email: String,
    val type: Recipient.RecipientTypeEnum,
    val isDeletable: Boolean,
    val isSelected: Boolean,
) : Parcelable
