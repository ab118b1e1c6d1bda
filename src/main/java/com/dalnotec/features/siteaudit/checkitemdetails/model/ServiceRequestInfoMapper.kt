/*
 * Converts a service-request-info object from the work-order API layer into the domain
 * ServiceRequestInfo model. A single method builds a new domain object and fills each section by
 * copying fields one by one. Nullable nested sections are replaced with default-constructed
 * objects, except provider feedback, which stays null. Integer codes for field type and input
 * restriction become enums with fallbacks. Date strings are parsed with stringToDate in two
 * different patterns, and the mapper keeps no state between calls.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.model

import com.dalnotec.scsdk.domain.models.Currency
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.feedback.Feedback
import com.dalnotec.scsdk.domain.models.feedback.FeedbackReviewsInfo
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.models.sri.IssueChoice
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.sri.SetupGeneral
import com.dalnotec.scsdk.domain.models.sri.SetupRequest
import com.dalnotec.scsdk.domain.models.sri.SetupRequestConfirm
import com.dalnotec.scsdk.domain.models.sri.UserSettings
import com.dalnotec.toolskit.extensions.date.stringToDate

import javax.inject.Inject

/**
 * Has no fields, so one injected instance can map any number of objects independently.
 */
class ServiceRequestInfoMapper @Inject constructor() {

