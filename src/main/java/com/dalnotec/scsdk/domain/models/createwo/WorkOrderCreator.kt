/*
 * Holds the data gathered while creating a work order, including the chosen provider, asset,
 * priority and category, free-text caller and problem details, and the option lists and edit flags
 * that go with them. Every field is a public mutable property with a default, so callers fill it
 * in piece by piece in any order. Identity comes from `id` alone, through `equals` and `hashCode`.
 */
package com.dalnotec.scsdk.domain.models.createwo

import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import java.util.Date

class WorkOrderCreator {
    /**
     * Sole key for equality and hashing. Every new instance starts at 0, so any two unsaved
     * creators compare equal until one gets a distinct id.
     */
    var id = 0

    var isPosted = false

    var provider: Provider? = null

    var asset: Asset? = null

    var serviceRequestInfo: ServiceRequestInfo? = null

    var issueRequest: IssueRequest? = null

    var description = ""

    var selection = ""

    var fullSelection = ""

    var priority = Priority()

    var callerName = ""

    var callerNumber = ""

    var problemCode = ""

    var comment = ""

    var scheduledDate: Date? = null

    var contractInfo = ContractInfo()

    var callDate: Date? = null

    /**
     * Typed as read-only `List`, so callers replace the whole list rather than add to it.
     */
    var additionalFields: List<AdditionalField> = ArrayList()

    var additionalGlobalFields: List<AdditionalField> = ArrayList()

    var interactiveTroubleshootingFields: List<AdditionalField> = ArrayList()

    var interactiveTroubleshooting: String? = null

    var globalFields: String? = null

    var problemSource = ""

    var attachmentCount = 0

    var recallWorkOrder = 0

    var weatherTypeId: Int? = null

    var weatherType: WeatherType? = null

    var purchaseNumber: String? = null

    var currencyId: Int = 0

    var status = WoStatus()

    var attachmentList: List<Attachment> = ArrayList()

    var maxNte: Float = 0.0f

    var nte: Float = 0.0f

    var category = Category()

    var providerList: List<Provider> = ArrayList()

    var priorityList: List<Priority> = ArrayList()

    var categoryList: List<Category> = ArrayList()

    /**
     * All edit flags default to true, so each field starts editable until a caller turns it off.
     */
    var canEditScheduleDate = true

    var canEditProvider = true

    var canEditPriority = true

    var canEditCategory = true

    var canEditNte = true

    var recallWorkOrderSelection = "";


    var workOrderNumber = ""

    var glCode = ""

    var additionalApprovalCodes: Map<String, String> = mapOf()

    var ccRecipients = ""

    /**
     * Both ids default to 0 and `tradeName` to null until a caller fills them in.
     */
    class ContractInfo {
        var tradeName: String? = null

        var locationId = 0

        var providerId = 0
    }

    class AdditionalField {
        var name: String? = null

        var value: String? = null
    }

    /**
     * Matches `equals`, so instances with equal ids share a hash. Changing `id` while an instance
     * sits in a hash set or map makes it unfindable there.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Compares only `id`, so two creators with id 5 but different descriptions are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is WorkOrderCreator && other.id == id
    }
}
