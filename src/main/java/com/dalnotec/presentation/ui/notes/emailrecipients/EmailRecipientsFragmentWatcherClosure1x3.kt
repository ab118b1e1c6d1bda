package com.dalnotec.presentation.ui.notes.emailrecipients

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Reflective reference to ViewState.recipients; the signature string must match its List getter.
 */
internal object EmailRecipientsFragmentWatcherClosure1x3 : PropertyReference1Impl(EmailRecipientsViewModel.ViewState::class.java, "recipients", "getRecipients()Ljava/util/List;", 0) {
    override fun get(receiver: Any?):Any = (receiver as EmailRecipientsViewModel.ViewState).recipients
}
