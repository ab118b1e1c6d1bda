/*
 * Holds an attachment's identity, storage location and posting state, and sorts it by the
 * extension of name into image, video, Word document, spreadsheet, PDF or text. Those checks drive
 * thumbResId, which picks a drawable, and hasUnknownMimeType; mimeType maps the same extensions to
 * MIME strings, and key joins id with the extension. Instances pass between Android components as
 * Parcelables, where writeToParcel and the Creator must handle the fields in the same order.
 */
package com.dalnotec.scsdk.domain.models.attachment

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.brandbook.R
import java.io.File
import java.util.Date

data class Attachment(
        var id: Int = 0,
        var name: String = "",
        var description: String = "",
        var timestamp: Date? = null,
        var path: String = "",
        var remoteName: String = "",
        var fileName: String = "",
        var uri: String = "",
        var type: Int = 2,
        var workOrderId: Int = 0,
        var auditCommentId: Int = 0,
        var isPosted: Boolean = false,
        var duration: Long = 0,
        var isEdited: Boolean = false
) : Parcelable {
    /**
     * Every extension check ignores case, so "IMG.JPG" counts as an image; only name is examined,
     * never path, fileName or uri.
     */
    val isImage: Boolean
        get() = name.endsWith(".jpg", true) || name.endsWith(".jpeg", true) || name.endsWith(".png", true) || name.endsWith(".heic", true)
    val isVideo: Boolean
        get() = name.endsWith(".mp4", true) || name.endsWith(".3gp", true) || name.endsWith(".mov", true) || name.endsWith(".wmv", true) || name.endsWith(".mkv", true) || name.endsWith(".mpeg", true) || name.endsWith(".avi", true)
    val isDoc: Boolean
        get() = name.endsWith(".doc", true) || name.endsWith(".docx", true)
    val isXls: Boolean
        get() = name.endsWith(".xls", true) || name.endsWith(".xlsx", true)
    val isPdf: Boolean
        get() = name.endsWith(".pdf", true)
    val isTxt: Boolean
        get() = name.endsWith(".txt", true)
    /**
     * True exactly when name ends in none of the extensions that mimeType recognises, so it agrees
     * with mimeType falling back to application/octet-stream.
     */
    val hasUnknownMimeType: Boolean
        get() = !(isImage || isVideo || isDoc || isXls || isPdf || isTxt)
    /**
     * Branches are tried from top to bottom; images yield 0 instead of a drawable id, and any
     * unmatched name gets attach_xxx.
     */
    val thumbResId: Int
        get() = when {
            isDoc -> {
                R.drawable.attach_doc
            }
            isXls -> {
                R.drawable.attach_xls
            }
            isPdf -> {
                R.drawable.attach_pdf
            }
            isTxt -> {
                R.drawable.attach_txt
            }
            isVideo -> {
                R.drawable.attach_video
            }
            isImage -> {
                0
            }
            else -> {
                R.drawable.attach_xxx
            }
        }

    /**
     * ".doc" and ".docx" never collide, because endsWith compares the whole suffix: "report.DOCX"
     * fails ".doc" and matches ".docx".
     */
    val mimeType: String
        get() = when {
            name.endsWith(".mp4", true) -> {
                "video/mp4"
            }
            name.endsWith(".3gp", true) -> {
                "video/3gpp"
            }
            name.endsWith(".mov", true) -> {
                "video/quicktime"
            }
            name.endsWith(".wmv", true) -> {
                "video/x-ms-wmv"
            }
            name.endsWith(".mkv", true) -> {
                "video/x-matroska"
            }
            name.endsWith(".mpeg", true) -> {
                "video/mpeg"
            }
            name.endsWith(".avi", true) -> {
                "video/avi"
            }
            name.endsWith(".pdf", true) -> {
                "application/pdf"
            }
            name.endsWith(".doc", true) -> {
                "application/msword"
            }
            name.endsWith(".docx", true) -> {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }
            name.endsWith(".xls", true) -> {
                "application/vnd.ms-excel"
            }
            name.endsWith(".xlsx", true) -> {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            }
            name.endsWith(".txt", true) -> {
                "application/text"
            }
            name.endsWith(".png", true) -> {
                "image/png"
            }
            name.endsWith(".heic", true) -> {
                "image/heic"
            }
            name.endsWith(".jpg", true) || name.endsWith(".jpeg", true) -> {
                "image/jpeg"
            }
            else -> {
                "application/octet-stream"
            }
        }
    private val extension: String
        get() {
            // Uses the last dot and keeps it, so "a.tar.gz" gives ".gz".
            val lastDotIndex = name.lastIndexOf(".")
            return if (lastDotIndex == -1) "" else name.substring(lastDotIndex)
        }
    /**
     * With id 7 and name "photo.JPG" the key is "7.JPG"; a name without a dot gives just "7".
     */
    val key: String
        get() = id.toString() + extension

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the writes here is the wire format, and createFromParcel reads it back by
     * position, so any new field must go in the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // timestamp may be null; it is written as a Serializable and cast back to Date? on read.
        parcel.writeSerializable(timestamp)
        parcel.writeString(path)
        parcel.writeString(remoteName)
        parcel.writeString(fileName)
        parcel.writeString(uri)
        parcel.writeInt(type)
        parcel.writeInt(workOrderId)
        parcel.writeInt(auditCommentId)
        // Booleans are stored as the ints 1 and 0 and decoded with != 0.
        parcel.writeInt(if (isPosted) 1 else 0)
        parcel.writeLong(duration)
        parcel.writeInt(if (isEdited) 1 else 0)
    }

    class Creator : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel) : Attachment {
            // Each !! asserts a non-null string, which holds because writeToParcel writes only the
            // non-null String fields.
            return Attachment(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readSerializable() as Date?, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()

        /**
         * Builds a file Uri from path, not from the uri field.
         */
        val Attachment.uriFromFilePath get() : Uri = Uri.fromFile(File(path))

        /**
         * Runs the same image test as the isImage property, but on a bare file name.
         */
        fun String.isImage() = endsWith(".jpg", true) || endsWith(".jpeg", true) || endsWith(".png", true) || endsWith(".heic", true)
    }
}
