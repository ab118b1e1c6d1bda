/*
 * Delegates all KProperty1 behaviour to the view state's isProgressVisible Boolean property
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.reflect.KProperty1


internal object AssetIssueSelectorFragmentWatcherClosure1x3 : KProperty1<AssetIssueSelectorViewModel.ViewState, Boolean> by AssetIssueSelectorViewModel.ViewState::isProgressVisible
