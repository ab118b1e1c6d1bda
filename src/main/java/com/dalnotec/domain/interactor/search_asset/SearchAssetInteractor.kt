package com.dalnotec.domain.interactor.search_asset

import android.os.Handler
import android.os.Looper
import androidx.paging.Pager
import com.dalnotec.datasource.findassset.IAssetPagingRepository
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.validationrules.AllowAssetChangeForMobile
import com.dalnotec.scsdk.domain.models.validationrules.ScanMethod
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import javax.inject.Inject

/**
 * Asset search for the search screen: paged lookup plus the subscriber's validation rules, read
 * from the rules cache each time they are asked for.
 */
class SearchAssetInteractor @Inject constructor(
    private val assetPagingRepository: IAssetPagingRepository,
    private val validationRulesRepo: IAssetValidationRulesRepo
) {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingSearch: Runnable? = null

    /**
     * NONE and NOT_SELECTED mean no scanner is configured.
     */
    fun isScanMethod(): Boolean =
        validationRulesRepo.get().scanMethod !in listOf(ScanMethod.NONE, ScanMethod.NOT_SELECTED)

    fun isAllowAssetChange(): Boolean =
        validationRulesRepo.get().allowAssetChangeForMobile == AllowAssetChangeForMobile.YES

    fun getPagedAsset(
        isAdditionalTrades: Boolean,
        trades: List<Int>,
        locationIds: List<Int>,
        filter: String
    ): Pager<Int, Asset> = assetPagingRepository.findAsset(isAdditionalTrades, trades, locationIds, filter)

    /**
     * Typing restarts the wait: only the last change within SEARCH_DELAY_MS runs [onSearch].
     */
    fun onTextChanged(onSearch: () -> Unit) {
        pendingSearch?.let { handler.removeCallbacks(it) }
        pendingSearch = Runnable { onSearch() }.also { handler.postDelayed(it, SEARCH_DELAY_MS) }
    }

    companion object {
        private const val SEARCH_DELAY_MS = 500L
    }
}
