/*
 * Wraps the attachment adapter companion's holder check as a predicate over RecyclerView view
 * holders.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttachmentAdapter

internal class AssetRecordDetailsFragmentOnViewCreatedClosure1x7x2(
    private val companion: AssetAttachmentAdapter.Companion
) : (RecyclerView.ViewHolder) -> Boolean {

    override fun invoke(holder: RecyclerView.ViewHolder): Boolean {
        // The answer comes entirely from the companion's isAssetAttachmentHolder; this class adds
        // no logic of its own.
        return companion.isAssetAttachmentHolder(holder)
    }
}
