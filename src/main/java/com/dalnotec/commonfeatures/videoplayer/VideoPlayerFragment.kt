/*
 * Plays a video from a URI in a bottom sheet stretched to full screen height, with a progress
 * indicator shown while the video loads. The companion show puts the URI into the arguments bundle
 * before showing the sheet, and the lazy uri reads it back when the view is set up. onViewCreated
 * starts progress and sets up the VideoView with a MediaController. Progress stops when the video
 * is prepared, when playback reports an error (which also opens an alert) or when setup throws.
 */
package com.dalnotec.commonfeatures.videoplayer

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentVideoPlayerBinding
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl

/**
 * Implementation of video player [BottomSheetDialogFragment] based on [android.widget.VideoView]
 * You can show video by calling the fun [VideoPlayerFragment.show] obviously
 */
class VideoPlayerFragment : BottomSheetDialogFragment(R.layout.scfeatures_fragment_video_player),
    ProgressDelegate by ProgressDelegateImpl() {

    /**
     * A missing or non-Uri argument throws, with the key as the message.
     */
    private val uri by lazy {
        arguments?.get(EXTRA_VIDEO_URI) as? Uri ?: throw IllegalArgumentException(EXTRA_VIDEO_URI)
    }
    private val binding: ScfeaturesFragmentVideoPlayerBinding by viewBinding(ScfeaturesFragmentVideoPlayerBinding::bind)
    private val mediaController: MediaController by lazy { MediaController(requireContext()) }

    override fun getTheme() = R.style.Scfeatures_BottomSheetDialog

    override fun onStart() {
        super.onStart()

        // Using the display height for both the layout height and the peek height makes the sheet
        // open at full height instead of a partial peek.
        val height = resources.displayMetrics.heightPixels
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            layoutParams?.height = height
            BottomSheetBehavior.from(this).apply { peekHeight = height }
            // This is the fragment's view, laid out again after the sheet has been resized.
            view?.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress starts before setup; each outcome below calls stopProgress.
        startProgress(
            parentFragmentManager,
            getString(R.string.scfeatures_loading_video),
            true
        )

        // A setup exception is swallowed here: progress stops but no error dialog appears.
        runCatching {
            with(binding) {
                videoView.setVideoURI(uri)
                videoView.setMediaController(mediaController)
                mediaController.setAnchorView(videoViewWrapper)
                videoView.setKeepScreenOn(true)
                videoView.requestFocus()
                videoView.setOnPreparedListener {
                    stopProgress()
                    videoView.start()
                }
                // Returning true marks the error as handled, so VideoView skips its own error
                // dialog and showError is used instead.
                videoView.setOnErrorListener { _, _, _ ->
                    stopProgress()
                    showError()
                    return@setOnErrorListener true
                }
            }
        }.onFailure {
            stopProgress()
        }
    }

    private fun showError() {
        MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(getString(R.string.scfeatures_action__error))
            setMessage(getString(R.string.scfeatures_cannot_load_video))
            setIcon(null)
            setCancelable(true)
            setIcon(0)
            setPositiveButton(android.R.string.ok) { _, _ -> }
        }.create().show()
    }

    companion object {

        private const val EXTRA_VIDEO_URI = "EXTRA_VIDEO_URI"

        /**
         * The URI goes into the arguments before show, so the lazy uri can read it once the view
         * is created.
         */
        fun show(fragmentManager: FragmentManager, uri: Uri) = VideoPlayerFragment().apply {
            arguments = bundleOf(EXTRA_VIDEO_URI to uri)
            show(fragmentManager, VideoPlayerFragment::class.simpleName)
        }
    }
}
