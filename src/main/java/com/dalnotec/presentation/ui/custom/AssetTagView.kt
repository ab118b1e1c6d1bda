package com.dalnotec.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalnotec.databinding.AssetTagViewBinding
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.localization.R as LocalizationR

/**
 * Shows the tag id, asset tag and type of an attached asset, each under its label.
 */
class AssetTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * asset_tag_view is a merge layout, so its children are added straight into this view.
     */
    private val binding = AssetTagViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        setBackgroundResource(BrandbookR.drawable.asset_tag_view_bg)
        binding.tvTagIdLabel.setText(LocalizationR.string.asset_tag_view_tagid)
        binding.tvAssetTagLabel.setText(LocalizationR.string.asset_tag_view_tag)
        binding.tvAssetTypeLabel.setText(LocalizationR.string.asset_tag_view_type)
    }

    var tagId: String = ""
        set(value) {
            field = value
            binding.tvTagId.text = value
        }

    var assetTag: String = ""
        set(value) {
            field = value
            binding.tvAssetTag.text = value
        }

    var assetType: String = ""
        set(value) {
            field = value
            binding.tvAssetType.text = value
        }
}
