/*
 * Binds a list of AssetAttachmentUi items to a RecyclerView through ListAdapter, so updates arrive
 * through submitList and DiffCallback works out which rows changed. Each item's sealed subtype
 * picks its row type, layout and holder in turn. getItemViewType maps the subtype to an
 * AttachmentViewTypeUi value, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder back and fills it. The companion checks let callers tell
 * attachment rows from the title row.
 */
package com.dalnotec.features.managedasset.assetdetails.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.databinding.ItemAssetAttachmentBinding
import com.dalnotec.databinding.ItemAssetTitleBinding
import com.dalnotec.features.managedasset.common.model.AssetAttachmentUi
import com.dalnotec.features.managedasset.common.model.AttachmentViewTypeUi
import com.dalnotec.uikit.extensions.loadImageCenterCrop

/**
 * The "Attachments" title row followed by one tile per attachment; a tile opens the attachment,
 * its play action plays a video, its delete action (shown when onDeleteClick is given) removes it.
 */
class AssetAttachmentAdapter(
    private val onClick: (AssetAttachmentUi) -> Unit,
    private val onRemoveClick: (Int, Uri) -> Unit,
    private val onDeleteClick: ((Int) -> Unit)? = null
) : ListAdapter<AssetAttachmentUi, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * This when is an expression with no else, so adding a subtype stops it compiling until a
     * branch for that subtype is added.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AssetAttachmentUi.TitleUi -> AttachmentViewTypeUi.Title.value
        is AssetAttachmentUi.AttachmentUi -> AttachmentViewTypeUi.Attachment.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Title gets an attachment row, so getItemViewType's two values
        // must be the only ones that reach this method.
        return if (viewType == AttachmentViewTypeUi.Title.value) {
            TitleViewHolder(ItemAssetTitleBinding.inflate(inflater, parent, false))
        } else {
            AttachmentViewHolder(ItemAssetAttachmentBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while getItemViewType and onCreateViewHolder agree on the type
        // values; if they disagree, a cast throws ClassCastException.
        when (val item = getItem(position)) {
            is AssetAttachmentUi.TitleUi -> (holder as TitleViewHolder).binding.label.text = item.value
            is AssetAttachmentUi.AttachmentUi -> with((holder as AttachmentViewHolder).binding) {
                attachmentImage.loadImageCenterCrop(item.uri)
                // Listeners are set again on every bind because holders are reused for other
                // items, and each new listener replaces the old item's one.
                attachmentImage.setOnClickListener { onClick(item) }
                playVideoAction.isVisible = item.isVideo
                playVideoAction.setOnClickListener { onRemoveClick(item.attachmentId, item.uri) }
                // Hidden on every bind because this adapter takes no edit callback.
                editAttachmentAction.isVisible = false
                // Visibility is reset on each bind, so a reused holder never keeps the delete
                // state of its earlier item.
                deleteAttachmentAction.isVisible = onDeleteClick != null
                deleteAttachmentAction.setOnClickListener { onDeleteClick?.invoke(item.attachmentId) }
            }
        }
    }

    class TitleViewHolder(val binding: ItemAssetTitleBinding) : RecyclerView.ViewHolder(binding.root)

    class AttachmentViewHolder(val binding: ItemAssetAttachmentBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<AssetAttachmentUi>() {
        /**
         * Rows match only if both the subtype and the id agree. A title and an attachment that
         * share an id are therefore treated as different rows.
         */
        override fun areItemsTheSame(oldItem: AssetAttachmentUi, newItem: AssetAttachmentUi) =
            oldItem::class == newItem::class && oldItem.id == newItem.id

        /**
         * Uses the items' own equals, so which changes cause a row to be rebound depends on how
         * the subtypes define equality.
         */
        override fun areContentsTheSame(oldItem: AssetAttachmentUi, newItem: AssetAttachmentUi) = oldItem == newItem
    }

    companion object {
        /**
         * Tells attachment tiles apart from the title row, for code that treats the two kinds of
         * row differently.
         */
        fun isAssetAttachmentHolder(holder: RecyclerView.ViewHolder): Boolean = holder is AttachmentViewHolder

        fun isNotAssetAttachmentHolder(holder: RecyclerView.ViewHolder): Boolean = holder !is AttachmentViewHolder
    }
}
