/*
 * Handles a fragment result by pulling an asset data parcelable out of the result bundle and
 * handing it to the supplied action.
 */
package com.dalnotec.features.managedasset.assetdetails

import android.os.Bundle
import com.dalnotec.features.managedasset.assets.common.model.AssetDataParams
import com.dalnotec.platformtoolskit.extensions.getParcelableArg

internal class AssetRecordDetailsFragmentCompanionSetAssetUpdatedResultListenerClosure(
    private val action: (AssetDataParams) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The request key is ignored and only the fixed bundle key is read. If that entry is
        // missing or comes back null, the action is skipped, so the caller never sees a null
        // asset.
        bundle
            .getParcelableArg(
                "AssetRecordDetailsFragment.ARGS_ASSET_UPDATED",
                AssetDataParams::class.java
            )
            ?.also(action)
    }
}
