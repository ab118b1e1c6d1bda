/*
 * Provides a named singleton KProperty1 that forwards every member to the ViewState::asset
 * reference, so reading it yields the state's Asset.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.asset.Asset

import kotlin.reflect.KProperty1


@Suppress("CanBePrimaryConstructorProperty", "unused")
internal object AssetIssueSelectorFragmentWatcherClosure1x5 : KProperty1<AssetIssueSelectorViewModel.ViewState, Asset> by AssetIssueSelectorViewModel.ViewState::asset
