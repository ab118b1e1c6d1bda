/*
 * A tile for an attachment, built as a RelativeLayout with a thumbnail, caption, progress wheel
 * and delete, edit and video buttons, plus setters that change them. The constructor first
 * inflates the layout in init and then copies android:text from XML into the caption. A delete
 * click plays a tilt-and-shrink animation on root and calls onDeleteCallback only when the
 * animation ends. The edit button starts hidden and appears once setOnEditClick is called, and
 * setOnVideoClick shows the video button the same way. setDefaultRootParams undoes the animation's
 * transforms.
 */
package com.dalnotec.scui.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.dalnotec.brandbook.R
import com.dalnotec.platformtoolskit.extensions.getDurationAsString

class SCUIAttachmentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Null or blank text sets the caption to GONE so it takes no space; for example, a name made
     * only of spaces hides the label.
     */
    fun setText(value: CharSequence?) {
        tvName.text = value
        tvName.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
    }

    /**
     * Called with root when the delete animation ends; while it is null, a delete click does
     * nothing.
     */
    var onDeleteCallback: OnClickListener? = null

    var onEditCallback: OnClickListener? = null

    var onVideoCallback: OnClickListener? = null

    lateinit var root: View
    lateinit var tvName: TextView
    lateinit var ivDelete: View
    lateinit var ivEdit: View
    lateinit var ivVideo: View
    lateinit var thumb: ImageView
    lateinit var tvVideoDuration: TextView
    lateinit var tvVideoTemplate: View

    lateinit var progress: SCUIProgressWheel

    /**
     * Only stores the listener. The delete button's visibility is set through showDelete and
     * hideDelete instead.
     */
    fun setOnDeleteClick(
        onDeleteClick: OnClickListener
    ) {
        this.onDeleteCallback = onDeleteClick
    }

    fun setOnEditClick(
        onEditClick: OnClickListener
    ) {
        this.onEditCallback = onEditClick

        if (onEditCallback == null) {
            ivEdit.visibility = GONE
        } else {
            ivEdit.visibility = VISIBLE
            ivEdit.setOnClickListener {
                // Passes root rather than the button, so the listener receives the whole tile; the
                // video button does the same.
                onEditCallback?.onClick(root)
            }
        }
    }

    fun setOnVideoClick(
        onVideoClick: OnClickListener
    ) {
        onVideoCallback = onVideoClick

        if (onVideoCallback == null) {
            ivVideo.visibility = GONE
        } else {
            ivVideo.visibility = VISIBLE
            ivVideo.setOnClickListener {
                onVideoCallback?.onClick(root)
            }
        }

    }


    init {
        init(context)

        // Has to run after init so that tvName exists when setText uses it. The finally block
        // recycles the TypedArray even if reading fails.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SCUIAttachmentImageView, 0, 0
        ).apply {
            try {
                setText(getText(R.styleable.SCUIAttachmentImageView_android_text))
            } finally {
                recycle()
            }
        }
    }

    private fun init(context: Context) {
        // Inflated with attachToRoot false and then added by addView at the end of init, so root
        // is this layout's only child and the view the delete animation moves.
        root = LayoutInflater.from(context).inflate(com.dalnotec.scui.R.layout.scui_attachment_image_view, this, false)
        tvName = root.findViewById(com.dalnotec.scui.R.id.tvName)
        progress = root.findViewById(com.dalnotec.scui.R.id.progress)
        ivDelete = root.findViewById(com.dalnotec.scui.R.id.ivDelete)
        ivEdit = root.findViewById(com.dalnotec.scui.R.id.ivEdit)
        ivVideo = root.findViewById(com.dalnotec.scui.R.id.ivVideo)
        tvVideoDuration = root.findViewById(com.dalnotec.scui.R.id.tvVideoDuration)
        tvVideoTemplate = root.findViewById(com.dalnotec.scui.R.id.tvVideoTemplate)
        thumb = root.findViewById(com.dalnotec.scui.R.id.thumb)
        // No listener exists yet at construction, so the edit button starts hidden.
        if (onEditCallback == null) {
            ivEdit.visibility = GONE
        } else {
            ivEdit.visibility = VISIBLE
            ivEdit.setOnClickListener {
                onEditCallback?.onClick(root)
            }
        }
        ivDelete.setOnClickListener {
            onDeleteCallback?.let {
                AnimatorSet().apply {
                    // All seven animators run together over 500 ms. They tilt root 90° on X and
                    // 60° on Y, shrink it to zero, move it right by half its width and up by a
                    // third of its height, and fade it to half alpha. For example, a 300×240 root
                    // ends shifted by 150 and -80 pixels.
                    play(
                        ObjectAnimator.ofFloat(
                            root, View.ROTATION_X, 0f, 90f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            root, View.ROTATION_Y, 0f, 60f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            root, View.SCALE_X, 0.0f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            root, View.SCALE_Y, 0.0f
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            root, View.TRANSLATION_X, (root.width / 2).toFloat()
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            root, View.TRANSLATION_Y, (-root.height / 3).toFloat()
                        )
                    ).with(
                        ObjectAnimator.ofFloat(
                            root, View.ALPHA, 1.0f, 0.5f
                        )
                    )
                    interpolator = AccelerateInterpolator(1f)
                    duration = 500
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) = Unit
                        override fun onAnimationCancel(animation: Animator) = Unit
                        override fun onAnimationStart(animation: Animator) = Unit
                        // The field is read when the animation ends, so a listener swapped in
                        // during the run is the one called. root keeps its final transforms until
                        // setDefaultRootParams is called.
                        override fun onAnimationEnd(animation: Animator) {
                            onDeleteCallback?.onClick(root)
                        }
                    })
                    start()
                }
            }
        }

        addView(root)
    }

    /**
     * Restores each property the delete animation changes, so the tile shows normally again if it
     * is reused.
     */
    fun setDefaultRootParams() {
        root.apply {
            rotationX = 0f
            rotationY = 0f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
            alpha = 1f
        }
    }

    fun setImageBitmap(bitmap: Bitmap) {
        thumb.setImageBitmap(bitmap)
    }

    fun setImagePadding(left: Int, top: Int, right: Int, bottom: Int) {
        thumb.setPadding(left, top, right, bottom)
    }

    fun setImageScaleType(state: ImageView.ScaleType) {
        thumb.scaleType = state
    }

    /**
     * INVISIBLE, unlike GONE, keeps the thumbnail and progress taking up layout space while the
     * video placeholder shows.
     */
    fun setVideoTemplate() {
        thumb.visibility = INVISIBLE
        progress.visibility = INVISIBLE
        tvVideoTemplate.visibility = VISIBLE
    }

    /**
     * The label becomes visible here, and nothing in this class hides it again.
     */
    fun setVideoDuration(videoDuration: Long) {
        tvVideoDuration.visibility = VISIBLE
        tvVideoDuration.text = videoDuration.getDurationAsString()
    }

    fun setImageResource(resId: Int) {
        thumb.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable) {
        thumb.setImageDrawable(drawable)
    }

    /**
     * Spinning starts each time the wheel is shown, while hideProgress only changes its
     * visibility.
     */
    fun showProgress() {
        progress.visibility = VISIBLE
        progress.startSpinning()
    }

    fun hideProgress() {
        progress.visibility = GONE
    }

    fun showDelete() {
        ivDelete.visibility = VISIBLE
    }

    fun hideDelete() {
        ivDelete.visibility = GONE
    }

    fun getThumbView(): ImageView = thumb
}
