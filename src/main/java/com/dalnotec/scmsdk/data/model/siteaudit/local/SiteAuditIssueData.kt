/*
 * Holds one site audit issue as an immutable, module-internal value that carries its attachments
 * and its SiteAuditStatisticItemData entries as lists.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.local

internal data class SiteAuditIssueData(
        val id: Int,
        val date: String,
        val description: String,
        val persistent: Boolean,
        val userName: String,
        val attachments: List<Attachment>,
        val statisticItems: List<SiteAuditStatisticItemData>
) {

    /**
     * Nested, not inner, so an Attachment is built without any enclosing issue instance.
     */
    data class Attachment(
            val id: Int,
            val name: String,
            val description: String,
            val timestamp: String,
            val uri: String,
            val noteId: Int,
            val type: Int,
            val path: String,
            val remoteName: String,
            val fileName: String,
            val contentUrl: String
    )
}
