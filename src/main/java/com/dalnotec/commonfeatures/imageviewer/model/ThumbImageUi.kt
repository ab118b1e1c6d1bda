/*
 * Pairs an ImageUi with a flag marking the selected thumbnail.
 */
package com.dalnotec.commonfeatures.imageviewer.model

data class ThumbImageUi(
    val image: ImageUi,
    val isSelected: Boolean
)
