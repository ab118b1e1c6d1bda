/*
 * Suspend block that preselects the issue area matching a scanned asset and then starts loading
 * problem types. It picks an area name from the asset and compares it, ignoring case, against the
 * areas already in state. A match is stored as filteredArea.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.asset.Asset
import kotlinx.coroutines.CoroutineScope

import java.util.Locale

internal class IssueSelectorScanViewModelFillIssueAreaClosure(
    private val asset: Asset,
    private val viewModel: IssueSelectorScanViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Prefer the work order area, fall back to the asset's own area
        val areaValue = asset.workOrderArea ?: ""
        // Example: a workOrderArea of null or "  " falls back to asset.area, while "North" is used
        // as is.
        val areaString = if (areaValue.isBlank()) asset.area else areaValue
        // Only areas already loaded into state can match; with an empty list or no match,
        // filteredArea keeps its previous value.
        val issueArea = viewModel.stateValue.issueAreas.find {
            it.name.uppercase(Locale.getDefault()) == areaString.uppercase(Locale.getDefault())
        }
        issueArea?.let { area -> viewModel.reduce { it.copy(filteredArea = area) } }
        // Runs whether or not an area matched, so problem types are loaded even when no area is
        // preselected.
        viewModel.loadProblemType()
    }
}
