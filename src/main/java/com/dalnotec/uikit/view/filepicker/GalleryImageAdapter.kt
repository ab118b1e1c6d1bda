/*
 * Shows gallery image strings in a recycler, loading each row through Glide with a placeholder and
 * a circular progress drawable. A tap passes the row's string to the mutable onClick callback,
 * which the picker view sets. Rows are diffed by plain string equality.
 */
package com.dalnotec.uikit.view.filepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.dalnotec.uikit.R
import com.dalnotec.uikit.adapters.BaseRecyclerViewWithInnerViewHolderAdapter
import com.dalnotec.uikit.databinding.ScuikitItemGalleryImageBinding
import com.dalnotec.uikit.extensions.getCircularProgressDrawable
import com.dalnotec.uikit.extensions.loadWithGlide

class GalleryImageAdapter(
    var onClick: ((uri: String) -> Unit)? = null
) : BaseRecyclerViewWithInnerViewHolderAdapter<String, ScuikitItemGalleryImageBinding>(DIFF_CALLBACK) {

    /**
     * Not attached here, because RecyclerView attaches rows itself.
     */
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): GalleryImageViewHolder {
        return GalleryImageViewHolder(ScuikitItemGalleryImageBinding.inflate(inflater, parent, false))
    }

    inner class GalleryImageViewHolder(binding: ScuikitItemGalleryImageBinding) :
        BaseInnerViewHolder(binding) {

        init {
            // The holder sets this listener once and reads model at tap time, so a recycled holder
            // reports its current item.
            binding.root.setOnClickListener {
                // bindingAdapterPosition can be NO_POSITION while an item is being removed; model is
                // then null and the tap is ignored.
                model?.let { onClick?.invoke(it) }
            }
        }

        override fun onBind(item: String) {
            binding.image.loadWithGlide(
                item,
                R.drawable.scuikit_image_placeholder,
                binding.image.context.getCircularProgressDrawable()
            )
        }
    }

    companion object {
        /**
         * Identity and content are both string equality, so a changed string counts as a removal
         * plus an insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
