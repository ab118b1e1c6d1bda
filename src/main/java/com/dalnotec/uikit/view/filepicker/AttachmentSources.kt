/*
 * Lists the attachment actions a file picker can show or hide.
 */
package com.dalnotec.uikit.view.filepicker

enum class AttachmentSources {
    GALLERY,
    PHOTO,
    VIDEO,
    FILES,
    SWITCH_ACTION
}
