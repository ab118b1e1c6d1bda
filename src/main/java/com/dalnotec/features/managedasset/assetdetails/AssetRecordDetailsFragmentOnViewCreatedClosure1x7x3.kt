/*
 * Wraps the attachment adapter companion's negative holder check as a predicate over RecyclerView
 * view holders.
 */
package com.dalnotec.features.managedasset.assetdetails

import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttachmentAdapter

internal class AssetRecordDetailsFragmentOnViewCreatedClosure1x7x3(
    private val companion: AssetAttachmentAdapter.Companion
) : (RecyclerView.ViewHolder) -> Boolean {

    override fun invoke(holder: RecyclerView.ViewHolder): Boolean {
        // The result comes only from the companion's isNotAssetAttachmentHolder, with no extra
        // logic in this class.
        return companion.isNotAssetAttachmentHolder(holder)
    }
}
