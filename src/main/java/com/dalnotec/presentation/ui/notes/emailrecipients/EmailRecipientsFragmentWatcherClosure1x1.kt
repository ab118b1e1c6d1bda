/*
 * Exposes ViewState::isLoading as a named KProperty1 object that delegates every member to that
 * reference.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import kotlin.reflect.KProperty1


internal object EmailRecipientsFragmentWatcherClosure1x1 : KProperty1<EmailRecipientsViewModel.ViewState, Boolean> by EmailRecipientsViewModel.ViewState::isLoading
