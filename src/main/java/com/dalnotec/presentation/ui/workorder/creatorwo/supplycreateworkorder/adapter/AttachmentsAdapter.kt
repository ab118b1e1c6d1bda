/*
 * Shows a list of attachments as RecyclerView rows of three kinds: an add button, image tiles and
 * video tiles. ListAdapter compares submitted AttachmentItem lists with DIFF_ITEM_CALLBACK.
 * getItemViewType maps each item to a view type, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills image and video holders; the add button is never bound. Call
 * setItemSize before holders are created, because sizing happens only in holder init. Click
 * listeners are set once per holder and look up the current item by bindingAdapterPosition at tap
 * time.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.supplycreateworkorder.adapter

import android.content.ContentResolver
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.brandbook.R
import com.dalnotec.databinding.ItemAssetFirstAttachmentAddButtonBinding
import com.dalnotec.databinding.ListItemPhotoBinding
import com.dalnotec.extensions.loadImageCenterCrop
import com.dalnotec.features.assetfirst.reviewworkorder.model.AttachmentItem
import com.dalnotec.platformtoolskit.extensions.getDurationAsString
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.attachment.Attachment.Companion.uriFromFilePath
import androidx.appcompat.content.res.AppCompatResources
import com.dalnotec.uikit.extensions.setOnSingleClickListener
import com.dalnotec.uikit.glide.GlideApp
import okhttp3.internal.toLongOrDefault

/**
 * The non-null callbacks default to no-ops. A nullable callback left null makes its control do
 * nothing when tapped.
 */
