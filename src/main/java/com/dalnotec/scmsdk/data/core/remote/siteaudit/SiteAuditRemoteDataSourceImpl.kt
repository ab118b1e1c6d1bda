package com.dalnotec.scmsdk.data.core.remote.siteaudit

// Request timeout for attachment uploads: five minutes.
private const val UPLOAD_ATTACHMENTS_TIMEOUT = 5 * 60 * 1000L

/**
 * 0 is passed when no audit server id is known.
 */
private const val DEFAULT_AUDIT_SERVER_ID = 0
private const val DEFAULT_PAGE_SIZE = 50
private const val AUDIT_TEMPLATE_URL_PART = "/siteaudit/templatetypes/"
/**
 * Relative segment with no leading slash, so callers must supply the separator.
 */
private const val CHECK_AUDIT_INFO_URL_PART = "checkAuditInfo"
