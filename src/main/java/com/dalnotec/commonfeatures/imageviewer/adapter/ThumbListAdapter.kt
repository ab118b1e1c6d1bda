/*
 * Shows a row of thumbnails and reports taps. Holder.bind copies each ThumbImageUi's selected flag
 * onto its view and loads the image with Glide, and a tap passes the image to onSelect. The
 * adapter never changes selection itself, so a new list with updated flags must be submitted for
 * the highlight to move.
 */
package com.dalnotec.commonfeatures.imageviewer.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesImageViewerThumbItemViewBinding
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.imageviewer.model.ThumbImageUi
import com.dalnotec.uikit.extensions.getCircularProgressDrawable

internal class ThumbListAdapter(
    private val onSelect: (ImageUi) -> Unit,
) : ListAdapter<ThumbImageUi, ThumbListAdapter.Holder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        ScfeaturesImageViewerThumbItemViewBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { Holder(it) }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class Holder(private val binding: ScfeaturesImageViewerThumbItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder and looks up the item at tap time, so it stays
         * correct after the holder is rebound. Taps while the position is NO_POSITION, such as
         * during removal or before layout, are ignored.
         */
        init {
            binding.ivThumbnail.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onSelect(getItem().image)
            }
        }

        fun bind(item: ThumbImageUi) {

            binding.ivThumbnail.run {
                isSelected = item.isSelected
                // As in the pager, the holder drawable branch runs only when url is null, because
                // the Glide target returned by into is non-null.
                item.image.url
                    ?.let {
                        val uri = Uri.parse(it)
                        val ctx = context

                        Glide.with(this)
                            .load(uri)
                            .placeholder(ctx.getCircularProgressDrawable())
                            .error(R.drawable.scfeatures_ic_image_holder)
                            .into(binding.ivThumbnail)
                    }
            } ?: binding.ivThumbnail.setImageResource(R.drawable.scfeatures_ic_image_holder)
        }

        fun getItem(): ThumbImageUi = getItem(bindingAdapterPosition)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ThumbImageUi>() {
            // Thumbs are the same item when their images are equal, and unchanged only when the
            // selected flag also matches, so a selection change rebinds just the affected thumbs.
            override fun areItemsTheSame(oldItem: ThumbImageUi, newItem: ThumbImageUi): Boolean =
                oldItem.image == newItem.image


            override fun areContentsTheSame(oldItem: ThumbImageUi, newItem: ThumbImageUi): Boolean =
                oldItem == newItem
        }
    }
}
