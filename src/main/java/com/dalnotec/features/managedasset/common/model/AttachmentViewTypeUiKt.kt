/*
 * Turns raw view-type integers back into AttachmentViewTypeUi; any value other than 20 resolves to
 * Attachment, so only Title is ever matched exactly.
 */
@file:JvmName("AttachmentViewTypeUiKt")

package com.dalnotec.features.managedasset.common.model

fun getAttachmentViewTypeByValue(value: Int) =
    AttachmentViewTypeUi.values().firstOrNull { it.value == value } ?: AttachmentViewTypeUi.Attachment

fun Int.isAttachmentViewType() = this == AttachmentViewTypeUi.Attachment.value
