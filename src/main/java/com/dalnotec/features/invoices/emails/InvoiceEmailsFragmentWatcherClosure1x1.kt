package com.dalnotec.features.invoices.emails

import kotlin.jvm.internal.PropertyReference1Impl

internal object InvoiceEmailsFragmentWatcherClosure1x1 :
    PropertyReference1Impl(InvoiceEmailsViewModel.ViewState::class.java, "emails", "getEmails()Ljava/util/List;", 0) {
    /**
     * Casts without checking; passing anything but a ViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any = (receiver as InvoiceEmailsViewModel.ViewState).emails
}
