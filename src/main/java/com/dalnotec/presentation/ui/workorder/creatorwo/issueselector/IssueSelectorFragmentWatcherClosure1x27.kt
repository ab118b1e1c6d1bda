/*
 * Exposes ViewState::areaTitle as a singleton KProperty1 by delegation, so reading it gives that
 * String field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselector

import kotlin.reflect.KProperty1

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.viewmodel.IssueSelectorViewModel

internal object IssueSelectorFragmentWatcherClosure1x27 : KProperty1<IssueSelectorViewModel.ViewState, String> by IssueSelectorViewModel.ViewState::areaTitle
