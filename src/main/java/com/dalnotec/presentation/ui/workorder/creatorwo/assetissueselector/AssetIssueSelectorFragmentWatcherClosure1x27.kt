/*
 * Delegates all KProperty1 behaviour to the view state's isAssetTypeSelectorEnabled Boolean
 * property reference.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.reflect.KProperty1


internal object AssetIssueSelectorFragmentWatcherClosure1x27 : KProperty1<AssetIssueSelectorViewModel.ViewState, Boolean> by AssetIssueSelectorViewModel.ViewState::isAssetTypeSelectorEnabled
