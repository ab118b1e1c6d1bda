/*
 * Exposes ViewState::isAreaSelectorEnabled as a singleton KProperty1 by delegation, so reading it
 * gives that Boolean field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel

internal object IssueSelectorFragmentWatcherClosure1x11 : KProperty1<IssueSelectorViewModel.ViewState, Boolean> by IssueSelectorViewModel.ViewState::isAreaSelectorEnabled