    /**
     * The parameter type is fully qualified because the imported domain class has the same simple
     * name, ServiceRequestInfo.
     */
    fun map(model: com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.ServiceRequestInfo): ServiceRequestInfo {
        return ServiceRequestInfo().apply {

            // A missing issueChoice yields an empty IssueChoice instead of null, and the same
            // pattern is used for every other nullable section except provider feedback.
            issueChoice = model.issueChoice?.let {
                IssueChoice().apply {
                    type = it.type
                    equipmentType = it.equipmentType
                    problem = it.problem
                    trade = it.trade
                    priority = it.priority
                    equipmentEntry = it.equipmentEntry
                    category = it.category
                    comments = it.comments
                    troubleshootingMessage = it.troubleshootingMessage
                    currency = it.currency
                    approvalCode = it.approvalCode
                    isRequireAttachment = it.isRequireAttachment
                    isRequireEquipment = it.isRequireEquipment
                    providerRank = it.providerRank
                    // Each additional field becomes one IssueField, and map keeps the source
                    // order.
                    additionalFields = it.additionalFields.map { element ->
                        IssueField().apply {
                            id = element.id
                            areaName = element.areaName
                            problemType = element.problemType
                            problem = element.problem
                            item = element.item
                            forr = element.forValue
                            header = element.header
                            errorText = element.errorText
                            exclude = element.exclude
                            min = element.min
                            max = element.max
                            step = element.step
                            helptip = element.helptip
                            // The source's expectedValue is stored in the domain field named
                            // value.
                            value = element.expectedValue
                            // Codes 0 to 4 map to the listed enum values; any other code, such as
                            // 7 or -1, is treated as TEXTBOX.
                            type = when (element.type) {
                                0 -> IssueField.FieldTypeEnum.TEXTBOX
                                1 -> IssueField.FieldTypeEnum.SELECT
                                2 -> IssueField.FieldTypeEnum.SIZE
                                3 -> IssueField.FieldTypeEnum.LABEL
                                4 -> IssueField.FieldTypeEnum.STOP
                                else -> IssueField.FieldTypeEnum.TEXTBOX
                            }
                            // Only 0 and 1 restrict input; any other code, for example 2, becomes
                            // ALL.
                            allow = when (element.allow) {
                                0 -> IssueField.AllowEnum.NUMBERS
                                1 -> IssueField.AllowEnum.DECIMALS
                                else -> IssueField.AllowEnum.ALL
                            }
                            options = element.options
                            isRequired = element.isRequired
                            isDisableFilter = element.isDisableFilter
                            // Each decision is copied one-to-one with its override fields,
                            // preserving order.
                            decisionList = element.decisions.map { subElement ->
                                IssueField.Decision().apply {
                                    optionValue = subElement.optionValue
                                    nextQuestion = subElement.nextQuestion
                                    tradeOverride = subElement.tradeOverride
                                    categoryOverride = subElement.categoryOverride
                                    priorityOverride = subElement.priorityOverride
                                }
                            }
                            mediaUrl = element.mediaUrl
                            // errorText is written both here and to errorText above, so both
                            // domain fields hold the same string.
                            errorMessage = element.errorText
                        }
                    }
                    nte = it.nte
                    mediaUrl = it.mediaUrl
                }
            } ?: IssueChoice()
            // The result is made mutable so the list can be changed after mapping.
            providerList = model.providerList.map {
                Provider().apply {
                    id = it.id
                    name = it.name
                    phone = it.phone
                    rank = it.rank
                    // email and recipientEmail are both filled from the source recipientEmail.
                    email = it.recipientEmail
                    isDefault = it.isDefault
                    address1 = it.address1
                    address2 = it.address2
                    city = it.city
                    state = it.state
                    zip = it.zip
                    country = it.country
                    fullName = it.fullName
                    recipientEmail = it.recipientEmail
                    // A missing reviewsInfo becomes an empty FeedbackReviewsInfo, while absent
                    // feedback and myProviderReview are left null.
                    reviewsInfo = it.reviewsInfo?.let { reviewInfo ->
                        FeedbackReviewsInfo().apply {
                            rating = reviewInfo.rating
                            count = reviewInfo.count
                        }
                    } ?: FeedbackReviewsInfo()
                    feedback = it.feedback?.let { feedback ->
                        Feedback().apply {
                            id = feedback.id
                            score = feedback.score
                            comment = feedback.comment
                            // The pattern includes milliseconds, and the quoted 'Z' is matched as
                            // a literal character rather than read as a zone offset.
                            date = feedback.date.stringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            workOrderId = feedback.workOrderId
                            providerId = feedback.providerId
                            userId = feedback.userId
                            userName = feedback.userName
                        }
                    }
                    // Repeats the feedback conversion above field for field, so a change to one
                    // block needs the same change in the other.
                    myProviderReview = it.myProviderReview?.let { feedback ->
                        Feedback().apply {
                            id = feedback.id
                            score = feedback.score
                            comment = feedback.comment
                            date = feedback.date.stringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            workOrderId = feedback.workOrderId
                            providerId = feedback.providerId
                            userId = feedback.userId
                            userName = feedback.userName
                        }
                    }
                    doNotDispatch = it.doNotDispatch
                }
            }.toMutableList()
            // Always starts empty; nothing from the model is copied into it.
            assetProviderList = mutableListOf()
            providersNotFoundMessage = model.providersNotFoundMessage
            callerName = model.callerName
            scheduledDateOffsetFromCallDate = model.scheduledDateOffsetFromCallDate
            // The source flags isEnablePo and isPoRequired map to the differently cased isEnablePO
            // and isPORequired.
            setupRequestConfirm = model.setupRequestConfirm?.let {
                SetupRequestConfirm().apply {
                    isChangeableCategory = it.isChangeableCategory
                    isChangeablePriority = it.isChangeablePriority
                    isChangeableNte = it.isChangeableNte
                    isChangeableScheduledDate = it.isChangeableScheduledDate
                    isChangeableProvider = it.isChangeableProvider
                    isEnablePO = it.isEnablePo
                    isPORequired = it.isPoRequired
                }
            } ?: SetupRequestConfirm()
            setupRequest = model.setupRequest?.let {
                SetupRequest().apply {
                    isNteToZeroForRecalls = it.isNteToZeroForRecalls
                    isOriginalVendorForRecalls = it.isOriginalVendorForRecalls
                    isEnableEquipment = it.isEnableEquipment
                }
            } ?: SetupRequest()
            setupGeneral = model.setupGeneral?.let {
                SetupGeneral().apply {
                    isAllowAddingAttachments = it.isAllowAddingAttachments
                    isRequireAttachments = it.isRequireAttachments
                }
            } ?: SetupGeneral()
            // Each entry's key becomes the category id and its value becomes the name.
            categoryList = model.categories.map {
                Category().apply {
                    id = it.key
                    name = it.value
                }
            }.toMutableList()
            priorityList = model.priorities.map {
                Priority().apply {
                    // The priority date pattern has no milliseconds and no trailing 'Z', unlike
                    // the feedback pattern, so the two formats are not interchangeable.
                    scheduledDate = it.scheduledDate.stringToDate("yyyy-MM-dd'T'HH:mm:ss")
                    eta = it.eta
                    name = it.name
                    id = it.id
                    isSelectable = it.isSelectable
                }
            }.toMutableList()
            // Only the id and the alphabetical code are carried over, with an empty Currency when
            // the source has none.
            currency = model.currency?.let {
                Currency().apply {
                    id = it.id
                    alphabeticalCode = it.alphabeticalCode
                }
            } ?: Currency()
            // Only maximumNteAmount is copied from the user settings.
            userSettings = model.userSettings?.let {
                UserSettings().apply {
                    maximumNteAmount = it.maximumNteAmount
                }
            } ?: UserSettings()
        }
    }
}
