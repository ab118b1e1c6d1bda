package com.dalnotec.features.managedasset.assetdetails

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.dalnotec.features.managedasset.common.model.isAttachmentViewType

/**
 * Span lookup for a two-column grid over the concatenated adapters.
 */
class AssetRecordDetailsFragmentOnViewCreatedClosure1x7x1x1 internal constructor(
    private val concatAdapter: ConcatAdapter
) : GridLayoutManager.SpanSizeLookup() {

    // Attachments take a single column, every other item spans the full row.
    override fun getSpanSize(position: Int): Int {
        // The view type is read from the concat adapter, so the position must be global across all
        // sub-adapters.
        return if (concatAdapter.getItemViewType(position).isAttachmentViewType()) 1 else 2
    }
}
