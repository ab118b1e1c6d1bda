/*
 * Shows a rectangular asset image and reports this view's assetId when it is tapped.
 */
package com.dalnotec.features.assetfirst.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ViewAssetFirstAssetRoundCornerBinding
import com.dalnotec.scsdk.data.glide.ImageLoader

class AssetRoundCornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAssetFirstAssetRoundCornerBinding = ViewAssetFirstAssetRoundCornerBinding
        .inflate(LayoutInflater.from(context), this)

    private val placeHolder: Int
        get() = R.drawable.ic_asset_placeholder_rect

    /**
     * Read when a click happens, not when onItemClicked is called, so a later change here changes
     * the reported id.
     */
    var assetId: Int = 0

    var imageUrl: String = ""
        set(value) {
            field = value
            val imageView = binding.image
            // An empty URL shows the placeholder at once. Otherwise the loader gets the
            // placeholder and a rectangular error drawable.
            if (value.isEmpty()) {
                imageView.setImageResource(placeHolder)
            } else {
                ImageLoader.loadImage(imageView, value, placeHolder, R.drawable.ic_asset_error_rect, false)
            }
        }

    fun onItemClicked(assetIdCallback: (Int) -> Unit) {
        // Sets the listener on the whole view and replaces any earlier one.
        setOnClickListener {
            assetIdCallback(assetId)
        }
    }
}
