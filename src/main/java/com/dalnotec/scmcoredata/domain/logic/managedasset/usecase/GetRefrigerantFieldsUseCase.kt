/*
 * Works out which refrigerant attributes apply to an asset from the title of its refrigerant usage
 * type. The title is resolved to a RefrigerantUsageType, that type is mapped to a list of field
 * titles, and each of the four attribute groups in RefrigerantFields is filtered by that same
 * list. The class keeps no state, so the result depends only on the title passed in.
 */
package com.dalnotec.scmcoredata.domain.logic.managedasset.usecase

import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.InitialChargeInfoFields.*
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.RefrigerantFields
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.RefrigerantPropertiesFields.*
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.RefrigerantRackConnection.*
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.RefrigerantStandardTypes.*
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.RefrigerantUsageType
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.RefrigerantUsageType.*
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.filterAttributesByTitles
import com.dalnotec.scmcoredata.domain.logic.managedasset.assetattributesmodels.getRefrigerantUsageTypeByTitle
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.AssetTypeRefrigerantAttributes
import com.dalnotec.toolskit.usecase.UseCase
import javax.inject.Inject

class GetRefrigerantFieldsUseCase @Inject constructor() :
    UseCase<String, AssetTypeRefrigerantAttributes> {

    override suspend fun execute(params: String): AssetTypeRefrigerantAttributes {
        return getFields(params)
    }

    /**
     * One title list is shared by all four groups, so a title from any group's enum is matched
     * against every group. Each group therefore keeps only the entries the list names.
     */
    private fun getFields(usageTypeTitle: String): AssetTypeRefrigerantAttributes {
        val usageType = getRefrigerantUsageTypeByTitle(usageTypeTitle)
        val titlesOfFields = getTitlesOfFieldsByUsageType(usageType)
        return AssetTypeRefrigerantAttributes(
            standardAttributes = RefrigerantFields.standard.filterAttributesByTitles(titlesOfFields),
            rackConnectionAttributes = RefrigerantFields.rackConnection.filterAttributesByTitles(titlesOfFields),
            refrigerantPropertiesAttributes = RefrigerantFields.refrigerantProperties.filterAttributesByTitles(titlesOfFields),
            initialChargeInfoAttributes = RefrigerantFields.initialChargeInfo.filterAttributesByTitles(titlesOfFields),
        )
    }

    /**
     * The when has no else branch, so it must cover every RefrigerantUsageType value; adding a
     * usage type stops this from compiling until it gets a branch here.
     */
    private fun getTitlesOfFieldsByUsageType(usageType: RefrigerantUsageType): List<String> {
        return when (usageType) {
            // A rack gets the fullest list: the self-contained and conventional list plus RACK_ID
            // and RACK_TYPE.
            RACK -> {
                listOf(
                    HAS_LEAK_DETECTOR.title,
                    IS_TRACKED_BY_CARB.title,
                    RACK_ID.title,
                    RACK_TYPE.title,
                    REFRIGERANT_TYPE.title,
                    OPERATION_STATUS.title,
                    SYSTEM_LOCATION.title,
                    CARB_ID.title,
                    TOTAL_CHARGE_LSB.title,
                    TOTAL_CHARGE_OZ.title,
                    VENDOR.title,
                    EFFECTIVE_DATE.title,
                    INITIAL_CHARGE.title,
                    DESCRIPTION.title
                )
            }
            // Only RACK_CONNECTION is requested here, so no title from the other three groups
            // appears in the list for this usage type.
            CONNECTED_TO_RACK -> {
                listOf(RACK_CONNECTION.title)
            }
            // Self-contained and conventional assets share one list, which is the rack list
            // without RACK_ID and RACK_TYPE.
            SELF_CONTAINED_ASSET,
            CONVENTIONAL -> {
                listOf(
                    HAS_LEAK_DETECTOR.title,
                    IS_TRACKED_BY_CARB.title,
                    REFRIGERANT_TYPE.title,
                    OPERATION_STATUS.title,
                    SYSTEM_LOCATION.title,
                    CARB_ID.title,
                    TOTAL_CHARGE_LSB.title,
                    TOTAL_CHARGE_OZ.title,
                    VENDOR.title,
                    EFFECTIVE_DATE.title,
                    INITIAL_CHARGE.title,
                    DESCRIPTION.title
                )
            }
            // An unknown usage type yields an empty title list, so every group is filtered against
            // no titles at all.
            UNKNOWN -> listOf()
        }
    }
}
