/*
 * Builds the option list for a managed-asset text picker. The config's request code picks an item
 * type, and each type draws its options from the config's own items, from one of three
 * repositories, or from both. Most branches then pass the list through applyPreSelectedValue,
 * which marks the entry whose name equals config.preSelected. Some branches return the config's
 * items without that marking. The refrigeration branches, ASSET_TYPE and the two reason branches
 * always query a repository and ignore config.items.
 */
package com.dalnotec.scmcoredata.domain.logic.select

import com.dalnotec.scmcoredata.api.features.select.TextSelectItemsInteractor
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.ManagedAssetTextSelectConfig
import com.dalnotec.scmcoredata.domain.logic.select.model.ManagedAssetSelectItemTypes
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectAssetTypeItem
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scmcoredata.domain.logic.select.model.findSelectItemType
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.ManagedAssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import javax.inject.Inject

class ManageAssetTextSelectItemsInteractorImpl @Inject constructor(
	private val assetsRepository: AssetsRepository,
	private val managedAssetsRepository: ManagedAssetsRepository,
	private val refrigerationRepository: RefrigerationRepository,
	private val scmUserAccess: ScmUserAccess,
) : TextSelectItemsInteractor<ManagedAssetTextSelectConfig> {

	override suspend fun getItems(config: ManagedAssetTextSelectConfig): List<TextSelect> {
		// This when has no else, so it compiles only while it covers every
		// ManagedAssetSelectItemTypes value; a new value needs its own branch here.
		return when (findSelectItemType(config.requestCode)) {
			ManagedAssetSelectItemTypes.ASSET_TYPE -> {
				managedAssetsRepository.getAvailableAssetTypes(
					config.workOrderId,
					config.tradeId
				).applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.BRAND -> {
				// Items the caller supplied take priority; the repository is queried only when
				// that list is empty.
				if (config.items.isEmpty()) {
					// The feature flag decides between brands filtered by config.assetTypeId and
					// the full brand list; the preselection is applied to whichever list comes
					// back.
					if (scmUserAccess.isFeatureEnabled(FeatureParams.ASSET_STANDARD_TYPES_BRANDS)) {
						managedAssetsRepository.getBrandsByAssetType(config.assetTypeId)
					} else {
						managedAssetsRepository.getBrands()
					}.applyPreSelectedValue(config.preSelected)
				} else {
					config.items.applyPreSelectedValue(config.preSelected)
				}
			}
			ManagedAssetSelectItemTypes.WORK_ORDER_AREA -> {
				if (config.items.isEmpty()) {
					managedAssetsRepository.getWorkOrderAreas(config.workOrderId)
						.applyPreSelectedValue(config.preSelected)
				} else {
					config.items.applyPreSelectedValue(config.preSelected)
				}
			}
			ManagedAssetSelectItemTypes.WARRANTY_CATEGORY -> {
				if (config.items.isEmpty()) {
					managedAssetsRepository.getCategories()
						.applyPreSelectedValue(config.preSelected)
				} else {
					// Unlike BRAND and WORK_ORDER_AREA, supplied items are returned as they are,
					// without marking config.preSelected; the priority, provider and vendor
					// branches do the same.
					config.items
				}
			}
			ManagedAssetSelectItemTypes.WARRANTY_PRIORITY -> {
				if (config.items.isEmpty()) {
					managedAssetsRepository.getPriorities()
						.applyPreSelectedValue(config.preSelected)
				} else {
					config.items
				}
			}
			ManagedAssetSelectItemTypes.WARRANTY_PROVIDER -> {
				if (config.items.isEmpty()) {
					managedAssetsRepository.getProviders(
						config.tradeName
					).applyPreSelectedValue(config.preSelected)
				} else {
					config.items
				}
			}
			// CONDITION never touches a repository and never marks a preselection, so an empty
			// config.items gives an empty list.
			ManagedAssetSelectItemTypes.CONDITION -> config.items
			ManagedAssetSelectItemTypes.REFRIGERANT_USAGE_TYPE -> {
				refrigerationRepository.getRefrigerantUseTypes(config.assetTypeId)
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.RACK_TYPE -> {
				refrigerationRepository.getRefrigerationRackTypes()
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.REFRIGERANT_TYPE -> {
				refrigerationRepository.getRefrigerantTypes(config.subscriberId)
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.OPERATION_STATUS -> {
				refrigerationRepository.getOperationalStatuses()
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.SYSTEM_LOCATION -> {
				refrigerationRepository.getSystemLocations()
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.REFRIGERANT_DESCRIPTION -> {
				refrigerationRepository.getChargeDescriptions()
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.RACK_CONNECTION -> {
				refrigerationRepository.getAllRackConnections(
					config.subscriberId,
					config.storeId
				).applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.VENDOR -> {
				if (config.items.isEmpty()) {
					managedAssetsRepository.getVendors(
						config.storeId,
						config.tradeName
					).applyPreSelectedValue(config.preSelected)
				} else {
					config.items
				}
			}
			// This branch reads customElements rather than items.
			ManagedAssetSelectItemTypes.ASSET_CUSTOM_CHOICE -> config.customElements
			ManagedAssetSelectItemTypes.UNABLE_TO_SCAN_REASONS -> {
				assetsRepository.getUnableToScanReasons(
					if (config.shouldUseSubscriberId) {
						config.subscriberId
					} else {
						null
					}
				).applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.UNABLE_TO_VALIDATE_REASONS -> {
				assetsRepository.getUnableToValidateReasons()
					.applyPreSelectedValue(config.preSelected)
			}
			ManagedAssetSelectItemTypes.LOCATION_ASSET_TYPE -> {
				// Joins the supplied items, unchanged, with all available asset types, and marks
				// only the repository part; duplicates are kept. Example: items [A], repository
				// [B, C], preSelected "C" gives [A, B, C selected].
				listOf(
					config.items,
					managedAssetsRepository.getAvailableAssetTypes()
						.applyPreSelectedValue(config.preSelected)
				).flatten()
			}
			ManagedAssetSelectItemTypes.LOCATION_WORK_ORDER_AREA -> {
				if (config.items.isEmpty()) {
					managedAssetsRepository.getWorkOrderAreasForSubscriber(
						config.subscriberId
					).applyPreSelectedValue(config.preSelected)
				} else {
					config.items.applyPreSelectedValue(config.preSelected)
				}
			}
		}
	}

	/**
	 * Returns the receiver itself when preSelected is empty. Otherwise it maps every item whose
	 * name exactly equals preSelected to a copy with isSelected set to true, so several equal
	 * names are all marked. Other items keep whatever isSelected they already had, because nothing
	 * is cleared. Example: names [X, Y, X] with "X" gives X and the second X selected.
	 */
	private fun List<TextSelect>.applyPreSelectedValue(
		preSelected: String
	): List<TextSelect> {
		return if (preSelected.isNotEmpty()) {
			map { item ->
				if (item.name == preSelected) {
					// Each subtype needs its own copy call, and this when compiles without else
					// only because these two branches cover every kind of TextSelect.
					when (item) {
						is TextSelectItem -> {
							item.copy(isSelected = true)
						}
						is TextSelectAssetTypeItem -> {
							item.copy(isSelected = true)
						}
					}
				} else {
					item
				}
			}
		} else {
			this
		}
	}
}
