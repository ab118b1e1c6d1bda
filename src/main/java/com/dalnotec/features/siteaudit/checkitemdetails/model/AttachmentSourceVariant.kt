/*
 * Choices offered when adding an attachment, each with a numeric id and a localized title string
 * resource.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.model

import androidx.annotation.StringRes
import com.dalnotec.localization.R

/**
 * Ids 0 to 3 follow declaration order, so each id equals its ordinal.
 */
enum class AttachmentSourceVariant(val id: Int, @StringRes val titleRes: Int ) {
    PHOTO(0, R.string.dialog_add_attachments_take_new_photo),
    GALLERY(1, R.string.dialog_add_attachments_choose_from_existing),
    VIDEO(2, R.string.dialog_add_attachments_take_new_video),
    CANCEL(3, R.string.CANCEL)
}
