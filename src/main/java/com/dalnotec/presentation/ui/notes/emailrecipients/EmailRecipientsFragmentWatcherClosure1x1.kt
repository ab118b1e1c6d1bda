package com.dalnotec.presentation.ui.notes.emailrecipients

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reflective reference to ViewState.isLoading; the signature string must match the JVM getter.
 */
internal object EmailRecipientsFragmentWatcherClosure1x1 : PropertyReference1Impl(EmailRecipientsViewModel.ViewState::class.java, "isLoading", "isLoading()Z", 0) {
    override fun get(receiver: Any?):Any = (receiver as EmailRecipientsViewModel.ViewState).isLoading
}
