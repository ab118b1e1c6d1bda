package com.dalnotec.scui.ui

import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import java.io.File

/**
 * Plays the local video at EXTRA_VIDEO_PATH with the standard media controls, starting at once.
 */
class SCUIVideoPlayerActivity : SCUIBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(FrameLayout(this).apply {
            addView(videoView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        })
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        intent.getStringExtra(EXTRA_VIDEO_PATH)?.let { videoView.setVideoURI(Uri.fromFile(File(it))) }
        videoView.start()
    }

    companion object {
        const val EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH"
    }
}
