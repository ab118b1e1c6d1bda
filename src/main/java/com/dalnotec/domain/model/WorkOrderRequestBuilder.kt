/*
 * Builds a CreateWoRequest for a new work order through chained calls that each return the
 * builder. All add methods fill one lazily created request, which build returns unless another
 * request is passed in. The asset from addAsset drives warranty checks in addCategory,
 * addPriority, addProvider, addNte and build: while its warranty expiration date is in the future,
 * the warranty's values win over the issue choice's. So addAsset must run before those calls,
 * addProvider before build, and addCallerName before addCallerNumber. The selection methods hand
 * the shared request to WorkOrderRequestSelectionFieldProvider.
 */
package com.dalnotec.domain.model

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.ContractData
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.issue.AssetIssue
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.IssueChoice
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.toolskit.extensions.orZero

import java.util.Date

import javax.inject.Inject

class WorkOrderRequestBuilder @Inject constructor(
	private val createWoRequestGenerateFullSelection: WorkOrderRequestSelectionFieldProvider,
	private val resourceProvider: ResourceProvider) {

	/**
	 * Set only by addAsset; when null, every warranty branch is skipped and issue-choice values
	 * apply.
	 */
	private var currentAsset: Asset? = null
	/**
	 * Kept between calls: a later addProvider call does not replace a non-null value unless the
	 * warranty branch reassigns it or the doNotDispatch check at the second step rejects it.
	 */
	private var provider: Provider? = null
	var workOrderDescription: String? = null
		private set

	/**
	 * One request instance shared by all add and generate methods, so their writes accumulate on
	 * the same object.
	 */
	private val woRequest: CreateWoRequest by lazy { CreateWoRequest() }

	fun addWorkOrderDescription(description: String?): WorkOrderRequestBuilder {
		workOrderDescription = description
		return this
	}

	/**
	 * Picks the category in three steps: the active warranty's category, then the issue choice's
	 * category, both matched by name ignoring case, and finally a new Category named
	 * recallCategory or empty. The new one is inserted at index 0 of the caller's categoryList.
	 * For example, a warranty category "HVAC" matches a list entry "hvac".
	 */
	fun addCategory(
		serviceRequestInfo: ServiceRequestInfo,
		recallCategory: String? = null
	): WorkOrderRequestBuilder {
		var woCategory: Category? = null
		if (currentAsset?.warranty?.expirationDate != null && (currentAsset?.warranty?.expirationDate)?.after(
				Date()) == true
		) {
			for (category in serviceRequestInfo.categoryList) {
				if (category.name.equals(currentAsset?.warranty?.category, true)) {
					woCategory = category
					break
				}
			}
		}
		if (woCategory == null) {
			for (category in serviceRequestInfo.categoryList) {
				if (category.name.equals(serviceRequestInfo.issueChoice.category, true)) {
					woCategory = category
					break
				}
			}
		}
		if (woCategory == null) {
			woCategory = Category().apply {
				name = recallCategory ?: ""
			}
			serviceRequestInfo.categoryList.add(0, woCategory)
		}

		woRequest.category = woCategory

		return this
	}

	/**
	 * Uses the same three-step match as addCategory for the priority and can likewise insert a new
	 * Priority at index 0 of priorityList.
	 */
	fun addPriority(
		serviceRequestInfo: ServiceRequestInfo,
		recallPriority: String? = null
	): WorkOrderRequestBuilder {
		var priority: Priority?
		var priorityStartTime: Date?

		priority =
			if (currentAsset?.warranty?.expirationDate != null && (currentAsset?.warranty?.expirationDate)?.after(
					Date()) == true
			) {
				serviceRequestInfo.priorityList.find {
					it.name.equals(currentAsset?.warranty?.priority, true)
				}
			} else {
				null
			}
		if (priority == null) {
			for (iPriority in serviceRequestInfo.priorityList) {
				if (iPriority.name.equals(serviceRequestInfo.issueChoice.priority, true)) {
					priority = iPriority
					break
				}
			}
		}

		// A fallback priority leaves the request's scheduledDate as it was.
		if (priority == null) {
			priority = Priority().apply {
				name = recallPriority ?: ""
			}
			serviceRequestInfo.priorityList.add(0, priority)
		} else {
			// With a non-zero etaOffset, the start is the priority's own scheduledDate or the
			// result of applyEta on the current time. With an offset of 0 the start is null, so
			// the scheduled date becomes callDate.
			priorityStartTime = if (priority.etaOffset != 0) {
				priority.run {
					scheduledDate ?: applyEta(Date().time)
				}
			} else {
				null
			}
			priority.run {
				// Clamps the start so it never falls before callDate. A null start also becomes
				// callDate.
				priorityStartTime = if (priorityStartTime == null || priorityStartTime?.before(woRequest.callDate) == true) {
					woRequest.callDate
				} else {
					priorityStartTime
				}
			}
			woRequest.scheduledDate = priorityStartTime
		}
		woRequest.priority = priority

		return this
	}

	/**
	 * Tries the provider in this order: the active warranty's provider by id, then the default
	 * provider, then the provider whose rank equals the issue choice's providerRank when that rank
	 * is above 0, then the first usable list entry, and finally an empty Provider. When
	 * doNotDispatch is true, providers flagged doNotDispatch are skipped at each list step.
	 */
	fun addProvider(
		serviceRequestInfo: ServiceRequestInfo,
		doNotDispatch: Boolean = false
	): WorkOrderRequestBuilder {
		if (currentAsset?.warranty?.expirationDate != null) {
			val currentDate = Date()
			if (currentDate.before(currentAsset?.warranty?.expirationDate)) {
				val defaultProviderId = currentAsset?.warranty?.providerId
				provider = defaultProviderId?.let { code ->
					serviceRequestInfo.realProviderList.find { it.id == code }
				}
			}
		}

		if (provider == null || (doNotDispatch && provider?.doNotDispatch == true)) {
			val rank = serviceRequestInfo.issueChoice.providerRank
			provider = serviceRequestInfo.realProviderList.find {
				if (doNotDispatch) it.isDefault && !it.doNotDispatch else it.isDefault
			}
			if (provider == null && rank > 0) {
				provider = serviceRequestInfo.realProviderList.find {
					if (doNotDispatch) {
						rank == it.rank && !it.doNotDispatch
					} else {
						rank == it.rank
					}
				}
			}
		}
		if (provider == null) {
			provider = serviceRequestInfo.realProviderList.find {
				!(doNotDispatch && it.doNotDispatch)
			}
		}

		if (provider == null) {
			provider = Provider()
		}

		// Replaces contractInfo with a fresh ContractData holding only the provider id, so
		// anything written to contractInfo earlier is lost. build writes tradeName and locationId
		// later.
		woRequest.contractInfo = ContractData().apply {
			providerId = provider!!.id
		}
		woRequest.provider = provider

		return this
	}

	/**
	 * A null recall leaves any earlier recallWorkOrder value in place.
	 */
	fun addRecallWO(recallWorkOrder: WorkOrder?): WorkOrderRequestBuilder {
		recallWorkOrder?.let {
			woRequest.recallWorkOrder = recallWorkOrder.id
		}

		return this
	}

	/**
	 * Seeds category and priority with only the warranty's names. addCategory and addPriority then
	 * replace them with list entries. A null asset clears currentAsset but leaves the earlier
	 * request fields untouched.
	 */
	fun addAsset(asset: Asset?): WorkOrderRequestBuilder {
		currentAsset = asset
		currentAsset?.let {
			woRequest.asset = currentAsset
			woRequest.category = Category().apply {
				name = it.warranty?.category ?: ""
			}
			woRequest.priority = Priority().apply {
				name = it.warranty?.priority ?: ""
			}
		}

		return this
	}

	fun addCategoriesPrioritiesProviders(serviceRequestInfo: ServiceRequestInfo): WorkOrderRequestBuilder {
		woRequest.categoryList = serviceRequestInfo.categoryList
		woRequest.priorityList = serviceRequestInfo.priorityList
		woRequest.providerList = serviceRequestInfo.realProviderList

		return this
	}

	fun addCallerName(callerName: String?): WorkOrderRequestBuilder {
		woRequest.callerName = callerName

		return this
	}

	fun addCallerNumber(callerNumber: String?): WorkOrderRequestBuilder {
		woRequest.callerNumber = callerNumber
		// Appends the formatted caller number to the caller name, so this must run after
		// addCallerName; with a null name the formatted number alone is used.
		if(callerNumber != null && callerNumber.isNotEmpty()) {
			woRequest.callerName = (woRequest.callerName?.let { "$it " } ?: "") + resourceProvider.getString(R.string.caller_name, callerNumber)
		}

		return this
	}

	/**
	 * An active warranty's NTE takes precedence. Otherwise the override is used, falling back to
	 * the issue choice's NTE; for example, a null override with an issue NTE of 250 gives 250.
	 */
	fun addNte(currentIssueOverrideNte: Float?, issueChoice: IssueChoice): WorkOrderRequestBuilder {
		val nte =
			if (currentAsset?.warranty?.expirationDate != null && Date().before(currentAsset?.warranty?.expirationDate)) {
				currentAsset?.warranty?.nte.orEmptyFloat()
			} else {
				currentIssueOverrideNte ?: issueChoice.nte
			}
		woRequest.nte = nte

		return this
	}

	/**
	 * Used only by build, as the trade name when the issue choice's trade is empty.
	 */
	private var trade : String? = null

	fun addTrade (trade: String?): WorkOrderRequestBuilder {
		this.trade = trade
		return this
	}

	/**
	 * Copies the edit permissions, currency, NTE limit, description and attachments into the
	 * request, then applies the recall rules last so they override values set by earlier calls.
	 */
	fun build(
		woRequest : CreateWoRequest = this.woRequest,
		serviceRequestInfo: ServiceRequestInfo,
		recallWorkOrder: WorkOrder?,
		attachments: List<Attachment>,
		issueList: IssueList
	) : CreateWoRequest {

		woRequest.run {
			canEditProvider = serviceRequestInfo.setupRequestConfirm.isChangeableProvider
			canEditCategory = serviceRequestInfo.setupRequestConfirm.isChangeableCategory
			canEditPriority = serviceRequestInfo.setupRequestConfirm.isChangeablePriority
			canEditScheduleDate = serviceRequestInfo.setupRequestConfirm.isChangeableScheduledDate
			canEditNte = serviceRequestInfo.setupRequestConfirm.isChangeableNte

			attachmentCount = attachments.size

			maxNte = serviceRequestInfo.userSettings.maximumNteAmount
			currencyId = serviceRequestInfo.currency.id
			currencyCode = serviceRequestInfo.currency.alphabeticalCode
			issueList.issueProblemCode?.let {
				problemCode = it.name
			}
			description = workOrderDescription ?: ""
			this.attachments = attachments
			// The issue choice's trade wins; if it is empty, the trade passed to addTrade is used,
			// or an empty string.
			contractInfo.tradeName = serviceRequestInfo.issueChoice.trade.ifEmpty { trade?: "" }
			issueList.locationId?.let {
				contractInfo.locationId = it
			}

			// The issue request is attached only when area, problem type and asset type are all
			// set.
			if (issueList.issueArea != null
				&& issueList.issueProblemType != null
				&& issueList.issueAssetType != null
			) {
				issueRequestInfo = IssueRequest(issueList)
			}

			//Set NTE to zero for recalls
			if (recallWorkOrder != null
				&& serviceRequestInfo.setupRequest.isNteToZeroForRecalls
			) {
				this.nte = 0F
			} else {
				// When no recall zeroing applies, a non-zero NTE from an active warranty
				// overwrites the value set by addNte.
				if (currentAsset?.warranty?.expirationDate != null && currentAsset?.warranty?.expirationDate!!.after(
						Date())
				) {
					val warrantyNte = currentAsset?.warranty?.nte ?: 0F
					if (warrantyNte != 0F) {
						this.nte = warrantyNte
					}
				}
			}

			//Set Original Vendor for recalls
			if (recallWorkOrder != null
				&& serviceRequestInfo.setupRequest.isOriginalVendorForRecalls
			) {
				// Replaces the provider chosen in addProvider with the recalled order's provider
				// and keeps contractInfo's providerId in step with it.
				this.provider = recallWorkOrder.provider
				this.contractInfo.providerId = this.provider?.id.orZero()
			}
		}

		return woRequest
	}

	/**
	 * Passes the shared request and the builder itself to the selection field provider.
	 */
	fun generateFullSelection(
		recallWorkOrder: WorkOrder?,
		troubleshootingFields: List<TroubleshootingField>?,
		interactiveTroubleshootingDescription: String?,
		globalFields: List<TroubleshootingField>?,
		globalFieldsDescription: String?,
		explicitSelection: String?,
		issueList: IssueList
	): WorkOrderRequestBuilder {

		createWoRequestGenerateFullSelection.generateFullSelection(
			woRequest,
			this,
			issueList,
			recallWorkOrder,
			troubleshootingFields,
			interactiveTroubleshootingDescription,
			globalFields,
			globalFieldsDescription,
			explicitSelection
		)

		return this
	}

	/**
	 * Defaults to the shared request and the stored description, or an empty string when none was
	 * set.
	 */
	fun generateFullSelectionForAssetFirst(
		woRequest: CreateWoRequest = this.woRequest,
		description: String = workOrderDescription.orEmpty(),
		asset: Asset,
		assetIssue: AssetIssue,
		problemCode: String
	): WorkOrderRequestBuilder {

		createWoRequestGenerateFullSelection.generateFullSelectionForAssetFirst(
			woRequest, description, asset, assetIssue, problemCode
		)

		return this
	}
}
