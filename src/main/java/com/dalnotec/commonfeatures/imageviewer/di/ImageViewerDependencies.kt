/*
 * Contract through which an ImageViewerFragment receives its injected dependencies.
 */
package com.dalnotec.commonfeatures.imageviewer.di

import com.dalnotec.commonfeatures.imageviewer.ImageViewerFragment

interface ImageViewerDependencies {

    fun inject(fragment: ImageViewerFragment)

}
