/*
 * Shows a block of asset details whose texts are pushed in through settable properties. Each
 * setter stores its value and writes it to the bound view at once, and an empty value is shown as
 * a localized not-available text. Taps on the details button go to a callback that the caller
 * supplies.
 */
package com.dalnotec.features.assetfirst.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnotec.databinding.ViewAssetFirstAssetDetailsBinding
import com.dalnotec.localization.R

class AssetDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout's views here, so the setters can write to
     * them at once.
     */
    private val binding: ViewAssetFirstAssetDetailsBinding = ViewAssetFirstAssetDetailsBinding
        .inflate(LayoutInflater.from(context), this)

    private val notAvailable: String
        get() = context.getString(R.string.asset_first__not_available)

    var assetType: String = ""
        set(value) {
            field = value
            binding.assetType.text = value
        }

    var tagId: String = ""
        set(value) {
            field = value
            binding.tagId.text = wrap(value, R.string.asset_first__small_asset_details_view_tag_id)
        }
    var storeName: String = ""
        set(value) {
            field = value
            // An empty store name shows the bare not-available text, with no label format around
            // it.
            binding.storeName.text = value.ifEmpty { notAvailable }
        }
    var assetTag: String = ""
        set(value) {
            field = value
            binding.assetTag.text = wrap(value, R.string.asset_first__small_asset_details_view_asset_tag)
        }
    var nte: String = ""
        set(value) {
            field = value
            // A value of "0.0" counts as no figure, so it is turned into an empty string and wrap
            // shows not-available inside the NTE format.
            binding.nte.text = wrap(if (value != EMPTY_NTE) value else "", R.string.asset_first__small_asset_details_view_nte)
        }

    fun setDetailsOnclickListener(onClick: () -> Unit) {
        binding.viewAssetDetails.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Fills the label resource with the value, or with not-available when the value is empty, e.g.
     * tagId "" yields the tag-id format holding the not-available text.
     */
    private fun wrap(value: String, @StringRes stringRes: Int): String {
        return context.getString(
            stringRes,
            value.ifEmpty { notAvailable },
        )
    }

    companion object {
        private const val EMPTY_NTE = "0.0"
    }
}
