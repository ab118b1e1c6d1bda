package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal object ReviewWorkOrderViewModelClosure3 : (Throwable?) -> Unit {
    /**
     * Null is accepted; the safe call makes this a no-op then.
     */
    override fun invoke(it: Throwable?) {
        // The message is read but not used.
        it?.message
    }
}
