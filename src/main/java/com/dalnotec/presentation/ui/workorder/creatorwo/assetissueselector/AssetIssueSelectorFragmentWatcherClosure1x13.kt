/*
 * Delegates all KProperty1 behaviour to the view state's serialNo property reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.reflect.KProperty1


internal object AssetIssueSelectorFragmentWatcherClosure1x13 : KProperty1<AssetIssueSelectorViewModel.ViewState, String> by AssetIssueSelectorViewModel.ViewState::serialNo
