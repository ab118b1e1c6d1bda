/*
 * Holds an attachment's server id, file name and raw bytes, with hand-written equals and hashCode
 * because a data class would otherwise compare the ByteArray by reference.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

internal data class AttachmentBodyData(
        val attachmentServerId: Int,
        val fileName: String,
        val fileData: ByteArray
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the runtime class first means the cast below cannot throw.
        if (other == null || this::class != other::class) return false

        other as AttachmentBodyData

        if (attachmentServerId != other.attachmentServerId) return false
        if (fileName != other.fileName) return false
        if (!fileData.contentEquals(other.fileData)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the array's content keeps hashCode consistent with equals, so equal instances
        // share a hash.
        var result = attachmentServerId
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileData.contentHashCode()
        return result
    }
}
