/*
 * Builds the readable summary text that is stored on a CreateWoRequest. Each public method joins
 * the chosen labels, equipment details with localized labels, a problem code and free-text parts
 * in a StringBuilder. It writes the result to fullSelection and returns the same request object,
 * changed in place. Two of the three methods also store the short selection prefix, which is the
 * area, problem type and equipment type joined by " / ", and may add a recall note. All joining
 * uses the file-level COMMA, SLASH and SPACE constants.
 */
package com.dalnotec.domain.model

import android.text.TextUtils

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueList

import java.util.Locale

import javax.inject.Inject

/**
 * The only state is the injected ResourceProvider, which supplies every localized label, so the
 * output text depends on the current resources.
 */
class WorkOrderRequestSelectionFieldProvider @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Takes the selection parts from issueRequestInfo and the equipment parts from asset, then
     * builds the full text in a fixed order. Example: areaName "Kitchen", problemType "Leak" and
     * an empty equipmentType give selection "Kitchen / Leak".
     */
    fun generateFullSelection(createWoRequest: CreateWoRequest): CreateWoRequest {
        val equipment = createWoRequest.asset
        val requestInfo = createWoRequest.issueRequestInfo
        var selection = ""

        // Each part is added only when it is non-empty, and a SLASH goes in only when text already
        // comes before it, so the result never starts with " / ". A null issueRequestInfo leaves
        // selection empty.
        if (requestInfo?.areaName.orEmpty().isNotEmpty()) {
            selection += requestInfo?.areaName.orEmpty()
        }

        if (requestInfo?.problemType.orEmpty().isNotEmpty()) {
            selection += if (selection.isEmpty()) "" else SLASH
            selection += requestInfo?.problemType.orEmpty()
        }

        if (requestInfo?.equipmentType.orEmpty().isNotEmpty()) {
            selection += if (selection.isEmpty()) "" else SLASH
            selection += requestInfo?.equipmentType.orEmpty()
        }

        // The builder is seeded with selection, so fullSelection always begins with exactly the
        // value stored in selection on the next step.
        val sb = StringBuilder(selection)

        createWoRequest.selection = selection

        // Area takes priority. With an area, the tag follows it after the tag-id label, and no
        // space is added between that label and the tag. Without an area, the tag alone follows
        // the equipment label.
        if (equipment != null) {
            if (equipment.area.isNotEmpty()) {
                sb.append(SPACE)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_equip))
                    .append(SPACE)
                    .append(equipment.area)
                if (equipment.tag.isNotEmpty()) {
                    sb.append(SPACE)
                        .append(resourceProvider.getString(R.string.generate_create_wo_request_tag_id))
                        .append(equipment.tag)
                }
            } else if (equipment.tag.isNotEmpty()) {
                sb.append(SPACE)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_equip))
                    .append(SPACE)
                    .append(equipment.tag)
            }

            // Brand, model and serial are each preceded by COMMA. Only the brand label gets a
            // SPACE after it here, so the model and serial values follow their labels directly.
            if (equipment.manufacturer.isNotEmpty()) {
                sb.append(COMMA)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_brand))
                    .append(SPACE)
                    .append(equipment.manufacturer)
            }

            if (equipment.modelNo.isNotEmpty()) {
                sb.append(COMMA)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_model))
                    .append(equipment.modelNo)
            }

            if (equipment.serialNo.isNotEmpty()) {
                sb.append(COMMA)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_serial))
                    .append(equipment.serialNo)
            }
        }

        // The separator depends on selection, so with an empty selection the code follows the
        // equipment details directly.
        if (createWoRequest.problemCode.isNotEmpty()) {
            sb.append(if (selection.isEmpty()) "" else SLASH)
                .append(createWoRequest.problemCode)
        }

        // Unlike the problem code, this SLASH is added even when selection is empty.
        if (createWoRequest.interactiveTroubleshooting.isNotEmpty()) {
            sb.append(SLASH)
                .append(createWoRequest.interactiveTroubleshooting)
            createWoRequest.interactiveTroubleshooting = createWoRequest.interactiveTroubleshooting
        }

        if (createWoRequest.troubleshootingFields.isNotEmpty()) {
            createWoRequest.troubleshootingFields = createWoRequest.troubleshootingFields
        }

        if (createWoRequest.globalFields.isNotEmpty()) {
            sb.append(SLASH)
                .append(createWoRequest.globalFields)
            createWoRequest.globalFields = createWoRequest.globalFields
        }

        // The description is appended only if it has a character that is not whitespace.
        if (createWoRequest.description.isNotBlank()) {
            sb.append(SLASH)
                .append(createWoRequest.description)
        }

        // A non-zero id appends the localized recall text with no separator. The same text is also
        // kept in recallWorkOrderSelection.
        if (createWoRequest.recallWorkOrder != 0) {
            sb.append(
                String.format(
                    Locale.getDefault(),
                    resourceProvider.getString(
                        R.string.work_order_possible_recall,
                        createWoRequest.recallWorkOrder
                    )
                ).also { createWoRequest.recallWorkOrderSelection = it }
            )
        }

        return createWoRequest.apply { fullSelection = sb.toString() }
    }

    /**
     * The asset-first variant takes all its parts from its arguments and does not set selection.
     * It always writes the problem type, then SLASH, the asset type and SLASH. For example, a null
     * problemType and type "Fridge" start the text with " / Fridge / ".
     */
    fun generateFullSelectionForAssetFirst(
        createWoRequest: CreateWoRequest, description: String, asset: Asset,
        assetIssue: AssetIssue, problemCode: String
    ): CreateWoRequest {

        val sb = StringBuilder()

        sb.append(assetIssue.problemType.orEmpty())
            .append(SLASH)
            .append(asset.type)
            .append(SLASH)

        if (asset.area.isNotEmpty()) {
            sb.append(SPACE)
                .append(resourceProvider.getString(R.string.generate_create_wo_request_equip))
                .append(SPACE)
                .append(asset.area)

            // Here a SPACE separates the tag-id label from the tag, and it appears only when an
            // area is present.
            if (asset.tag.isNotEmpty()) {
                sb.append(SPACE)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_tag_id))
                    .append(SPACE)
                    .append(asset.tag)
            }
        } else if (asset.tag.isNotEmpty()) {
            sb.append(SPACE)
                .append(resourceProvider.getString(R.string.generate_create_wo_request_equip))
                .append(SPACE)
                .append(asset.tag)
        }

        if (asset.manufacturer.isNotEmpty()) {
            sb.append(COMMA)
                .append(resourceProvider.getString(R.string.generate_create_wo_request_brand))
                .append(SPACE)
                .append(asset.manufacturer)
        }

        if (asset.modelNo.isNotEmpty()) {
            sb.append(COMMA)
                .append(resourceProvider.getString(R.string.generate_create_wo_request_model))
                .append(asset.modelNo)
        }

        if (asset.serialNo.isNotEmpty()) {
            sb.append(COMMA)
                .append(resourceProvider.getString(R.string.generate_create_wo_request_serial))
                .append(asset.serialNo)
        }

        // The problem code is always appended after a SLASH, even when it is empty.
        sb.append(SLASH)
            .append(problemCode)

        // The description argument wins. When it is empty, the request's own description is used.
        // If both are empty, nothing more is added.
        val interactiveTroubleshooting =
            if (description.isEmpty()) createWoRequest.description else description

        if (interactiveTroubleshooting.isNotEmpty()) {
            sb.append(SLASH)
                .append(interactiveTroubleshooting)
        }

        return createWoRequest.apply { fullSelection = sb.toString() }
    }

    /**
     * The general variant takes the issue selections, troubleshooting data, global fields and
     * recall order from the caller, and copies several of them onto the request while it builds
     * the text.
     */
    fun generateFullSelection(
        createWoRequest: CreateWoRequest,
        generateCreateWoRequest: WorkOrderRequestBuilder?,
        issueList: IssueList,
        recallWorkOrder: WorkOrder?,
        troubleshootingFields: List<TroubleshootingField>?,
        interactiveTroubleshootingDescription: String?,
        globalFields: List<TroubleshootingField>?,
        globalFieldsDescription: String?,
        explicitSelection: String?
    ): CreateWoRequest {

        val equipment = createWoRequest.asset
        // A description already on the request takes precedence. Otherwise the builder's
        // workOrderDescription is used, and a null builder gives an empty string.
        val description = if (createWoRequest.description.isNotBlank()) {
            createWoRequest.description
        } else {
            generateCreateWoRequest?.workOrderDescription.orEmpty()
        }

        // A non-empty explicitSelection short-circuits the whole build. selection becomes that
        // value, fullSelection becomes only the description, and no troubleshooting, global-field
        // or recall values are written.
        if (!explicitSelection.isNullOrEmpty()) {
            createWoRequest.selection = explicitSelection.orEmpty()
            createWoRequest.fullSelection = description
            return createWoRequest
        }

        var selection = ""

        // The prefix is joined by the same rule as the first overload, using the names from
        // issueList's area, problem type and asset type.
        if (issueList.issueArea?.name.orEmpty().isNotEmpty()) {
            selection += issueList.issueArea?.name ?: ""
        }

        if (issueList.issueProblemType?.name.orEmpty().isNotEmpty()) {
            selection += if (selection.isEmpty()) "" else SLASH
            selection += issueList.issueProblemType?.name ?: ""
        }

        if (issueList.issueAssetType?.name.orEmpty().isNotEmpty()) {
            selection += if (selection.isEmpty()) "" else SLASH
            selection += issueList.issueAssetType?.name ?: ""
        }

        val sb = StringBuilder(selection)
        createWoRequest.selection = selection

        // The equipment block matches the first overload, including the tag following its label
        // with no space. TextUtils.isEmpty also treats a null value as empty.
        if (equipment != null) {
            if (!TextUtils.isEmpty(equipment.area)) {
                sb.append(SPACE)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_equip))
                    .append(SPACE)
                    .append(equipment.area)

                if (!TextUtils.isEmpty(equipment.tag)) {
                    sb.append(SPACE)
                        .append(resourceProvider.getString(R.string.generate_create_wo_request_tag_id))
                        .append(equipment.tag)
                }
            } else if (!TextUtils.isEmpty(equipment.tag)) {
                sb.append(SPACE)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_equip))
                    .append(SPACE)
                    .append(equipment.tag)
            }

            if (!TextUtils.isEmpty(equipment.manufacturer)) {
                sb.append(COMMA)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_brand))
                    .append(SPACE)
                    .append(equipment.manufacturer)
            }

            if (!TextUtils.isEmpty(equipment.modelNo)) {
                sb.append(COMMA)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_model))
                    .append(equipment.modelNo)
            }

            if (!TextUtils.isEmpty(equipment.serialNo)) {
                sb.append(COMMA)
                    .append(resourceProvider.getString(R.string.generate_create_wo_request_serial))
                    .append(equipment.serialNo)
            }
        }

        // The problem code gets a SLASH only when selection is non-empty. So with no selection it
        // follows the equipment text directly, or starts the text if there is no equipment.
        if (issueList.issueProblemCode != null && !TextUtils.isEmpty(issueList.issueProblemCode?.name)) {
            sb.append(if (selection.isEmpty()) "" else SLASH)
                .append(issueList.issueProblemCode?.name)
        }

        // The literal " / %s" gives the same separator as SLASH. A null or empty description is
        // skipped, and the value is also stored in interactiveTroubleshooting.
        if (!TextUtils.isEmpty(interactiveTroubleshootingDescription)) {
            sb.append(
                String.format(
                    " / %s",
                    interactiveTroubleshootingDescription
                )
            )
            createWoRequest.interactiveTroubleshooting =
                interactiveTroubleshootingDescription ?: ""
        }

        // troubleshootingFields is replaced only by a non-empty list, so a null or empty argument
        // keeps whatever the request already had.
        if (troubleshootingFields != null && troubleshootingFields.isNotEmpty()) {
            createWoRequest.troubleshootingFields = troubleshootingFields
        }

        // These two are assigned every time, so passing null clears any earlier value on the
        // request.
        createWoRequest.interactiveTroubleshootingFields = troubleshootingFields
        createWoRequest.additionalFields = globalFields

        // Global fields fill troubleshootingFields only when it is still empty after the step
        // above. This check must run after that step so that troubleshooting fields win.
        if (globalFields != null && globalFields.isNotEmpty() && createWoRequest.troubleshootingFields.isEmpty()) {
            createWoRequest.troubleshootingFields = globalFields
        }

        // When present, the global fields description is appended after the troubleshooting text
        // and stored in globalFields.
        if (!TextUtils.isEmpty(globalFieldsDescription)) {
            sb.append(
                String.format(
                    " / %s",
                    globalFieldsDescription
                )
            )
            createWoRequest.globalFields = globalFieldsDescription.orEmpty()
        }

        if (description.isNotBlank()) {
            sb.append(String.format(" / %s", description))
        }

        // The recall note uses the given order's id, is appended with no separator and is kept in
        // recallWorkOrderSelection.
        if (recallWorkOrder != null) {
            sb.append(
                String.format(
                    Locale.getDefault(),
                    resourceProvider.getString(R.string.work_order_possible_recall, recallWorkOrder.id)
                ).also {
                    createWoRequest.recallWorkOrderSelection = it
                }
            )
        }

        // The text is written only here, so every value appended above ends up in fullSelection in
        // the order shown.
        createWoRequest.fullSelection = sb.toString()

        return createWoRequest
    }
}

private const val COMMA = ", "
private const val SLASH = " / "
private const val SPACE = " "
