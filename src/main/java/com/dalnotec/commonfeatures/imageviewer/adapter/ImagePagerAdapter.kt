/*
 * Pages through full-size images. The ListAdapter diffs each submitted ImageUi list with
 * DIFF_CALLBACK, inflates one pager item per image, and binds it through Holder.bind, which loads
 * the URL with Glide. Images without a URL show a fixed holder drawable instead.
 */
package com.dalnotec.commonfeatures.imageviewer.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesImageViewerPagerItemViewBinding
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.imageviewer.signature
import com.dalnotec.uikit.extensions.getCircularProgressDrawable

internal class ImagePagerAdapter :
    ListAdapter<ImageUi, ImagePagerAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        ScfeaturesImageViewerPagerItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { Holder(it) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class Holder(private val binding: ScfeaturesImageViewerPagerItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageUi) {
            // run returns the Glide target when url is set and null from let when url is null, so
            // the elvis branch runs only for a missing URL.
            binding.ivAttachment.run {
                item.url
                    ?.let {
                        val uri = Uri.parse(it)
                        val ctx = context

                        // isImageChanged is passed to the signature extension. The progress
                        // drawable shows while loading, and the holder drawable shows if the load
                        // fails.
                        Glide.with(this)
                            .load(uri)
                            .signature(item.isImageChanged)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .placeholder(ctx.getCircularProgressDrawable())
                            .error(R.drawable.scfeatures_ic_image_holder)
                            .into(binding.ivAttachment)
                    }
            } ?: binding.ivAttachment.setImageResource(R.drawable.scfeatures_ic_image_holder)
        }
    }

    companion object {
        /**
         * Both identity and content are judged by hashCode alone, so two images with equal hash
         * codes count as the same, unchanged item and are not rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ImageUi>() {
            override fun areItemsTheSame(oldItem: ImageUi, newItem: ImageUi): Boolean =
                oldItem.hashCode() == newItem.hashCode()


            override fun areContentsTheSame(oldItem: ImageUi, newItem: ImageUi): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }
}
