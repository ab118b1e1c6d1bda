/*
 * Builds the ordered rows shown when a generated work order is reviewed, and picks default
 * category, priority, schedule date and provider for it. map reads GenerateWorkOrderParams and
 * turns each field into a labeled UI row with localized text from resourceProvider. Empty values
 * fall back to a "none" string through getInfoFieldOrNone, and edit permissions come from
 * setupRequestConfirm. getCategory, getPriority and getProvider prefer a match tied to an
 * unexpired asset warranty, then fall back to the service request's issue choice, then to a
 * default-constructed model, so they never return null. The class holds no state beyond its two
 * injected providers.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.mapper

import com.dalnotec.features.assetfirst.reviewworkorder.model.GenerateWorkOrderParams
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.MobileDateProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.CategoryUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ContactUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.NteItemDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PriorityUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProblemCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProblemTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ProviderUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.PurchaseNumberDataUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.ScheduleDateUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.TradeNameUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WeatherTypeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.model.WorkOrderItemTypeUi
import com.dalnotec.scsdk.application.tools.extension.getTextDecimalValueForEditText
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.category.CategoryTypes
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.trade.TradeTypes
import com.dalnotec.toolskit.extensions.orFalse
import java.util.Date
import javax.inject.Inject

class GenerateWorkOrderMapper @Inject constructor(private val resourceProvider: ResourceProvider, private val mobileDateProvider: MobileDateProvider) {

    /**
     * Rows are added in a fixed order: provider (only when set), priority, category, contact,
     * schedule date, trade, weather (only with the feature flag), NTE, purchase order (only when
     * setup enables PO), problem type and problem code. The list therefore holds 8 to 11 rows.
     */
    fun map(workOrderParams: GenerateWorkOrderParams, problemType: String, problemCode: String): List<WorkOrderItemTypeUi> =
        mutableListOf<WorkOrderItemTypeUi>().apply {
            workOrderParams.createWoRequest.provider?.let { provider ->
                val providerName = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_provider)
                val providerValue = getInfoFieldOrNone(provider.name)
                // A null setupRequestConfirm makes the provider row read-only, because orFalse
                // turns the null into false.
                val isEnableViewEdit = workOrderParams.setupRequestConfirm?.isChangeableProvider.orFalse()
                add(ProviderUi(providerName, providerValue, isEnableViewEdit, false, "", provider))
            }

            workOrderParams.createWoRequest.priority.let { priority ->
                val priorityName = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_priority)
                val priorityValue = getInfoFieldOrNone(priority.name)
                // Unlike the other rows, priority stays editable when setupRequestConfirm is null;
                // with a setup present, its isChangeablePriority flag decides.
                val isEnableViewEdit = workOrderParams.setupRequestConfirm == null || workOrderParams.setupRequestConfirm?.isChangeablePriority.orFalse()
                add(PriorityUi(priorityName, priorityValue, isEnableViewEdit, false, "", priority))
            }

            workOrderParams.createWoRequest.category.let { category ->
                val categoryName = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_category)
                // The category name is translated through CategoryTypes first, so "none" is shown
                // only when the translation is empty.
                val categoryValue = getInfoFieldOrNone(CategoryTypes.getTranslationByName(category.name, resourceProvider))
                val error = resourceProvider.getString(R.string.asset_first__category_is_required)
                val isEnableViewEdit = workOrderParams.setupRequestConfirm?.isChangeableCategory.orFalse()
                // The true flag and error text mark category as a required row.
                add(CategoryUi(categoryName, categoryValue, isEnableViewEdit, true, error, category))
            }

            workOrderParams.createWoRequest.callerName.let { callerName ->
                val name = if (callerName?.isNotEmpty() == true)
                    resourceProvider.getString(R.string.caller_name, callerName.toString())
                else resourceProvider.getString(R.string.asset_first__edit_wo_adapter_none)
                val contactTxt = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_contact)
                add(ContactUi(contactTxt, name, true, contact = callerName.orEmpty()))
            }

            // isDateFormatMobileFeature is passed through to choose the date format; an empty
            // formatted result is shown as "none".
            val scheduleDateValue = mobileDateProvider.formatByLocaleDaysMonthsDayNumberYearsHours(
                workOrderParams.createWoRequest.scheduledDate, workOrderParams.isDateFormatMobileFeature
            )
            val scheduledDateName = resourceProvider.getString(R.string.Schedule_Date)
            val scheduledDateText = getInfoFieldOrNone(scheduleDateValue)
            // Without a setup the schedule date row cannot be edited.
            val isOnEditable = workOrderParams.setupRequestConfirm?.isChangeableScheduledDate ?: false
            add(ScheduleDateUi(scheduledDateName, scheduledDateText, isOnEditable, scheduledDate = workOrderParams.createWoRequest.scheduledDate))

            workOrderParams.createWoRequest.contractInfo.tradeName.let { tradeName ->
                val name = TradeTypes.getTranslationByName(tradeName.orEmpty(), resourceProvider)
                val tradeTxt = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_trade)
                // The trade row is always passed false for editing, and a null trade name becomes
                // an empty string before translation.
                add(TradeNameUi(tradeTxt, getInfoFieldOrNone(name), false, tradeName = tradeName.orEmpty()))
            }

            if (workOrderParams.isShowWeatherTypeFeature) {
                // A missing weather type shows the optional-weather string rather than the generic
                // "none"; a present type shows its name even if that name is empty.
                val weatherName = workOrderParams.createWoRequest.weatherType?.let { weatherType ->
                    weatherType.name
                } ?: resourceProvider.getString(R.string.wheather__none_weather_is_optional)
                val weatherTxt = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_weather)

                add(WeatherTypeUi(weatherTxt, weatherName, true, weatherType = workOrderParams.createWoRequest.weatherType))
            }

            // For example, if the decimal text is "250" and the currency code is "EUR", the text
            // is "250 EUR". The added space means this string is never empty, so
            // getInfoFieldOrNone never replaces it.
            val valueText = workOrderParams.createWoRequest.nte.getTextDecimalValueForEditText() + " ${workOrderParams.currencyCode}"
            val nteValue = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_nte)
            val itemValue = getInfoFieldOrNone(valueText)
            // The raw NTE and currency are kept as a pair for editing, apart from the display
            // text.
            val nteValuePair = Pair(workOrderParams.createWoRequest.nte, workOrderParams.currencyCode)
            add(NteItemDataUi(nteValue, itemValue, workOrderParams.isChangeableNtePermission, ntePair = nteValuePair))

            val setupRequestConfirm = workOrderParams.setupRequestConfirm
            // The purchase order row appears only when a setup exists and enables PO. It is always
            // editable, and isPORequired decides whether it is required.
            if (setupRequestConfirm != null && setupRequestConfirm.isEnablePO) {
                val purchaseNumberName = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_purchase_order_number)
                val purchaseNumberValue = getInfoFieldOrNone(workOrderParams.createWoRequest.purchaseNumber.orEmpty())
                // The raw purchase number is kept empty when missing, while the displayed value
                // shows "none".
                val purchaseNumber = workOrderParams.createWoRequest.purchaseNumber.orEmpty()
                val poRequired = setupRequestConfirm.isPORequired
                val errMess = resourceProvider.getString(R.string.po_number_length)
                add(PurchaseNumberDataUi(purchaseNumberName, purchaseNumberValue, true, poRequired, errMess, purchaseNumber))
            }

            val problemTypeName = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_problem_type)
            // Problem type and code are shown exactly as passed, with no "none" fallback.
            add(ProblemTypeUi(problemTypeName, problemType))

            val problemCodeName = resourceProvider.getString(R.string.asset_first__edit_wo_adapter_problem_code)
            add(ProblemCodeUi(problemCodeName, problemCode))
        }

    /**
     * Only a zero-length string is replaced; whitespace-only text is returned as is.
     */
    private fun getInfoFieldOrNone(value: String): String {
        if (value.isEmpty()) {
            return resourceProvider.getString(R.string.asset_first__edit_wo_adapter_none)
        }
        return value
    }

    /**
     * If the warranty's expiration date is after now, the first entry in
     * serviceRequestInfo.categoryList whose name matches the warranty category, ignoring case, is
     * used. Otherwise, or with no match, the categories argument is searched for the issue choice
     * category, and Category() is the last resort.
     */
    fun getCategory(asset: Asset, categories: List<Category>, serviceRequestInfo: ServiceRequestInfo): Category = asset.warranty?.let { warranty ->
        return@let warranty.expirationDate?.let { expirationDate ->
            if (expirationDate.after(Date())) {
                serviceRequestInfo.categoryList.firstOrNull { category ->
                    category.name.equals(warranty.category, true)
                }
            } else null
        }

    } ?: categories.firstOrNull { category ->
        category.name.equals(serviceRequestInfo.issueChoice.category, true)
    } ?: Category()


    /**
     * Follows the same order as getCategory, but both the warranty lookup and the issue-choice
     * lookup search the priorities argument.
     */
    fun getPriority(asset: Asset, priorities: List<Priority>, serviceRequestInfo: ServiceRequestInfo): Priority = asset.warranty?.let { warranty ->
        warranty.expirationDate?.let { expirationDate ->
            if (expirationDate.after(Date())) {
                priorities.firstOrNull { priority ->
                    priority.name.equals(warranty.priority, true)
                }
            } else null
        }
    } ?: priorities.firstOrNull { priority ->
        priority.name.equals(serviceRequestInfo.issueChoice.priority, true)
    } ?: Priority()


    /**
     * Without a priority the given date (or now) is used; with a priority the date
     * comes from its ETA offset and is never earlier than now.
     */
    fun getScheduleDate(scheduleDate: Date?, priority: Priority?): Date {
        // Now is read once, so every comparison below uses the same instant.
        val today = Date()

        return priority?.let { priority ->
            val scheduledDateAfterPriorityOffset = when (priority.etaOffset) {
                // A priority whose etaOffset is 0 yields today, and the scheduleDate argument is
                // ignored. A nonzero offset uses the priority's scheduledDate or today if that is
                // null, and a past date is raised to today. The scheduleDate argument is used only
                // when priority is null.
                0 -> null
                else -> when (priority.scheduledDate) {
                    null -> today
                    else -> priority.scheduledDate
                }
            }
            scheduledDateAfterPriorityOffset?.let { scheduledDate ->
                if (scheduledDate.before(today)) {
                    today
                } else {
                    scheduledDate
                }
            } ?: today
        } ?: scheduleDate ?: today
    }

    /**
     * A provider is taken from the warranty only while the expiration date is still in the future
     * and realProviderList holds a matching providerId. It is then dropped if doNotDispatch is
     * requested and that provider is flagged doNotDispatch.
     */
    fun getProvider(asset: Asset, doNotDispatch: Boolean, serviceRequestInfo: ServiceRequestInfo): Provider = asset.warranty?.expirationDate?.let {
        val expirationDate = asset.warranty?.expirationDate
        return@let if (Date().before(expirationDate)) {
            serviceRequestInfo.realProviderList.find { provider ->
                provider.id == asset.warranty?.providerId
            }
        } else null

    }?.takeIf { provider ->
        !(doNotDispatch && provider.doNotDispatch)
    } ?: serviceRequestInfo.issueChoice.let { issueChoiceInfo ->
        val rank = issueChoiceInfo.providerRank

        // Next comes the default provider. When doNotDispatch is true, defaults flagged
        // doNotDispatch are skipped.
        serviceRequestInfo.realProviderList.find { provider ->
            if (doNotDispatch) provider.isDefault && !provider.doNotDispatch else provider.isDefault

        } ?: if (rank > 0) {
            // A rank of 0 or less skips the rank lookup. For example, with doNotDispatch true, a
            // default A flagged doNotDispatch and B at rank 2, an issue rank of 2 skips A and
            // returns B. If nothing matches, the first provider allowed by the flag is used, then
            // Provider().
            serviceRequestInfo.realProviderList.find { provider ->
                if (doNotDispatch) rank == provider.rank && !provider.doNotDispatch else rank == provider.rank
            }
        } else null
    } ?: serviceRequestInfo.realProviderList.find { provider ->
        if (doNotDispatch) !provider.doNotDispatch else true
    } ?: Provider()

}
