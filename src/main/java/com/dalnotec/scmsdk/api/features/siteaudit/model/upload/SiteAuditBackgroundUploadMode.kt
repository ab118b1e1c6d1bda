/*
 * Lists the background site-audit upload modes as a sealed set, so a `when` over them can cover
 * every case without an `else` branch. `Post` and `CompleteOpen` are singletons that carry no
 * data. The other three modes carry boolean flags.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.upload

sealed interface SiteAuditBackgroundUploadMode {
    object Post : SiteAuditBackgroundUploadMode

    data class UpdateCompleted(val isNeedToDelete: Boolean,
                               val isUnmarkedAudit: Boolean,
                               val isSitePlanningStatus: Boolean) : SiteAuditBackgroundUploadMode

    data class CreateOpen(val isUnmarkedAudit: Boolean) : SiteAuditBackgroundUploadMode

    data class UpdateOpen(val isNeedToDelete: Boolean,
                          val isUnmarkedAudit: Boolean) : SiteAuditBackgroundUploadMode

    object CompleteOpen : SiteAuditBackgroundUploadMode
}
