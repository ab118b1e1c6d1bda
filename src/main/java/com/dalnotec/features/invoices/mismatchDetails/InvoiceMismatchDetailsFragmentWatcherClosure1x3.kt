package com.dalnotec.features.invoices.mismatchDetails

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.mismatchLabel; the label starts empty until the init reduce
 * fills it.
 */
internal object InvoiceMismatchDetailsFragmentWatcherClosure1x3 : PropertyReference1Impl(InvoiceMismatchDetailsViewModel.ViewState::class.java, "mismatchLabel", "getMismatchLabel()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): String {
        return (receiver as InvoiceMismatchDetailsViewModel.ViewState).mismatchLabel
    }
}
