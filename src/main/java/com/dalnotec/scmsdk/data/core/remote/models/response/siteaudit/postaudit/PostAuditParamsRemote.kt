/*
 * Describes an audit as a nested tree of serializable data classes: the audit holds areas, each
 * area holds checklists, each checklist holds check items, and each check item holds issues with
 * attachments and an optional quantity. Each @SerialName ties a PascalCase JSON key to a camelCase
 * Kotlin property, so renaming a property is safe but changing a key string breaks the JSON
 * mapping. Every property is nullable, yet under the default Json settings only the properties
 * that have default values may be missing from the input.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.postaudit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the default Json settings, a missing Status key decodes to null. A null status is left out
 * when encoding, because defaults are not written unless encodeDefaults is enabled.
 */
@Serializable
data class PostAuditParamsRemote(
    @SerialName("Id")
    val id: Int?,
    @SerialName("StoreId")
    val storeId: Int?,
    @SerialName("TemplateTypeId")
    val templateTypeId: Int?,
    @SerialName("StartDate")
    val startDate: String?,
    @SerialName("FinishDate")
    val finishDate: String?,
    @SerialName("SendEmails")
    val sendEmails: Boolean?,
    @SerialName("Emails")
    val emails: String?,
    @SerialName("Status")
    val status: Int? = null,
    @SerialName("Areas")
    val areas: List<Area>?,
    @SerialName("Language")
    val language: String?
) {

    /**
     * Areas keep their JSON order. sortOrder is carried as data and never applied as a sort here.
     */
    @Serializable
    data class Area(
        @SerialName("CheckLists")
        val checkLists: List<CheckList>?,
        @SerialName("Id")
        val id: Int?,
        @SerialName("Name")
        val name: String?,
        @SerialName("SortOrder")
        val sortOrder: Int?
    ) {

        /**
         * This class reads the "Unlisted" key into isUnlisted, while CheckItem reads the same key
         * into unlisted.
         */
        @Serializable
        data class CheckList(
            @SerialName("Id")
            val id: Int?,
            @SerialName("CheckListItems")
            val checkListItems: List<CheckItem>?,
            @SerialName("Name")
            val name: String?,
            @SerialName("SortOrder")
            val sortOrder: Int?,
            @SerialName("Unlisted")
            val isUnlisted: Boolean?,
        ) {

            /**
             * Date stays a raw string with no format check. Range and WorkOrderIds are decoded as
             * plain integer lists with no length or value limits.
             */
            @Serializable
            data class CheckItem(
                @SerialName("Id")
                val id: Int?,
                @SerialName("CheckListItemImpact")
                val checkListItemImpact: String?,
                @SerialName("Date")
                val date: String?,
                @SerialName("Description")
                val description: String?,
                @SerialName("Issues")
                val issues: List<Issue>?,
                @SerialName("Name")
                val name: String?,
                @SerialName("PassThreshold")
                val passThreshold: Int?,
                @SerialName("Quantity")
                val quantity: Quantity?,
                @SerialName("Range")
                val range: List<Int>?,
                @SerialName("Score")
                val score: Int?,
                @SerialName("System")
                val system: Int?,
                @SerialName("Unlisted")
                val unlisted: Boolean?,
                @SerialName("WorkOrderIds")
                val workOrderIds: List<Int>?,
            ) {

                /**
                 * Only Id has a default, so a quantity object without Id decodes, but one without
                 * Unit or Value fails under the default Json settings.
                 */
                @Serializable
                data class Quantity(
                    @SerialName("Id")
                    val id: Int? = null,
                    @SerialName("Unit")
                    val unit: String?,
                    @SerialName("Value")
                    val value: Int?,
                )

                /**
                 * Each issue carries its own Date and UserName, kept separate from the check
                 * item's Date.
                 */
                @Serializable
                data class Issue(
                    @SerialName("Attachments")
                    val attachments: List<Attachment>?,
                    @SerialName("Date")
                    val date: String?,
                    @SerialName("Description")
                    val description: String?,
                    @SerialName("Id")
                    val id: Int?,
                    @SerialName("Persistent")
                    val persistent: Boolean?,
                    @SerialName("UserName")
                    val userName: String?,
                ) {

                    /**
                     * FileName and RemoteName are two independent strings, and nothing here links
                     * or validates them.
                     */
                    @Serializable
                    data class Attachment(
                        @SerialName("FileName")
                        val fileName: String?,
                        @SerialName("Id")
                        val id: Int?,
                        @SerialName("RemoteName")
                        val remoteName: String?,
                    )
                }
            }
        }
    }
}
