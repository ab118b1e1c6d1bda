/*
 * FrameLayout that inflates its overview rows once and copies four Asset fields into them on each
 * bind. Unlike AdditionalInformationView, it gives empty values no fallback text.
 */
package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalnotec.databinding.AssetOverviewViewBinding
import com.dalnotec.scsdk.domain.models.asset.Asset

/**
 * The asset's header block: tag, asset tag, type and trade, shown as given.
 */
class AssetOverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing true attaches the inflated rows to this frame.
     */
    private val binding = AssetOverviewViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(asset: Asset) = with(binding) {
        tagId.setValue(asset.tag)
        assetTag.setValue(asset.assetTag)
        assetType.setValue(asset.type)
        trade.setValue(asset.trade)
    }
}
