/*
 * Decodes a JSON settings payload with kotlinx.serialization into an immutable value: one required
 * integer setup identifier plus a set of optional boolean flags. Each property is bound to a
 * PascalCase JSON key through @SerialName.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfirmSettingsRemote(
    @SerialName("SetupId")
    val setupId: Int,
    @SerialName("AddCopyRecipient")
    val addCopyRecipient: Boolean? = null,
    @SerialName("AllowChangeableCurrency")
    val allowChangeableCurrency: Boolean? = null,
    @SerialName("AvoidDispatching")
    val avoidDispatching: Boolean? = null,
    @SerialName("ChangeableCategory")
    val changeableCategory: Boolean? = null,
    @SerialName("ChangeableGlCode")
    val changeableGlCode: Boolean? = null,
    @SerialName("ChangeableNte")
    val changeableNte: Boolean? = null,
    @SerialName("ChangeablePriority")
    val changeablePriority: Boolean? = null,
    @SerialName("ChangeablePrioritySetDefault")
    val changeablePrioritySetDefault: Boolean? = null,
    @SerialName("ChangeableProvider")
    val changeableProvider: Boolean? = null,
    @SerialName("ChangeableScheduledDate")
    val changeableScheduledDate: Boolean? = null,
    @SerialName("CreateLinkedRequest")
    val createLinkedRequest: Boolean? = null,
    @SerialName("DeleteCopyRecipients")
    val deleteCopyRecipients: Boolean? = null,
    @SerialName("EditWeatherType")
    val editWeatherType: Boolean? = null,
    @SerialName("EmptyProviderEmailNotification")
    val emptyProviderEmailNotification: Boolean? = null,
    @SerialName("EnableAdditionalCodes")
    val enableAdditionalCodes: Boolean? = null,
    @SerialName("EnableLabels")
    val enableLabels: Boolean? = null,
    @SerialName("EnablePO")
    val enablePO: Boolean? = null,
    @SerialName("EnableWO")
    val enableWO: Boolean? = null,
    @SerialName("LabelsAsSelectOnly")
    val labelsAsSelectOnly: Boolean? = null,
    @SerialName("RequirePO")
    val requirePO: Boolean? = null,
    @SerialName("ShowRecipients")
    val showRecipients: Boolean? = null
)
