/*
 * A shared singleton factory that builds a separate ImagePagerAdapter on each call.
 */
package com.dalnotec.commonfeatures.imageviewer

import com.dalnotec.commonfeatures.imageviewer.adapter.ImagePagerAdapter

internal object ImageViewerFragmentViewerAdapterClosure2 : () -> ImagePagerAdapter {
    override fun invoke() = ImagePagerAdapter()
}
