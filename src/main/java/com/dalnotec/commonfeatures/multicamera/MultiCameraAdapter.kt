/*
 * Shows a list of Photo items as thumbnails in a RecyclerView. ListAdapter diffs each submitted
 * list on a background thread with DIFF_CALLBACK and calls onBindViewHolder only for positions
 * that changed. Each Holder then either loads an image Photo's uri through Glide or clears its
 * view for any other Photo kind.
 */
package com.dalnotec.commonfeatures.multicamera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesMulticameraItemBinding
import com.dalnotec.commonfeatures.multicamera.model.Photo
import com.dalnotec.uikit.extensions.getCircularProgressDrawable

class MultiCameraAdapter : ListAdapter<Photo, MultiCameraAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiCameraAdapter.Holder {
        return Holder(
            ScfeaturesMulticameraItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MultiCameraAdapter.Holder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class Holder(private val binding: ScfeaturesMulticameraItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Image rows skip Glide's disk cache (DiskCacheStrategy.NONE), so each bind reloads from
         * the uri. They show a circular progress drawable while loading and a gray color on error,
         * cropped to fill the view.
         */
        fun bindModel(model: Photo) {
            if (model is Photo.Image) {
                Glide.with(binding.root.context)
                    .load(model.uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(binding.cvThumbnail.context.getCircularProgressDrawable())
                    .error(R.color.scfeatures_gray)
                    .centerCrop()
                    .into(binding.ivThumbnail)
            } else {
                // Cancelling any pending load and clearing the bitmap stops a recycled holder from
                // showing the previous photo.
                Glide.with(binding.root.context).clear(binding.ivThumbnail)
                binding.ivThumbnail.setImageBitmap(null)
            }
        }
    }

    companion object {

        /**
         * Both checks use full equality, so a Photo whose value changes counts as a different
         * item: DiffUtil removes the old row and inserts a new one instead of rebinding it in
         * place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Photo>() {
            override fun areItemsTheSame(oldItem: Photo, newItem: Photo): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Photo, newItem: Photo): Boolean {
                return oldItem == newItem
            }
        }
    }

}
