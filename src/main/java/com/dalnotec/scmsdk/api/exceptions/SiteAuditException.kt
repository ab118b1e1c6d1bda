/*
 * Sealed set of site-audit failures, each a stateless singleton, so a when over them can be
 * exhaustive.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed class SiteAuditException : FeatureException() {

    object SiteAuditNotAllAttachmentsUploaded : SiteAuditException()

    object SiteAuditNotFilledAudit : SiteAuditException()

    object SiteAuditBackGroundServiceNotUploaded : SiteAuditException()
}
