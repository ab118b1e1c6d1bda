/*
 * Builds SiteAuditStatisticItemDetailsViewModel for the Android ViewModel machinery. Through
 * Dagger assisted injection, the nested Factory takes the statistic item and check item id for
 * each screen, while the other ten services come from the dependency graph. create then hands all
 * twelve values to the view model constructor.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SiteAuditStatisticItemDetailsViewModelFactory
@AssistedInject constructor(
    @param:Assisted val statisticItemUi: StatisticItemUi,
    @param:Assisted val checkItemId: String,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val attachmentCache: AttachmentCache,
    private val siteAuditInteractor: ScmSiteAudit,
    private val scmUserAccess: ScmUserAccess,
    private val workOrderRepository: IWorkOrderRepository,
    private val attachmentMapper: AttachmentUiMapper,
    private val statisticItemsUiMapper: StatisticItemsUiMapper,
    private val ratingValueModeMapper: RatingValueModeMapper
) : ViewModelProvider.Factory {

    // Dagger generates this interface's implementation. Callers get it by injection and pass the
    // two per-screen values, which are matched to the constructor's @Assisted parameters by their
    // types.
    @AssistedFactory
    interface Factory {
        fun create(
            statisticItemUi: StatisticItemUi,
            checkItemId: String
        ): SiteAuditStatisticItemDetailsViewModelFactory
    }

    // modelClass is never read, and the cast to T is unchecked, so callers must request
    // SiteAuditStatisticItemDetailsViewModel. The arguments follow the view model's own parameter
    // order, which differs from this constructor's: exceptionsEmitter comes after resourceProvider
    // and attachmentCache.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SiteAuditStatisticItemDetailsViewModel(
            statisticItemUi,
            checkItemId,
            resourceProvider,
            attachmentCache,
            exceptionsEmitter,
            dispatcherProvider,
            siteAuditInteractor,
            scmUserAccess,
            workOrderRepository,
            attachmentMapper,
            statisticItemsUiMapper,
            ratingValueModeMapper
        ) as T
    }
}
