/*
 * States an asset tag's validation can be in; ordinals follow declaration order.
 */
package com.dalnotec.scsdk.domain.models.asset

enum class AssetTagValidationStatus {
    UNKNOWN,
    NOT_AVAILABLE,
    NOT_VALIDATED,
    PENDING_VALIDATION,
    VALIDATED
}
