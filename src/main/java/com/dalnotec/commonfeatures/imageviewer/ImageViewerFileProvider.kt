/*
 * Serves app files to other apps as content URIs, limited to the paths declared in provider_paths.
 */
package com.dalnotec.commonfeatures.imageviewer

import androidx.core.content.FileProvider

import com.dalnotec.commonfeatures.R

class ImageViewerFileProvider : FileProvider(R.xml.provider_paths)
