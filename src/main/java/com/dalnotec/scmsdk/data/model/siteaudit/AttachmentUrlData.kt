/*
 * Carries an attachment id with its url and urlResized strings.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

internal data class AttachmentUrlData(
        val id: Int,
        val url: String,
        val urlResized: String
)
