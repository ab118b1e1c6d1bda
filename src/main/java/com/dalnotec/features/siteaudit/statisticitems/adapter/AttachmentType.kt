/*
 * Maps view-type ids to AttachmentType; unknown ids throw through requireNotNull.
 */
package com.dalnotec.features.siteaudit.statisticitems.adapter

fun Int.getAttachmentTypeById(): AttachmentType {
    return requireNotNull(AttachmentType.values().firstOrNull { it.id == this })
}

enum class AttachmentType(val id: Int) {
    IMAGE(0),
    SHOW_MORE(1),
}
