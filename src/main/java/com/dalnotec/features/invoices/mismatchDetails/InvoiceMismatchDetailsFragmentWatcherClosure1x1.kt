package com.dalnotec.features.invoices.mismatchDetails

import com.dalnotec.features.invoices.details.charges.model.ChargeDataUi
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for ViewState.listOfChargeDetails, so a watcher can compare this field alone
 * between states.
 */
internal object InvoiceMismatchDetailsFragmentWatcherClosure1x1 : PropertyReference1Impl(InvoiceMismatchDetailsViewModel.ViewState::class.java, "listOfChargeDetails", "getListOfChargeDetails()Ljava/util/List;", 0) {
    override fun get(receiver: Any?): List<ChargeDataUi> {
        return (receiver as InvoiceMismatchDetailsViewModel.ViewState).listOfChargeDetails
    }
}
