package com.dalnotec.features.invoices.list

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the state's error label, typed as a nullable String by its descriptor.
 */
internal object InvoicesFragmentWatcherClosure1x11 : PropertyReference1Impl(
    InvoicesViewModel.ViewState::class.java, "errorLabel", "getErrorLabel()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any): Any? = (receiver as InvoicesViewModel.ViewState).errorLabel
}
