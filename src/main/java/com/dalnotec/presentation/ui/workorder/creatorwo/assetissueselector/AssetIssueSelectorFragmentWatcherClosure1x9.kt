/*
 * Provides a named singleton KProperty1 that forwards every member to the ViewState::assetType
 * reference, yielding the String type.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import kotlin.reflect.KProperty1


@Suppress("CanBePrimaryConstructorProperty", "unused")
internal object AssetIssueSelectorFragmentWatcherClosure1x9 : KProperty1<AssetIssueSelectorViewModel.ViewState, String> by AssetIssueSelectorViewModel.ViewState::assetType
