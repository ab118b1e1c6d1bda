/*
 * Builds the ordered label-to-entry map for creating a work order for a proposal, reading values
 * from a CreateWoRequest. Some entries are always added, and others only when their source is
 * non-empty or non-null. Several entries depend on feature and permission checks through
 * ScmUserAccess. Those checks run inside runBlocking, so execute() blocks its calling thread until
 * they finish.
 */
package com.dalnotec.domain.model.editable.createforproposal

import android.text.TextUtils
import com.google.gson.internal.LinkedTreeMap
import com.dalnotec.domain.model.editable.EditableCommand
import com.dalnotec.domain.model.editable.EditableObject
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.user.model.params.UserPermissionParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import kotlinx.coroutines.runBlocking

class EditableCreateWOForProposalCommand(private val createWoRequest: CreateWoRequest, private val scUserAccess: ScmUserAccess) : EditableCommand {
    override fun execute(): Map<String, EditableObject> {
        // Gson's LinkedTreeMap iterates in insertion order, so the order of the assignments below
        // is the order of the entries.
        val details: MutableMap<String, EditableObject> = LinkedTreeMap()
        details["Selection"] = EditableObject(createWoRequest.selection, false)
        // TextUtils.isEmpty treats null and zero-length text alike, so either one leaves out the
        // entry.
        if (!TextUtils.isEmpty(createWoRequest.interactiveTroubleshooting)) {
            details["Interactive Troubleshooting"] =
                EditableObject(createWoRequest.interactiveTroubleshooting, false)
        }
        if (!TextUtils.isEmpty(createWoRequest.globalFields)) {
            details["Global Fields"] = EditableObject(createWoRequest.globalFields, false)
        }

        runBlocking {
            val isMLPInfoEnabled = scUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)
            // The flag is the inverse of MLP_INFO: with the feature on, Description gets false,
            // and with it off, true.
            details["Description"] = EditableObject(createWoRequest.description, !isMLPInfoEnabled)
        }

        if (createWoRequest.asset != null) {
            details["Asset"] = EditableObject(createWoRequest.asset, false)
        }
        details["Category"] = EditableObject(createWoRequest.category, true)
        details["Priority"] = EditableObject(createWoRequest.priority, true)

        runBlocking {
            val isNteChangeEnabled = scUserAccess.isPermissionGranted(UserPermissionParams.NTE_CHANGE)
            val isMaskMoneyEnabled = scUserAccess.isPermissionGranted(UserPermissionParams.MASK_MONEY)
            // MLP_INFO is queried a second time here, and the entries below follow this answer.
            val isMLPInfoEnabled = scUserAccess.isFeatureEnabled(FeatureParams.MLP_INFO)

            // NTE is shown unless money is masked and the user may not change it
            when {
                isNteChangeEnabled -> {
                    // The NTE value is paired with an empty string as its second element.
                    details["NTE"] = EditableObject(Pair(createWoRequest.nte, ""), false)
                }
                !isMaskMoneyEnabled || isNteChangeEnabled -> {
                    details["NTE"] = EditableObject(Pair(createWoRequest.nte, ""), false)
                }
            }
            // Scheduled Date and GL Code are mutually exclusive: with MLP_INFO off only Scheduled
            // Date is added, and with it on only GL Code is added.
            if (!isMLPInfoEnabled) {
                details["Scheduled Date"] = EditableObject(createWoRequest.scheduledDate, true)
            }

            details["Provider"] = EditableObject(createWoRequest.provider, false)

            details["Trade"] = EditableObject(createWoRequest.contractInfo.tradeName, false)
            if (isMLPInfoEnabled) {
                details["GL Code"] = EditableObject(createWoRequest.glCode, true)
            }
        }
        return details
    }
}
