/*
 * Asset click handler: stores the selection and shows change-log progress, then after 500 ms has
 * the repository load that asset's change log.
 */
package com.dalnotec.presentation.ui.assets

import android.os.Handler

import com.dalnotec.R
import com.dalnotec.scsdk.domain.models.asset.Asset

internal class AssetListFragmentFireAdaptersClosure(private val fragment: AssetListFragment) :
	(Asset) -> Unit {

	override fun invoke(asset: Asset) {
		fragment.selectedAsset = asset
		fragment.showProgress(R.string.Loading_change_log)

		Handler().postDelayed({ fragment.assetRepo.loadAssetChangeLog(asset.id) }, 500)
	}
}
