/*
 * Builds a custom bottom bar on Material's BaseTransientBottomBar, with an inflated view binding
 * as its content. The make factory walks up from a given view to pick a host container and
 * inflates the layout. It then attaches a shared no-op content callback and applies text, status
 * type, zero padding and duration. The public setters change views in the binding and return this,
 * so they chain after make and before show.
 */
package com.dalnotec.uikit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dalnotec.uikit.R
import com.dalnotec.uikit.databinding.ScuikitViewSnackbarBinding

class SnackView(
    parent: ViewGroup,
    callback: com.google.android.material.snackbar.ContentViewCallback,
    private val binding: ScuikitViewSnackbarBinding
) : BaseTransientBottomBar<SnackView>(parent, binding.root, callback) {

    companion object {
        const val LENGTH_INDEFINITE = BaseTransientBottomBar.LENGTH_INDEFINITE
        const val LENGTH_LONG = BaseTransientBottomBar.LENGTH_LONG
        const val LENGTH_SHORT = BaseTransientBottomBar.LENGTH_SHORT
        private const val DEFAULT_PADDING = 0

        fun make(
            view: View,
            text: CharSequence,
            durations: Int,
            snackType: SnackType = SnackType.SNACK_TYPE_NONE
        ): SnackView {
            // findParent returns null only when neither the view nor any View ancestor is a
            // CoordinatorLayout or FrameLayout, and make rejects that case here.
            val parent = findParent(view) ?: throw IllegalArgumentException("Please provide a valid view.")
            val binding =ScuikitViewSnackbarBinding.inflate(LayoutInflater.from(view.context), parent, false)
            return SnackView(
                parent = parent,
                callback = animationCallback,
                binding = binding,
            ).apply {
                setText(text)
                setType(snackType)
                // getView() is the bar's outer wrapper, not binding.root, so zeroing its padding
                // lets the inflated content reach the wrapper's edges.
                getView().setPadding(DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING)
                setDuration(durations)
            }
        }

        /**
         * A CoordinatorLayout wins at once, then a FrameLayout with the android.R.id.content id.
         * Otherwise each FrameLayout met overwrites fallback, so the outermost one is returned.
         * For example, FrameLayout A (the view) inside a LinearLayout inside FrameLayout B without
         * that id yields B.
         */
        private fun findParent(view: View): ViewGroup? {
            var currentView: View? = view
            var fallback: ViewGroup? = null
            
            while (true) {
                if (currentView is CoordinatorLayout) return currentView
                
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) return currentView
                    fallback = currentView
                }
                
                // The root's parent is null or not a View, which ends the walk with fallback.
                val parent = if (currentView != null) {
                    currentView.parent.takeIf { it is View }
                } else null
                
                currentView = parent as? View
                if (currentView == null) return fallback
            }
        }

        /**
         * A single instance is shared by every bar, and its empty methods give the content no
         * animation of its own.
         */
        private val animationCallback = object : com.google.android.material.snackbar.ContentViewCallback {
            override fun animateContentIn(delay: Int, duration: Int) {
                // Showing without animation
            }

            override fun animateContentOut(delay: Int, duration: Int) {
                // Hiding without animation
            }
        }

        /**
         * With SOURCE retention this constraint exists only for lint and compile-time checks.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE)
        annotation class SnackDuration
    }

    fun setText(text: CharSequence): SnackView {
        with(binding) {
            messageLabel.text = text
        }
        return this
    }

    /**
     * Setting the view visible here undoes the hiding that SNACK_TYPE_NONE applies in make.
     */
    fun setIcon(@DrawableRes drawableRes: Int): SnackView {
        with(binding) {
            lottieImage.setImageResource(drawableRes)
            lottieImage.isVisible = true
        }
        return this
    }

    /**
     * Only SNACK_TYPE_NONE changes visibility, while the other types just load a Lottie raw
     * resource into lottieImage.
     */
    private fun setType(type: SnackType) {
        with(binding) {
            when (type) {
                SnackType.SNACK_TYPE_NONE -> {
                    lottieImage.isVisible = false
                }

                SnackType.SNACK_TYPE_ERROR -> {
                    lottieImage.setAnimation(R.raw.scuikit_ic_status_view_lottie_error)
                }

                SnackType.SNACK_TYPE_NO_CONNECTION -> {
                    lottieImage.setAnimation(R.raw.scuikit_ic_status_view_lottie_no_connection)
                }

                SnackType.SNACK_TYPE_SUCCESS -> {
                    lottieImage.setAnimation(R.raw.scuikit_ic_status_view_lottie_success)
                }

                SnackType.SNACK_TYPE_INFO -> {
                    lottieImage.setAnimation(R.raw.scuikit_ic_status_view_lottie_info)
                }
            }
        }
    }

    /**
     * color must be a resource id, resolved against the root view's context, and not an ARGB
     * value.
     */
    fun setBackgroundColor(@ColorRes color: Int): SnackView {
        with(binding) {
            snackContainer.setBackgroundColor(ContextCompat.getColor(root.context, color))
        }
        return this
    }

    fun setTextColor(@ColorRes textColor: Int): SnackView {
        with(binding) {
            messageLabel.setTextColor(ContextCompat.getColor(root.context, textColor))
        }
        return this
    }

    /**
     * Each call replaces the earlier listener. A click runs callback first and then dismisses the
     * bar, so a callback that throws skips the dismiss.
     */
    fun setAction(
        message: CharSequence,
        callback: (view: View) -> Unit = {}
    ): SnackView {
        with(binding.action) {
            text = message
            visibility = View.VISIBLE
            setOnClickListener {
                callback(it)
                dismiss()
            }
        }
        return this
    }

    fun setAction(
        message: CharSequence,
        listener: android.view.View.OnClickListener
    ): SnackView {
        with(binding.action) {
            text = message
            visibility = View.VISIBLE
            setOnClickListener {
                listener.onClick(it)
                dismiss()
            }
        }
        return this
    }
}
