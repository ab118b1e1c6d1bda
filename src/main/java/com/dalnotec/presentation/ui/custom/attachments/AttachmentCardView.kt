/*
 * Renders one attachment card from a media URL, choosing among a YouTube icon, a Glide-loaded
 * image, a video thumbnail and a file-type icon by inspecting the URL. showAttachment builds an
 * Attachment from the URL and hands it to one show method, which sets which child views are
 * visible and what a tap does. Video thumbnails come from the injected repository on a new thread
 * and are stored in the injected AttachmentCache under attachment.key, so a later card with the
 * same key skips the fetch. Taps on video and file cards go to the callback set through
 * setOnClickListener, while YouTube taps start an activity directly.
 */
package com.dalnotec.presentation.ui.custom.attachments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.brandbook.R as BrandbookR
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.databinding.AttachmentCardViewBinding
import com.dalnotec.scsdk.data.datastore.interfaces.IAttachmentRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject

class AttachmentCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    @Inject
    lateinit var attachmentRepo: IAttachmentRepo

    @Inject
    lateinit var cache: AttachmentCache

    /**
     * Receives the attachment when a video or file card is tapped; while it is null, those taps do
     * nothing.
     */
    private var listener: ((Attachment) -> Unit)? = null
    /**
     * Matched as substrings anywhere in the URI, so they route a URL to the YouTube branch before
     * the image and video checks.
     */
    private val YOU_TUBE_URL1 = "https://www.youtube.com/"
    private val YOU_TUBE_URL2 = "https://youtu.be/"

    private val binding: AttachmentCardViewBinding

    init {
        // Fills attachmentRepo and cache; running first ensures both lateinit fields are set
        // before showAttachment can reach showVideoIcon.
        SCApplication.component.inject(this)
        // The layout is inflated without attaching and then added, so the card's views sit as a
        // child of this RelativeLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.attachment_card_view, this, false))
        binding = AttachmentCardViewBinding.bind(this)
    }

    /**
     * Takes an attachment-typed callback; only branches that install a click handler calling
     * listener (video and file cards) ever invoke it.
     */
    fun setOnClickListener(listener: ((Attachment) -> Unit)?) {
        this.listener = listener
    }

    /**
     * An empty URL only hides the card and leaves the other views as they were.
     */
    fun showAttachment(mediaUrl: String) {
        if (mediaUrl.isNotEmpty()) {
            val layoutParams = binding.rlAttachment.layoutParams

            // Each call resets the card to the fixed brandbook size and elevation, undoing
            // MATCH_PARENT or WRAP_CONTENT sizes left by an earlier image or thumbnail load.
            layoutParams.width = resources.getDimension(BrandbookR.dimen.attachment_card_width).toInt()
            layoutParams.height = resources.getDimension(BrandbookR.dimen.attachment_card_height).toInt()

            binding.rlAttachment.layoutParams = layoutParams
            binding.rlAttachment.visibility = View.VISIBLE
            binding.rlAttachment.isClickable = true
            binding.rlAttachment.cardElevation = 3f
            binding.ivMedia.scaleType = ImageView.ScaleType.CENTER_INSIDE

            val attachment = Attachment()
            attachment.name = mediaUrl.substring(mediaUrl.lastIndexOf('/') + 1)
            attachment.uri = mediaUrl

            // Order matters: YouTube URLs are caught before isImage and isVideo are consulted, and
            // anything unrecognised falls through to a file icon.
            when {
                attachment.uri.isEmpty() -> {
                    binding.ivMedia.visibility = View.GONE
                    binding.tvVideoTemplate.visibility = View.GONE
                }
                attachment.uri.contains(YOU_TUBE_URL1) || attachment.uri.contains(YOU_TUBE_URL2) -> showYouTubeIcon(attachment)
                attachment.isImage -> showImage(attachment)
                attachment.isVideo -> showVideoIcon(attachment)
                else -> showFileIcon(attachment)
            }
        } else {
            binding.rlAttachment.visibility = View.GONE
        }
    }

    private fun showYouTubeIcon(attachment: Attachment) {
        with(binding) {
            tvVideoTemplate.visibility = View.GONE
            ivMedia.visibility = View.VISIBLE
            ivVideoPlay.visibility = View.GONE
            ivMedia.setImageResource(BrandbookR.drawable.ic_utube)
            rlAttachment.setOnClickListener {
                // Extracts the video id; falls back to the plain URL if no YouTube app handles it
                val pattern = "(?<=youtu.be\\/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
                val matcher = Pattern.compile(pattern).matcher(attachment.uri)
                val videoId = if (matcher.find()) matcher.group() else ""
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                val intent2 = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.uri))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(intent2)
                }
            }
        }
    }

    private fun showImage(attachment: Attachment) {
        with(binding) {
            tvVideoTemplate.visibility = View.GONE
            ivMedia.visibility = View.VISIBLE
            ivVideoPlay.visibility = View.GONE
            // Image cards are made non-clickable and install no click handler of their own.
            rlAttachment.isClickable = false
            val target = object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // Glide passes the ic_default drawable configured as the error image below.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ivMedia.setImageDrawable(errorDrawable)
                }

                // Once the bitmap arrives, the card widens to the parent with its height following
                // the image, drops its elevation and crops to fill, replacing the fixed size set
                // in showAttachment.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    ivMedia.setImageBitmap(resource)
                    val layoutParams = rlAttachment.layoutParams
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    layoutParams.height = LayoutParams.WRAP_CONTENT
                    rlAttachment.layoutParams = layoutParams
                    rlAttachment.cardElevation = 0f
                    ivMedia.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
            Glide.with(context).asBitmap().load(attachment.uri).error(BrandbookR.drawable.ic_default).into(target)
        }
    }

    private fun showVideoIcon(attachment: Attachment) {
        binding.ivMedia.visibility = View.GONE
        binding.ivVideoPlay.visibility = View.GONE
        binding.tvVideoTemplate.visibility = View.GONE

        binding.rlAttachment.setOnClickListener {
            listener?.invoke(attachment)
        }

        // On a cache miss the spinner starts and a background thumbnail fetch begins; on a hit the
        // cached bitmap is shown at once.
        if (cache.get(attachment.key) == null) {
            binding.progress.visibility = View.VISIBLE
            binding.progress.startSpinning()
            // The work runs on a fresh thread and results are delivered on the main thread,
            // because both callbacks change views.
            attachmentRepo.createVideoThumbnailObservable(attachment)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseResultObserver<Bitmap>() {
                        override fun postSuccessful(data: Bitmap) {
                            if (data != null) {
                                // The bitmap is stored before showing because showVideoThumbNail
                                // reads it back from the cache by key.
                                cache.put(attachment.key, data)
                                showVideoThumbNail(attachment.key)
                            } else {
                                binding.tvVideoTemplate.visibility = View.VISIBLE
                            }
                        }

                        // On failure the spinner is hidden and the text template is shown in place
                        // of a thumbnail.
                        override fun onError(e: Throwable) {
                            with(binding) {
                                progress.visibility = View.GONE
                                tvVideoTemplate.visibility = View.VISIBLE
                            }
                        }
                    })
        } else {
            showVideoThumbNail(attachment.key)
        }
    }

    private fun showFileIcon(attachment: Attachment) {
        with(binding) {
            tvVideoTemplate.visibility = View.GONE
            ivMedia.visibility = View.VISIBLE
            ivVideoPlay.visibility = View.GONE
            // The icon comes from the attachment's thumbResId, and a tap hands the attachment to
            // listener.
            ivMedia.setImageResource(attachment.thumbResId)
            rlAttachment.setOnClickListener {
                listener?.invoke(attachment)
            }
        }
    }

    /**
     * Reads the bitmap back from the cache; if it is absent, only the visibility changes apply.
     */
    private fun showVideoThumbNail(key: String) {
        with(binding) {
            ivMedia.visibility = View.VISIBLE
            ivVideoPlay.visibility = View.VISIBLE
            progress.visibility = View.GONE
            val videoThumbNail = cache.get(key)
            if (videoThumbNail != null) {
                ivMedia.setImageBitmap(videoThumbNail)
                val layoutParams = rlAttachment.layoutParams
                // Portrait thumbnails (height greater than width, e.g. 720x1280) fill the parent's
                // height and keep the current width; landscape or square ones wrap both dimensions
                // around the image.
                if (videoThumbNail.height > videoThumbNail.width) {
                    layoutParams.height = LayoutParams.MATCH_PARENT
                } else {
                    layoutParams.width = LayoutParams.WRAP_CONTENT
                    layoutParams.height = LayoutParams.WRAP_CONTENT
                }
                rlAttachment.layoutParams = layoutParams
            }
        }
    }
}
