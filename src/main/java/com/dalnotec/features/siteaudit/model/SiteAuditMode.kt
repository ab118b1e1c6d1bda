/*
 * A sealed Parcelable mode, so it can travel in a Bundle. Create carries a CreatedAuditType and
 * Completed carries an isEdit flag.
 */
package com.dalnotec.features.siteaudit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SiteAuditMode : Parcelable {

    /**
     * Any when-expression over SiteAuditMode must handle both this case and Completed.
     */
    @Parcelize
    data class Create(val createdAuditType: CreatedAuditType) : SiteAuditMode

    @Parcelize
    data class Completed(val isEdit: Boolean) : SiteAuditMode
}
