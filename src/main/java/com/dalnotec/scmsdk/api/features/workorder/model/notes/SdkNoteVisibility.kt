/*
 * Lists the visibility levels a note can have, each paired with a string value.
 */
package com.dalnotec.scmsdk.api.features.workorder.model.notes

enum class SdkNoteVisibility(val value: String) {
    VISIBLE_TO_EVERY_ONE("VisibleToEveryone"),
    VISIBLE_TO_PROVIDER("VisibleToProvider"),
    VISIBLE_TO_CLIENT("VisibleToClient"),
    NOT_VISIBLE("NotVisible");

    companion object {

        /**
         * Matches ignoring case, so "notvisible" gives NOT_VISIBLE; null or unmatched input falls
         * back to VISIBLE_TO_EVERY_ONE.
         */
        fun from(type: String?): SdkNoteVisibility {
            return values().firstOrNull { it.value.equals(type, true) } ?: VISIBLE_TO_EVERY_ONE
        }
    }
}
