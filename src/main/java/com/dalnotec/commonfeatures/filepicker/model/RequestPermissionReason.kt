package com.dalnotec.commonfeatures.filepicker.model

/**
 * Describes the reason of permission request
 */
enum class RequestPermissionReason {
    /**
     * One value per picker action that needs a permission, plus the initial screen.
     */
    TAKE_DOCUMENT_REASON,
    TAKE_FROM_GALLERY_REASON,
    TAKE_PHOTO_REASON,
    TAKE_VIDEO_REASON,
    INITIAL_UI_REASON
}
