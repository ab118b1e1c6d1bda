package com.dalnotec.features.managedasset.createasset

// Fallback provider that yields no current charge value.
internal object CreateAssetViewModelWeightFieldsValidationCurrentChargeClosure : () -> Any? {
    /**
     * Always returns null, so the validation sees no current charge.
     */
    override fun invoke(): Any? = null
}
