/*
 * Holds one attachment together with its raw bytes in fileData, alongside names, paths,
 * description and URLs. A data class would compare an array property by reference, so equals and
 * hashCode are written out by hand. Two instances holding the same byte content in separate arrays
 * therefore count as equal and hash alike.
 */
package com.dalnotec.scmsdk.data.model.siteaudit

data class CommonAttachmentData(val id: Int,
                           val woAttachmentId: String,
                           val fileName: String,
                           val filePath: String,
                           val description: String,
                           val remoteName: String,
                           val mimeType: String,
                           val fileData: ByteArray,
                           val isPosted: Boolean,
                           val url: String,
                           val urlResized: String){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommonAttachmentData

        if (id != other.id) return false
        if (woAttachmentId != other.woAttachmentId) return false
        if (fileName != other.fileName) return false
        if (filePath != other.filePath) return false
        if (description != other.description) return false
        if (remoteName != other.remoteName) return false
        if (mimeType != other.mimeType) return false
        // contentEquals compares the arrays element by element; a plain != would compare array
        // identity and fail for equal bytes held in different arrays.
        if (!fileData.contentEquals(other.fileData)) return false
        if (isPosted != other.isPosted) return false
        if (url != other.url) return false
        if (urlResized != other.urlResized) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        // Each step multiplies the running result by 31 and adds the next field's hash, so field
        // order matters and Int overflow simply wraps.
        result = 31 * result + woAttachmentId.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + remoteName.hashCode()
        result = 31 * result + mimeType.hashCode()
        // contentHashCode keeps hashCode consistent with the content-based equals above.
        result = 31 * result + fileData.contentHashCode()
        result = 31 * result + isPosted.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + urlResized.hashCode()
        return result
    }
}
