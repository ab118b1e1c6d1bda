/*
 * Delegates all KProperty1 behaviour to the view state's isDoneButtonEnabled Boolean property
 * reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.reflect.KProperty1


internal object AssetIssueSelectorFragmentWatcherClosure1x31 : KProperty1<AssetIssueSelectorViewModel.ViewState, Boolean> by AssetIssueSelectorViewModel.ViewState::isDoneButtonEnabled
