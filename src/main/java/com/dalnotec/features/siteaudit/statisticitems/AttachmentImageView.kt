/*
 * A RelativeLayout that shows an attachment tile: a thumbnail, an optional caption, a progress
 * spinner and delete, edit and video buttons. The caption can come from the android:text attribute
 * at construction. The edit and video buttons become visible once a listener is passed to their
 * setters. Tapping delete plays a fly-away animation and only calls the delete listener when it
 * ends, so a view that is shown again needs setDefaultRootParams. The template methods replace the
 * thumbnail with a placeholder label and hide the spinner.
 */
package com.dalnotec.features.siteaudit.statisticitems

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dalnotec.brandbook.R
import com.dalnotec.platformtoolskit.extensions.getDurationAsString
import com.dalnotec.scui.databinding.ScuiAttachmentImageViewBinding

class AttachmentImageView constructor(
    context: Context,
    attrs: AttributeSet? = null

) : RelativeLayout(context, attrs) {

    /**
     * Read both when delete is tapped and when the animation ends; if it is null at tap time,
     * tapping does nothing. Unlike the edit and video callbacks, setting it changes no button
     * visibility.
     */
    var onDeleteCallback: View.OnClickListener? = null
    /**
     * Assigning this field directly does not attach a click handler to the edit button; only
     * setOnEditClick does.
     */
    var onEditCallback: View.OnClickListener? = null
    var onVideoCallback: View.OnClickListener? = null

    private val binding: ScuiAttachmentImageViewBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Null or empty text hides the caption label instead of leaving an empty view.
     */
    var text: CharSequence? = null
        get() = field
        set(value) {
            field = value
            binding.tvName.text = value
            binding.tvName.isVisible = !value.isNullOrEmpty()
        }

    private val defStylesAttr: IntArray
        get() = R.styleable.SCUIAttachmentImageView


    /**
     * Reading the attribute through the text setter keeps the label's visibility in step with its
     * content; recycle releases the TypedArray once the value is copied.
     */
    init {
        init(context)
        context.obtainStyledAttributes(attrs, defStylesAttr, 0, 0).apply {
            text = getText(R.styleable.SCUIAttachmentImageView_android_text)
            recycle()
        }
    }

    fun setOnDeleteClick(onDeleteClick: View.OnClickListener) {
        onDeleteCallback = onDeleteClick
    }

    fun setOnEditClick(onEditClick: View.OnClickListener) {
        onEditCallback = onEditClick
        binding.ivEdit.isVisible = onEditCallback != null

        // The callback receives the tile root rather than the edit icon as the clicked view, and
        // it is looked up at click time, so a later assignment to onEditCallback takes effect.
        binding.ivEdit.setOnClickListener { onEditCallback?.onClick(binding.root) }
    }

    fun setOnVideoClick(onVideoClick: View.OnClickListener) {
        onVideoCallback = onVideoClick

        binding.ivVideo.isVisible = onVideoCallback != null
        binding.ivVideo.setOnClickListener { onVideoCallback?.onClick(binding.root) }
    }

    private fun init(context: Context) {
        // During construction onEditCallback is still null, so this hides the edit button and the
        // branch below is skipped.
        binding.ivEdit.isVisible = onEditCallback != null

        if (onEditCallback != null) {
            binding.ivEdit.setOnClickListener { onEditCallback?.onClick(binding.root) }
        }
        binding.ivDelete.setOnClickListener {
            onDeleteCallback?.let {

                // Fly-away animation; the delete callback fires once it ends
                AnimatorSet().apply {
                    // All animators run together from the current transform. Over 500 ms with
                    // acceleration, the tile tilts 90° on X and 60° on Y, shrinks to zero and
                    // fades to half alpha. It also moves right by half its width and up by a third
                    // of its height. For a 301×120 tile, integer division gives a shift of 150 px
                    // right and 40 px up.
                    play(ObjectAnimator.ofFloat(binding.root, View.ROTATION_X, 0f, 90f))
                        .with(
                            ObjectAnimator.ofFloat(
                                binding.root,
                                View.ROTATION_Y,
                                0f,
                                60f
                            )
                        )
                        .with(ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0f))
                        .with(ObjectAnimator.ofFloat(binding.root, View.SCALE_Y, 0f))
                        .with(
                            ObjectAnimator.ofFloat(
                                binding.root,
                                View.TRANSLATION_X,
                                (binding.root.width / 2).toFloat()
                            )
                        )
                        .with(
                            ObjectAnimator.ofFloat(
                                binding.root,
                                View.TRANSLATION_Y,
                                -(binding.root.height / 3).toFloat()
                            )
                        )
                        .with(ObjectAnimator.ofFloat(binding.root, View.ALPHA, 1f, 0.5f))
                    interpolator = AccelerateInterpolator(1f)
                    duration = 500

                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        // On Android, onAnimationEnd also runs after a cancel, so a cancelled
                        // animation still triggers the delete callback. The tile is left shrunk
                        // and rotated.
                        override fun onAnimationEnd(animator: Animator) {
                            onDeleteCallback?.onClick(binding.root)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                }.start()
            }
        }
    }

    /**
     * Undoes every property the delete animation changes, so a tile reused after that animation is
     * visible and upright again.
     */
    fun setDefaultRootParams() {
        binding.root.rotationX = 0f
        binding.root.rotationY = 0f

        binding.root.scaleX = 1f
        binding.root.scaleY = 1f

        binding.root.translationX = 0f
        binding.root.translationY = 0f

        binding.root.alpha = 1f
    }

    fun setImageBitmap(bitmap: Bitmap) {
        binding.thumb.setImageBitmap(bitmap)
    }

    fun setImagePadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.thumb.setPadding(left, top, right, bottom)
    }

    fun setImageScaleType(state: ImageView.ScaleType) {
        binding.thumb.scaleType = state
    }

    /**
     * Setting the thumbnail to INVISIBLE keeps its layout space, so the placeholder label takes
     * its place without resizing the tile.
     */
    fun setVideoTemplate() {
        hideProgress()
        binding.thumb.visibility = View.INVISIBLE
        binding.tvVideoTemplate.visibility = View.VISIBLE
    }

    /**
     * Unlike setVideoTemplate, this also stops the spinner before hiding it.
     */
    fun setImageTemplate() {
        binding.progress.stopSpinning()
        hideProgress()
        binding.thumb.visibility = View.INVISIBLE
        binding.tvImageTemplate.visibility = View.VISIBLE
    }

    fun setVideoDuration(millis: Long) {
        binding.tvVideoDuration.visibility = View.VISIBLE
        // Shows the label and fills it with the duration string formatted from milliseconds.
        binding.tvVideoDuration.text = millis.getDurationAsString()
    }

    fun setImageResource(resId: Int) {
        binding.thumb.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable) {
        binding.thumb.setImageDrawable(drawable)
    }

    fun showProgress() {
        binding.progress.isVisible = true
        binding.progress.startSpinning()
    }

    /**
     * Only hides the spinner and leaves it running; setImageTemplate is the only method here that
     * stops it.
     */
    fun hideProgress() {
        binding.progress.isVisible = false
    }

    fun showDelete() {
        binding.ivDelete.isVisible = true
    }

    fun hideDelete() {
        binding.ivDelete.isVisible = false
    }

    /**
     * Exposes the thumbnail so callers can load images into it directly.
     */
    fun getThumbView(): ImageView {
        return binding.thumb
    }

    fun showVideoImg() {
        binding.ivVideo.isVisible = true
    }

    fun hideVideoImg() {
        binding.ivVideo.isVisible = false
    }

    fun showEditImg() {
        binding.ivEdit.isVisible = true
    }

    fun hideEditImg() {
        binding.ivEdit.isVisible = false
    }
}
