/*
 * These are the callbacks the picker raises for thumbnail taps, capture and source actions, and
 * switch toggles.
 */
package com.dalnotec.uikit.view.filepicker

interface OnFileTypePickerListener {
    fun onGalleryImageClickListener(uri: String)
    fun onTakePhotoClick()
    fun onTakeVideoClick()
    fun onGetFromGalleryClick()
    fun onGetDocumentClick()
    fun onCheckedListener(check: Boolean)
}
