/*
 * Describes one attachment of a work order template, locally by file name and path and remotely by
 * server id and URLs.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model

data class WorkOrderAttachment(

        val id: Int,

        val workOrderTemplateId: Int,

        /**Id attachment on server**/
        val serverId: Int?,

        val fileName: String,

        val filePath: String,

        /**Image name on server**/
        val remoteName: String,

        val mimeType: String,

        val description: String,

        val url: String,

        val urlResized: String
)
