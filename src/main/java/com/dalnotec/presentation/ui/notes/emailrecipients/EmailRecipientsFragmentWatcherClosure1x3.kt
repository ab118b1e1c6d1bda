/*
 * Exposes ViewState::recipients as a named KProperty1 object that delegates every member to that
 * reference, yielding the recipient list.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.scsdk.domain.models.Recipient

import kotlin.reflect.KProperty1


internal object EmailRecipientsFragmentWatcherClosure1x3 : KProperty1<EmailRecipientsViewModel.ViewState, List<Recipient>> by EmailRecipientsViewModel.ViewState::recipients
