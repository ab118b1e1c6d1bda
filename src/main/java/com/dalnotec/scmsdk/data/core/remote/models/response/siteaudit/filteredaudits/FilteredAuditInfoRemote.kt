/*
 * Describes the JSON shape of a response with an optional user name and lists of locations, audit
 * template types and completed audits.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.filteredaudits

import com.dalnotec.scmsdk.data.core.remote.models.response.locations.LocationRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.CompletedAuditRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.siteaudit.templates.AuditTemplateTypeRemote
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only UserName may be absent, decoding to null; the three lists have no defaults, so decoding
 * fails if any key is missing.
 */
@Serializable
internal data class FilteredAuditInfoRemote(

    @SerialName("UserName")
    val userName: String? = null,

    @SerialName("Locations")
    val locations: List<LocationRemote>,

    @SerialName("TemplateTypes")
    val templateTypes: List<AuditTemplateTypeRemote>,

    @SerialName("FilteredAudits")
    val completedAuditRemotes: List<CompletedAuditRemote>,

)
