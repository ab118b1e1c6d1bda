/*
 * Shows an image viewer fragment inside a modal activity, handing the starting intent's extras to
 * it as arguments.
 */
package com.dalnotec.presentation.ui.attachments

import android.os.Bundle

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment
import com.dalnotec.scui.ui.base.BaseModalCommonActivity

class ImageViewerActivity : BaseModalCommonActivity() {

    init {
        // Dependencies are injected at construction, before onCreate runs.
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(true)
        val f = ImageViewerFragment()
        val args = intent
        f.arguments = args.extras
        supportFragmentManager.beginTransaction().replace(R.id.fragment, f).commit()
    }
}
