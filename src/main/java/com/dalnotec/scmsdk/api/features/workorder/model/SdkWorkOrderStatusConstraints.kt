/*
 * Value holder pairing an extended string with five Boolean flags; data class equality compares
 * all six fields.
 */
package com.dalnotec.scmsdk.api.features.workorder.model

data class SdkWorkOrderStatusConstraints(
    val extended: String,
    val isResolutionTextRequired: Boolean,
    val isShippingInfoRequired: Boolean,
    val isResolutionCodesRequired: Boolean,
    val isScheduledDateRequired: Boolean,
    val askForReviews: Boolean
)
