/*
 * Draws a round asset image button with an outline that marks selection, and loads its image from
 * a URL or shows a placeholder. checked, isPhotoIcon and setOnIconClickListener all act on the
 * same outline view, so the order in which they are set decides what shows.
 */
package com.dalnotec.features.assetfirst.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.AssetGroupButtonBinding
import com.dalnotec.scsdk.data.glide.ImageLoader

class AssetGroupButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AssetGroupButtonBinding = AssetGroupButtonBinding
        .inflate(LayoutInflater.from(context), this)

    private val placeHolder: Int
        get() = R.drawable.ic_asset_placeholder

    var checked: Boolean = false
        set(value) {
            field = value
            // When checked, the outline is shown and the stroke uses the primary color. When
            // unchecked, the outline is hidden and the stroke uses the tertiary color. This setter
            // ignores isPhotoIcon, so setting checked to true after isPhotoIcon is set to false
            // shows the outline again.
            val lineColor = if (value) {
                R.color.primary
            } else {
                R.color.onSurfaceTertiary
            }
            binding.apply {
                outlineButton.visibility = if (value) VISIBLE else GONE
                imageButton.setStrokeColorResource(lineColor)
            }
        }
    var imageUrl: String = ""
        set(value) {
            field = value
            val imageView = binding.imageButton
            // An empty URL skips the loader and sets the placeholder directly.
            if (value.isNotEmpty()) {
                ImageLoader.loadImage(imageView, value, placeHolder, R.drawable.ic_asset_error, false)
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, placeHolder))
            }
        }
    var isPhotoIcon: Boolean = true
        set(value) {
            field = value
            // Setting false hides the outline and swaps in a no-op listener. Setting true changes
            // nothing, so the listener stays empty until setOnIconClickListener runs again.
            if (!value) {
                binding.outlineButton.apply {
                    setOnClickListener {}
                    visibility = GONE
                }
            }
        }

    fun setOnIconClickListener(callback: () -> Unit) {
        binding.outlineButton.setOnClickListener {
            callback.invoke()
        }
    }
}
