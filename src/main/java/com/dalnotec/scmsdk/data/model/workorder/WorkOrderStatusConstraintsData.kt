/*
 * Flags which of resolution text, shipping info, resolution codes and a scheduled date are
 * required, and whether to ask for reviews.
 */
package com.dalnotec.scmsdk.data.model.workorder

internal data class WorkOrderStatusConstraintsData(
        val extended: String,
        val isResolutionTextRequired: Boolean,
        val isShippingInfoRequired: Boolean,
        val isResolutionCodesRequired: Boolean,
        val isScheduledDateRequired: Boolean,
        val askForReviews: Boolean
)
