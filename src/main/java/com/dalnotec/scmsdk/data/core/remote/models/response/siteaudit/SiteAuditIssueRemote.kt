/*
 * Describes one site audit issue as it arrives in a remote JSON response. kotlinx.serialization
 * maps each capitalized JSON key to a Kotlin property through @SerialName. Nested attachments and
 * statistic items decode through their own serializable types.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so an issue object with missing keys still
 * decodes; an empty object gives an instance with all fields null.
 */
@Serializable
internal data class SiteAuditIssueRemote(
    @SerialName("Id")
    val id: Int? = null,
    @SerialName("Date")
    val date: String? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("Persistent")
    val persistent: Boolean? = null,
    @SerialName("UserName")
    val userName: String? = null,
    @SerialName("Attachments")
    val attachments: List<Attachment>? = null,
    @SerialName("StatisticItems")
    val statisticItems: List<SiteAuditStatisticItemRemote>? = null
) {
    /**
     * Unlike the issue's fields, id has no default and is non-null, so an attachment without an Id
     * value makes decoding fail, which fails decoding of the enclosing issue too.
     */
    @Serializable
    data class Attachment(
        @SerialName("Id")
        val id: Int,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("TimeStamp")
        val timestamp: String? = null,
        @SerialName("Uri")
        val uri: String? = null,
        @SerialName("NoteId")
        val noteId: Int? = null,
        @SerialName("Type")
        val type: Int? = null,
        @SerialName("Path")
        val path: String? = null,
        @SerialName("RemoteName")
        val remoteName: String? = null,
        @SerialName("FileName")
        val fileName: String? = null,
        @SerialName("ContentUrl")
        val contentUrl: String? = null
    )
}
