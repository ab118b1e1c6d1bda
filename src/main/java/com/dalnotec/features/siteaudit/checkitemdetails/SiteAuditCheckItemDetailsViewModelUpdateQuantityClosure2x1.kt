/*
 * Builds a state reducer that applies an updated quantity to the current statistic item. It sorts
 * the prepared values, stores the pair and replaces the site audit panels with a single panel
 * titled from the quantity.
 */
package com.dalnotec.features.siteaudit.checkitemdetails

import com.dalnotec.features.siteaudit.checkitemdetails.SiteAuditCheckItemDetailsViewModel.ViewState
import com.dalnotec.features.siteaudit.statisticitems.model.SiteAuditPanelUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditCheckItem

internal class SiteAuditCheckItemDetailsViewModelUpdateQuantityClosure2x1(
        private val model: SiteAuditCheckItemDetailsViewModel,
        private val quantity: AuditCheckItem.Quantity,
        private val pairQuantity: Pair<String, Int>,
        private val newItems: List<StatisticItemValueUi>
) : (ViewState) -> ViewState {

    override fun invoke(state: ViewState): ViewState {
        val newPanel = listOf(SiteAuditPanelUi(model.getQuantityTitle(quantity)))
        // quantityCount is 1 only when the pair's number is above zero: ("a", 0) gives 0 and ("a",
        // 3) gives 1. With no current item, the item stays null, but the panels are still
        // replaced.
        return state.copy(
                currentStatisticItemUi = model.stateValue.currentStatisticItemUi?.copy(
                        itemValues = model.sortCheckItemValues(newItems),
                        quantity = pairQuantity,
                        quantityCount = if (pairQuantity.second > 0) 1 else 0
                ),
                siteAuditPanels = newPanel
        )
    }

}
