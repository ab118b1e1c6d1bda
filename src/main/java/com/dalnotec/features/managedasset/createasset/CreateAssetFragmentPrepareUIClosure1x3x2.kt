/*
 * Answers whether a RecyclerView view holder belongs to the attachment adapter by delegating the
 * check to the AssetAttachmentAdapter companion given at construction.
 */
package com.dalnotec.features.managedasset.createasset

import androidx.recyclerview.widget.RecyclerView

import com.dalnotec.features.managedasset.assetdetails.adapters.AssetAttachmentAdapter

internal class CreateAssetFragmentPrepareUIClosure1x3x2(
    private val companion: AssetAttachmentAdapter.Companion
) : (RecyclerView.ViewHolder) -> Boolean {

    override fun invoke(holder: RecyclerView.ViewHolder): Boolean {
        return companion.isAssetAttachmentHolder(holder)
    }
}