class AttachmentsAdapter(
        val editMode: EditMode = EditMode.EDIT,
        internal val onImageItemClicked: (Attachment) -> Unit = {},
        internal val onVideoItemClicked: (Attachment) -> Unit = {},
        internal val onRemoveItemClicked: (Attachment) -> Unit = {},
        internal val onAddItemClicked: (() -> Unit)? = null,
        internal val onEditImageClicked: ((Attachment) -> Unit)? = null,
        internal val onRenameAttachmentClicked: ((Attachment) -> Unit)? = null,
) : ListAdapter<AttachmentItem, RecyclerView.ViewHolder>(DIFF_ITEM_CALLBACK) {

    // Target outer tile size. It stays zero until setItemSize runs, and while either value is zero
    // resizeItem keeps the inflated layout size.
    private var itemWidth = 0
    private var itemHeight = 0

    companion object {
        private const val VIEW_TYPE_ADD = 0
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2

        /**
         * Only two Images or two Videos with equal attachment ids count as the same item. An Image
         * and a Video with the same id, or any pair involving ButtonAdd, gives false, so on each
         * new list the add button is removed and inserted again.
         */
        private val DIFF_ITEM_CALLBACK = object : DiffUtil.ItemCallback<AttachmentItem>() {
            override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem): Boolean {
                return if (oldItem is AttachmentItem.Image && newItem is AttachmentItem.Image) {
                    oldItem.attachment.id == newItem.attachment.id
                } else if (oldItem is AttachmentItem.Video && newItem is AttachmentItem.Video) {
                    oldItem.attachment.id == newItem.attachment.id
                } else {
                    false
                }
            }

            // Called only after areItemsTheSame returned true. The row is rebound when equals
            // reports a difference.
            override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) = oldItem == newItem
        }
    }

    // Affects only holders created after this call, because resizeItem runs in holder init.
    // Existing holders keep their old size until they are recreated.
    fun setItemSize(w: Int, h: Int) {
        itemWidth = w
        itemHeight = h
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Image and video rows inflate the same ListItemPhotoBinding layout; each bind switches
        // its controls on or off.
        return when (viewType) {
            VIEW_TYPE_ADD -> AddAttachmentViewHolder(ItemAssetFirstAttachmentAddButtonBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_IMAGE -> ImageAttachmentViewHolder(ListItemPhotoBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_VIDEO -> VideoAttachmentViewHolder(ListItemPhotoBinding.inflate(layoutInflater, parent, false))
            else -> throw RuntimeException("AttachmentsAdapter - is wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having chosen the holder class that matches the item
        // at this position.
        when (holder) {
            is AddAttachmentViewHolder -> Unit
            is ImageAttachmentViewHolder -> holder.bind(getItem(position) as AttachmentItem.Image)
            is VideoAttachmentViewHolder -> holder.bind(getItem(position) as AttachmentItem.Video)
            else -> throw ClassCastException("Unknown ViewHolder")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // As a when expression with no else branch, this must cover every AttachmentItem case, so
        // a new case will not compile until it gets a view type here.
        return when (getItem(position)) {
            is AttachmentItem.Image -> VIEW_TYPE_IMAGE
            is AttachmentItem.Video -> VIEW_TYPE_VIDEO
            is AttachmentItem.ButtonAdd -> VIEW_TYPE_ADD
        }
    }

    private fun resizeItem(root: View) {
        // Margins are subtracted so the tile plus its margins fills the slot. For example,
        // itemWidth 200 with 8 start and 8 end margins gives a width of 184. Top and bottom
        // margins count as 0 when the params are not MarginLayoutParams.
        if (itemWidth > 0 && itemHeight > 0) {
            val layoutParams = root.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = itemWidth - root.marginStart - root.marginEnd
            layoutParams.height = itemHeight - ((root.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - ((root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            // Assigning layoutParams again makes the view take the new size.
            root.layoutParams = layoutParams
        }
    }

    inner class AddAttachmentViewHolder(binding: ItemAssetFirstAttachmentAddButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            resizeItem(binding.root)
            // Only the image view reacts to taps, and only when onAddItemClicked was supplied.
            binding.imageView.setOnSingleClickListener { onAddItemClicked?.invoke() }
        }
    }

    inner class ImageAttachmentViewHolder(private val binding: ListItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            resizeItem(binding.root)
            binding.apply {
                // The NO_POSITION checks drop taps that arrive while the row is being removed or
                // is not yet laid out, where getItem(bindingAdapterPosition) would fail.
                root.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onImageItemClicked(getItem().attachment) }
                btnRemove.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRemoveItemClicked(getItem().attachment) }
                btnEdit.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onEditImageClicked?.invoke(getItem().attachment) }
                tvTitle.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRenameAttachmentClicked?.invoke(getItem().attachment) }
            }
        }

        fun bind(item: AttachmentItem.Image) {
            binding.apply {
                // The attachment timestamp in milliseconds is passed as signatureKey, or 0 when
                // there is no timestamp.
                ivPreview.loadImageCenterCrop(
                        uri = item.attachment.uri.toUri(),
                        placeHolder = AppCompatResources.getDrawable(ivPreview.context, R.drawable.ic_image_holder_square),
                        signatureKey = item.attachment.timestamp?.time ?: 0L,
                )
                tvTitle.text = item.attachment.description
                // Badge visibility follows the attachment's own isVideo flag, not the row type.
                tvVideoDuration.isVisible = item.attachment.isVideo
                ivVideoPlay.isVisible = item.attachment.isVideo
                // READ_ONLY disables renaming and hides removing. Editing also requires an image
                // attachment.
                tvTitle.isEnabled = editMode == EditMode.EDIT
                btnEdit.isVisible = editMode == EditMode.EDIT && item.attachment.isImage
                btnRemove.isVisible = editMode == EditMode.EDIT
            }
        }

        /**
         * Reads the item at click time rather than capturing it in bind, so the listeners set once
         * in init always act on the current row. The listeners call it only with a valid
         * bindingAdapterPosition.
         */
        fun getItem() = getItem(bindingAdapterPosition) as AttachmentItem.Image
    }

    inner class VideoAttachmentViewHolder(private val binding: ListItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            resizeItem(binding.root)
            binding.apply {
                ivVideoPlay.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onVideoItemClicked(getItem().attachment) }
                btnRemove.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRemoveItemClicked(getItem().attachment) }
                tvTitle.setOnSingleClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onRenameAttachmentClicked?.invoke(getItem().attachment) }
            }
        }

        fun bind(item: AttachmentItem.Video) {
            // A new retriever is created for each bind and released at the end of bind.
            val metadataRetriever = MediaMetadataRetriever()
            // Try the file path first, then fall back to the content uri
            try {
                // The file path is tried first. If that throws, the uri string is parsed and tried
                // with the view's context; if that also fails, the error is swallowed.
                metadataRetriever.setDataSource(item.attachment.path)
            } catch (_: Throwable) {
                try {
                    val uri = Uri.parse(item.attachment.uri)
                    metadataRetriever.setDataSource(binding.root.context, uri)
                } catch (_: Throwable) {
                    // no need to do anything
                }
            }
            // The duration is in milliseconds. A missing or non-numeric value becomes 0, while
            // "12500" gives 12500L.
            val duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).orEmpty().toLongOrDefault(0L)

            binding.apply {
                tvVideoDuration.isVisible = item.attachment.isVideo
                tvVideoDuration.text = duration.getDurationAsString()

                tvTitle.isEnabled = editMode == EditMode.EDIT
                btnEdit.isVisible = false
                btnRemove.isVisible = editMode == EditMode.EDIT
                tvTitle.text = item.attachment.description
                ivVideoPlay.isVisible = item.attachment.isVideo
                // A non-empty uri string wins. Otherwise the uri is built from the file path
                // through uriFromFilePath.
                val uri = if (item.attachment.uri.isNotEmpty()) item.attachment.uri.toUri() else item.attachment.uriFromFilePath
                // For content uris, the preview is a frame taken by the retriever at 100
                // microseconds and handed to Glide as a bitmap. When no frame comes back, no load
                // is started.
                if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    metadataRetriever.getFrameAtTime(100)?.also {
                        GlideApp.with(ivPreview)
                                .asBitmap()
                                .load(it)
                                .placeholder(R.drawable.ic_video)
                                .error(R.drawable.ic_video)
                                .into(ivPreview)
                    }
                } else {
                    // Other schemes, such as file uris, go straight to loadImageCenterCrop with
                    // the video icon as placeholder.
                    ivPreview.loadImageCenterCrop(
                            uri = uri,
                            placeHolder = AppCompatResources.getDrawable(ivPreview.context, R.drawable.ic_video)
                    )
                }
            }
            // Release comes after the frame has already been extracted into a Bitmap, so the Glide
            // load does not need the retriever.
            metadataRetriever.release()
        }

        /**
         * Same lookup as in the image holder; the callers check for NO_POSITION first.
         */
        fun getItem() = getItem(bindingAdapterPosition) as AttachmentItem.Video
    }

    // The constructor defaults to EDIT. READ_ONLY hides the remove and edit buttons and disables
    // tapping the title to rename.
    enum class EditMode {
        EDIT,
        READ_ONLY,
    }
}
