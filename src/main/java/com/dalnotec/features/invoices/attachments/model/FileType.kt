/*
 * Maps each attachment kind to its drawable icon, with DOC and TXT sharing one icon and NONE
 * serving as the fallback.
 */
package com.dalnotec.features.invoices.attachments.model

import androidx.annotation.DrawableRes
import com.dalnotec.brandbook.R

enum class FileType(@DrawableRes val iconResId: Int) {
    IMAGE(R.drawable.ic_file_image),
    VIDEO(R.drawable.ic_file_video),
    PDF(R.drawable.ic_file_pdf),
    XLS(R.drawable.ic_file_xls),
    DOC(R.drawable.ic_file_doc),
    TXT(R.drawable.ic_file_doc),
    NONE(R.drawable.ic_file)
}
