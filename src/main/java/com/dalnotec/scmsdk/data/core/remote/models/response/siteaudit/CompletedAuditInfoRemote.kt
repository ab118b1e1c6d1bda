/*
 * Holds one decoded response pairing a list of completed audits with locations, template types and
 * an optional user name.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit

import com.dalnotec.scmsdk.data.core.remote.models.response.locations.LocationRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditTemplateTypeRemote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only userName has a default, so it may be absent from the input; the three lists have none, so
 * decoding fails unless each key is present.
 */
@Serializable
data class CompletedAuditInfoRemote (

    @SerialName("UserName")
    val userName: String? = null,
    
    @SerialName("Locations")
    val locations: List<LocationRemote>,

    @SerialName("TemplateTypes")
    val templateTypes: List<AuditTemplateTypeRemote>,

    @SerialName("CompletedAudits")
    val completedAuditRemotes: List<CompletedAuditRemote>

) {
    /**
     * An empty companion lets extension functions be declared on
     * CompletedAuditInfoRemote.Companion.
     */
    companion object
}
