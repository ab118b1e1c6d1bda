/*
 * Adds one attachment as a part of a Ktor multipart form, under the stored key, with headers built
 * from the attachment's file name and MIME type.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

import com.dalnotec.scmsdk.data.model.siteaudit.CommonAttachmentData
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.escapeIfNeeded

internal class SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x1(
    private val key: String,
    private val attachment: CommonAttachmentData
) : (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {
        // The part name is the stored key, and its body is the attachment's file data, passed as
        // it is.
        formData.append(
            key = key,
            value = attachment.fileData,
            headers = Headers.build {
                // The file name is quoted and escaped when it contains spaces, semicolons or
                // other separator characters.
                append(HttpHeaders.ContentDisposition, "filename=${attachment.fileName.escapeIfNeeded()}")
                append(HttpHeaders.ContentType, attachment.mimeType)
            }
        )
    }
}
