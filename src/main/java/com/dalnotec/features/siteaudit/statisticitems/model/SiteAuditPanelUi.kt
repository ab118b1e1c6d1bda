/*
 * Wraps the panel's quantity label as a single string.
 */
package com.dalnotec.features.siteaudit.statisticitems.model

data class SiteAuditPanelUi(
    val quantityLabel: String
)
