package com.dalnotec.features.managedasset.createasset

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

import com.dalnotec.features.managedasset.common.model.isAttachmentViewType

// Attachments take a single column; every other item spans the full row.
class CreateAssetFragmentPrepareUIClosure1x3x1x1(
    private val concatAdapter: ConcatAdapter
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * The position is global across the concatenated adapters, so the view type is read from the
     * ConcatAdapter rather than a child adapter. A span of 1 places two attachments per row and 2
     * fills a row, which assumes a span count of 2.
     */
    override fun getSpanSize(position: Int): Int {
        val viewType = concatAdapter.getItemViewType(position)

        return if (viewType.isAttachmentViewType()) 1 else 2
    }
}
