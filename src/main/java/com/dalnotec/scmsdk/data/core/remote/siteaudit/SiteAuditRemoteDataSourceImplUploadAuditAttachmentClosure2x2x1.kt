/*
 * Sets requestTimeoutMillis to 300000 for the timeout block in uploadAuditAttachment. The connect
 * and socket timeouts keep the values the client already has.
 */
package com.dalnotec.scmsdk.data.core.remote.siteaudit

import io.ktor.client.plugins.HttpTimeout

// Request timeout for attachment uploads: five minutes.
internal object SiteAuditRemoteDataSourceImplUploadAuditAttachmentClosure2x2x1 :
    (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(configuration: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        configuration.requestTimeoutMillis = 300000L
    }
}
