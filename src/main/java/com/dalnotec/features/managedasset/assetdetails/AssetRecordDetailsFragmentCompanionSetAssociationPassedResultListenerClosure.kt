/*
 * Handles a fragment result by reading one string from the bundle and passing it to the supplied
 * action.
 */
package com.dalnotec.features.managedasset.assetdetails

import android.os.Bundle

internal class AssetRecordDetailsFragmentCompanionSetAssociationPassedResultListenerClosure(
    private val action: (String) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The action runs on every result; if the key is missing or null, orEmpty passes an empty
        // string instead.
        action(bundle.getString("AssetRecordDetailsFragment.ARGS_ASSOCIATION_PASSED").orEmpty())
    }
}
