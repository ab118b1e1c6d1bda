package com.dalnotec.features.managedasset.createasset

// Fallback provider that yields no current charge ounces value.
internal object CreateAssetViewModelWeightFieldsValidationCurrentChargeOuncesClosure : () -> Any? {
    /**
     * Always returns null, so the validation sees no ounces value.
     */
    override fun invoke(): Any? = null
}
