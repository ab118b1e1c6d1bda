/*
 * Builds the ordered list of rows for a work-order confirmation screen from one params object, and
 * then rewrites single rows of that list after the user edits them. `map` decides which rows
 * appear using feature flags and a derived dashboard mode. It also sets each row's edit permission
 * and required state from the optional setup-confirm settings. The update functions return a new
 * list with only the rows of one type replaced and every other row kept as is. If no row of that
 * type exists, they return the list unchanged. Technician rows get their display models from
 * `TechnicianToUiMapper`.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.mapper

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ApprovalsCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.AssetUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.CategoryUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.DescriptionUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.EditableCreateWorkOrderParams
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.GlobalFieldsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.InteractiveTroubleshootingUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.LocationNotesUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.NteItemDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PriorityUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PurchaseNumberDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.RecipientEmailsUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ScheduleDateUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.SelectionUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.TechnicianUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.TradeNameUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderNumberUi
import com.dalnotec.scsdk.domain.models.badges.Technician
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import com.dalnotec.scsdk.domain.models.trade.TradeTypes
import com.dalnotec.toolskit.extensions.formatToLocalDecimal

import javax.inject.Inject

class EditableCreateWorkOrderMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val mobileDateProvider: MobileDateProvider,
    private val technicianToUiMapper: TechnicianToUiMapper
) {

    /**
     * The order of the `add` calls is the display order of the rows. Selection, category, NTE,
     * scheduled date and trade rows are always added; every other row depends on a null check or a
     * flag.
     */
    fun map(model: EditableCreateWorkOrderParams): List<WorkOrderItemTypeUi> {
        val workOrderUis = mutableListOf<WorkOrderItemTypeUi>()
        // True only when the dashboards feature is on and the screen is not in update mode. For
        // example, with dashboards on in update mode this is false, so the work order number,
        // location notes, GL/approval code and recipient email rows are left out, and description
        // and priority are always shown.
        val isDashboard = model.isDashboardsFeature && !model.isUpdateMode
        // May be null. When it is, the category, priority, scheduled date and provider rows are
        // all editable, and the purchase order row is never added.
        val setupConfirm = model.setupRequestConfirm

        // Read-only row that always comes first.
        workOrderUis
            .add(
                SelectionUi(
                    title = resourceProvider.getString(R.string.Selection),
                    info = model.createWoRequest.selection,
                    isAllowEdit = false,
                    selection = model.createWoRequest.selection
                )
            )

        // Added only when there is troubleshooting content. It is read-only, unlike global fields
        // below.
        if (model.createWoRequest.interactiveTroubleshooting.isNotEmpty()) {
            workOrderUis.add(
                InteractiveTroubleshootingUi(
                    title = resourceProvider.getString(R.string.Interactive_Troubleshooting),
                    info = model.createWoRequest.interactiveTroubleshooting,
                    isAllowEdit = false,
                    interactiveTroubleshooting = model.createWoRequest.interactiveTroubleshooting
                )
            )
        }

        if (model.createWoRequest.globalFields.isNotEmpty()) {
            workOrderUis.add(
                GlobalFieldsUi(
                    title = resourceProvider.getString(R.string.Global_Fields),
                    info = model.createWoRequest.globalFields,
                    isAllowEdit = true,
                    globalFields = model.createWoRequest.globalFields
                )
            )
        }

        // Hidden only when dashboard mode and the hide flag are both true. The row is flagged as
        // required while the description is empty.
        if (!isDashboard || !model.isHideProblemDescription) {
            workOrderUis
                .add(
                    DescriptionUi(
                        title = resourceProvider.getString(R.string.Description),
                        info = model.createWoRequest.description,
                        isAllowEdit = true,
                        isRequiredField = model.createWoRequest.description.isEmpty(),
                        requiredFieldErrorMessage = resourceProvider.getString(R.string.description_warning_message),
                        description = model.createWoRequest.description
                    )
                )
        }

        // Added only when an asset is attached, showing its asset tag.
        model.createWoRequest.asset?.let { asset ->
            workOrderUis
                .add(
                    AssetUi(
                        title = resourceProvider.getString(R.string.Asset),
                        info = asset.assetTag,
                        isAllowEdit = false,
                        asset = asset
                    )
                )
        }

        // Editable when there are no setup settings, when the setup allows changing it, or when
        // the name is empty. This means a required but missing category can always be filled in,
        // even when changes are otherwise locked.
        val category = model.createWoRequest.category
        workOrderUis
            .add(
                CategoryUi(
                    title = resourceProvider.getString(R.string.Category),
                    info = CategoryTypes.getTranslationByName(category.name, resourceProvider),
                    isAllowEdit = setupConfirm == null || setupConfirm.isChangeableCategory || category.name.isEmpty(),
                    isRequiredField = category.name.isEmpty(),
                    requiredFieldErrorMessage = resourceProvider.getString(R.string.category_warning_message),
                    category = category
                )
            )

        val priority = model.createWoRequest.priority

        // Follows the same visibility rule as the description, and the same editability rule as
        // the category.
        if (!isDashboard || !model.hidePriority) {
            workOrderUis
                .add(
                    PriorityUi(
                        title = resourceProvider.getString(R.string.Priority),
                        info = priority.name,
                        isRequiredField = priority.name.isEmpty(),
                        requiredFieldErrorMessage = resourceProvider.getString(R.string.priority_warning_message),
                        isAllowEdit = setupConfirm == null || setupConfirm.isChangeablePriority || priority.name.isEmpty(),
                        priority = priority
                    )
                )
        }

        // Requires non-null settings with PO enabled. The smart cast lets `isPORequired` be read
        // directly. A null purchase number is shown and stored as an empty string.
        if (setupConfirm?.isEnablePO == true) {
            workOrderUis
                .add(
                    PurchaseNumberDataUi(
                        title = resourceProvider.getString(R.string.Purchase_Order_Number),
                        info = model.createWoRequest.purchaseNumber.orEmpty(),
                        isAllowEdit = true,
                        isRequiredField = setupConfirm.isPORequired,
                        requiredFieldErrorMessage = resourceProvider.getString(R.string.po_number_length),
                        purchaseNumber = model.createWoRequest.purchaseNumber.orEmpty()
                    )
                )
        }

        // Keeps the raw amount and currency code together, so `updateUiNte` can later swap them as
        // one value.
        val ntePair = model.createWoRequest.nte to model.currencyCode

        // Info is the amount with two decimals and then the code. For example, nte 150 and code
        // "USD" give "150.00 USD", with separators as `formatToLocalDecimal` produces them.
        // Editing depends only on the NTE permission, not on the setup settings.
        workOrderUis.add(
            NteItemDataUi(
                title = resourceProvider.getString(R.string.NTE),
                info = "${model.createWoRequest.nte.toDouble().formatToLocalDecimal("%.2f")} ${model.currencyCode}",
                isAllowEdit = model.isChangeableNtePermission,
                ntePair = ntePair
            )
        )
        // The display text comes from the date provider, with the mobile date-format flag passed
        // through. The row keeps the unformatted date separately in `scheduledDate`.
        val formatedDate =
            mobileDateProvider.formatByLocaleDaysMonthsDayNumberYearsHours(
                model.createWoRequest.scheduledDate,
                model.isDateFormatMobileFeature
            )
        workOrderUis.add(
            ScheduleDateUi(
                title = resourceProvider.getString(R.string.Scheduled_Date),
                info = formatedDate,
                isAllowEdit = setupConfirm == null || setupConfirm.isChangeableScheduledDate,
                scheduledDate = model.createWoRequest.scheduledDate
            )
        )

        // Added only when a provider is set. The row is marked required if the provider's name is
        // empty.
        model.createWoRequest.provider?.let { provider ->
            workOrderUis.add(
                ProviderUi(
                    title = resourceProvider.getString(R.string.Provider),
                    info = provider.name,
                    isAllowEdit = setupConfirm == null || setupConfirm.isChangeableProvider,
                    isRequiredField = provider.name.isEmpty(),
                    requiredFieldErrorMessage = resourceProvider.getString(R.string.provider_warning_message),
                    provider = provider
                )
            )
        }

        // Always read-only. A null trade name is translated as an empty string, while the row
        // keeps the nullable value itself.
        workOrderUis.add(
            TradeNameUi(
                title = resourceProvider.getString(R.string.Trade),
                info = TradeTypes.getTranslationByName(
                    model.createWoRequest.contractInfo.tradeName.orEmpty(),
                    resourceProvider
                ),
                isAllowEdit = false,
                tradeName = model.createWoRequest.contractInfo.tradeName
            )
        )

        // With no weather type set, the row shows the localized "none, optional" text and holds a
        // null weather type.
        if (model.isShowWeatherTypeFeature) {
            val weatherName = model.createWoRequest.weatherType?.name
                ?: resourceProvider.getString(R.string.wheather__none_weather_is_optional)
            workOrderUis.add(
                WeatherTypeUi(
                    title = resourceProvider.getString(R.string.weather__type),
                    info = weatherName,
                    isAllowEdit = true,
                    weatherType = model.createWoRequest.weatherType
                )
            )
        }

        if (isDashboard && model.isEnableWorkOrderNumber) {
            workOrderUis.add(
                WorkOrderNumberUi(
                    title = resourceProvider.getString(R.string.work_order_number),
                    info = model.createWoRequest.workOrderNumber,
                    workOrderNumber = model.createWoRequest.workOrderNumber,
                    isAllowEdit = true
                )
            )
        }

        // Location notes need all three flags plus dashboard mode. The row shows a fixed prompt
        // string and an empty notes value rather than any note text.
        val showLocationNotes =
            model.isEnableLocationNotes && model.showPrivateStoreNotes && model.alwaysShowLocationNotes
        if (isDashboard && showLocationNotes) {
            workOrderUis
                .add(
                    LocationNotesUi(
                        title = resourceProvider.getString(R.string.Location_Notes),
                        info = resourceProvider.getString(R.string.show_location_notes),
                        isAllowEdit = false,
                        locationNotes = ""
                    )
                )
        }

        // Adds the GL code row, then one approval code row per entry of `additionalApprovalCodes`
        // in the map's iteration order.
        if (isDashboard && model.isAdditionalCodes) {
            workOrderUis
                .add(
                    GlCodeUi(
                        title = resourceProvider.getString(R.string.gl_code),
                        info = model.createWoRequest.glCode.orEmpty(),
                        isAllowEdit = model.isChangeableGlCode,
                        glCode = model.createWoRequest.glCode.orEmpty()
                    )
                )
            // Each entry's key becomes the row title, which is what `updateUiApprovalCodes` later
            // matches on.
            model.createWoRequest.additionalApprovalCodes.forEach {
                workOrderUis
                    .add(
                        ApprovalsCodeUi(
                            title = it.key,
                            info = it.value,
                            isAllowEdit = true,
                            approvalCode = it.key to it.value
                        )
                    )
            }
        }

        // Starts with no technicians and empty info; `updateTechnician` later fills in both lists.
        if (model.isShowAssignedTechniciansFeature) {
            workOrderUis
                .add(
                    TechnicianUi(
                        title = resourceProvider.getString(R.string.Technician),
                        info = "",
                        isAllowEdit = true,
                        technicians = emptyList(),
                        techniciansUi = emptyList()
                    )
                )
        }

        // Adding and deleting recipient emails are governed by separate permissions.
        if (isDashboard && model.isShowRecipientEmails) {
            workOrderUis
                .add(
                    RecipientEmailsUi(
                        title = resourceProvider.getString(R.string.Provider_Email),
                        info = model.createWoRequest.providerEmails,
                        isAllowEdit = model.isAddRecipientEmails,
                        providerEmails = model.createWoRequest.providerEmails,
                        isAllowDelete = model.isDeleteRecipientEmails
                    )
                )
        }

        return workOrderUis
    }

    /**
     * Replaces `ntePair` on every NTE row, leaving all other fields and rows untouched.
     */
    fun updateUiNte(
        workOrderItemTypes: List<WorkOrderItemTypeUi>,
        ntePair: Pair<Float, String>
    ) =
        workOrderItemTypes.map { workOrderItemType ->
            when (workOrderItemType) {
                is NteItemDataUi -> workOrderItemType.copy(
                    ntePair = ntePair
                )
                else -> workOrderItemType
            }
        }


    /**
     * Matches rows by title against the pair's first value. For example, ("Dept", "42") sets info
     * and the code of the row titled "Dept" to "42". Any row with that title is updated, and with
     * no match the list comes back unchanged.
     */
    fun updateUiApprovalCodes(
        workOrderItemTypes: List<WorkOrderItemTypeUi>,
        approvalCode: Pair<String, String>
    ) =
        workOrderItemTypes.map { workOrderItemType ->
            when (workOrderItemType) {
                is ApprovalsCodeUi ->
                    if (approvalCode.first == workOrderItemType.title) {
                        workOrderItemType.copy(
                            info = approvalCode.second,
                            isAllowEdit = true,
                            approvalCode = approvalCode
                        )
                    } else workOrderItemType

                else -> workOrderItemType
            }
        }

    /**
     * Only the purchase order row is changed. When PO is disabled that row was never added, so the
     * list is returned as it was.
     */
    fun updatePurchaseNumber(
        workOrderItemTypes: List<WorkOrderItemTypeUi>,
        purchaseNumber: String
    ) =
        workOrderItemTypes.map { workOrderItemType ->
            when (workOrderItemType) {
                is PurchaseNumberDataUi -> workOrderItemType.copy(
                    title = purchaseNumber,
                    isAllowEdit = true,
                    purchaseNumber = purchaseNumber
                )
                else -> workOrderItemType
            }
        }

    /**
     * Stores the raw technicians and their mapped display models side by side, so both lists have
     * the same length and order.
     */
    fun updateTechnician(
        workOrderItemTypes: List<WorkOrderItemTypeUi>,
        technicians: List<Technician>
    ) =
        workOrderItemTypes.map { workOrderItemType ->
            when (workOrderItemType) {
                is TechnicianUi -> workOrderItemType.copy(
                    technicians = technicians,
                    techniciansUi = technicians.map { technicianToUiMapper.map(it) }
                )
                else -> workOrderItemType
            }
        }
}
