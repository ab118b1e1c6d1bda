/*
 * Drives the details screen for one site audit statistic item. It keeps a ViewState through the
 * delegated ViewStateDelegateImpl and sends one-shot Events for the view to act on. Construction
 * runs initData, which starts two independent coroutines: one reduces a rating text and two
 * background-computed values into the state, and the other builds the list of comment, work-order
 * and quantity values. Click handlers later read that list to open an image viewer, a video viewer
 * or a work order's details. showLoader and hideLoader bracket each load, and both go through
 * reduce.
 */
package com.dalnotec.features.siteaudit.statisticitemdetails

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnotec.archkit.observers.FlowObserverEmitter
import com.dalnotec.archkit.viewmodel.ViewStateDelegate
import com.dalnotec.archkit.viewmodel.ViewStateDelegateImpl
import com.dalnotec.core.cache.lrucache.AttachmentCache
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUi
import com.dalnotec.features.siteaudit.statisticitems.model.AttachmentUiMapper
import com.dalnotec.features.siteaudit.statisticitems.model.RatingValueModeMapper
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemValueUi
import com.dalnotec.features.siteaudit.statisticitems.model.StatisticItemsUiMapper
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.extensions.isVideo
import com.dalnotec.platformtoolskit.providers.DispatcherProvider
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.workorder.workorder_details.newdetails.model.WorkOrderDetailsParams
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemComment
import com.dalnotec.scmsdk.api.features.siteaudit.model.statisticitem.StatisticItemWorkOrder
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderAttachmentInfo
import com.dalnotec.scmsdk.api.features.user.ScmUserAccess
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.repository.IWorkOrderRepository
import com.dalnotec.toolskit.extensions.safeLaunch
import com.dalnotec.toolskit.extensions.date.dateToString
import java.io.ByteArrayInputStream
import java.util.Date
import kotlinx.coroutines.withContext

/**
 * The passed statisticItemUi seeds the initial state with isExpanded forced to false, and its id
 * selects which values loadStatisticItems fetches.
 */
class SiteAuditStatisticItemDetailsViewModel(
    private val statisticItemUi: StatisticItemUi,
    internal val checkItemId: String,
    private val resourceProvider: ResourceProvider,
    private val attachmentCache: AttachmentCache,
    private val exceptionsEmitter: FlowObserverEmitter<Throwable>,
    private val dispatcherProvider: DispatcherProvider,
    internal val siteAuditInteractor: ScmSiteAudit,
    internal val scmUserAccess: ScmUserAccess,
    private val workOrderRepository: IWorkOrderRepository,
    private val attachmentMapper: AttachmentUiMapper,
    private val statisticItemsUiMapper: StatisticItemsUiMapper,
    internal val ratingValueModeMapper: RatingValueModeMapper
) : ViewModel(),
    ViewStateDelegate<SiteAuditStatisticItemDetailsViewModel.ViewState, SiteAuditStatisticItemDetailsViewModel.Event> by ViewStateDelegateImpl(
        initialState = ViewState(statisticItem = statisticItemUi.copy(isExpanded = false))
    ) {

    /**
     * Runs at construction, so loading starts as soon as the view model exists, before any view
     * observes the state.
     */
    init {
        initData()
    }

    /**
     * One-shot commands sent through sendEvent. The image event carries the tapped attachment
     * together with the whole list, so the viewer can open at that entry and still page through
     * the rest.
     */
    interface Event {
        data class ShowImageAttachmentViewerScreen(
            val currentAttachment: Attachment,
            val attachmentList: List<Attachment>
        ) : Event

        data class ShowVideoAttachmentViewerScreen(val uri: Uri) : Event
        data class OpenWorkOrderDetailsScreen(val params: WorkOrderDetailsParams) : Event
        data class ShowErrorDialog(val message: String) : Event
    }

    /**
     * Screen state. itemValues defaults to an empty list, and isLoading is switched only by
     * showLoader and hideLoader.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val statisticItem: StatisticItemUi,
        val itemValues: List<StatisticItemValueUi> = listOf(),
        val isDateFormatMobileEnabled: Boolean = false
    )

    private fun initData() {
        viewModelScope.safeLaunch(SiteAuditStatisticItemDetailsViewModelInitDataClosure(exceptionsEmitter)) {
            // The rating text comes from the system, score and range of the item currently in the
            // state, which on the first run is the constructor item with isExpanded set to false.
            val rateText = statisticItemsUiMapper.getRatingValue(
                stateValue.statisticItem.system,
                stateValue.statisticItem.score,
                stateValue.statisticItem.range
            )
            // The two background calls run one after the other, not side by side. All three
            // results then go to a single reduce, so observers see one state change instead of
            // three.
            val checkItem = withContext(
                dispatcherProvider.background(),
                SiteAuditStatisticItemDetailsViewModelInitDataCheckItemClosure2x1(this@SiteAuditStatisticItemDetailsViewModel)
            )
            val isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                SiteAuditStatisticItemDetailsViewModelInitDataIsDateFormatMobileEnabledClosure2x1(this@SiteAuditStatisticItemDetailsViewModel)
            )
            this@SiteAuditStatisticItemDetailsViewModel.reduce(
                SiteAuditStatisticItemDetailsViewModelInitDataClosure2x1(
                    this@SiteAuditStatisticItemDetailsViewModel,
                    rateText,
                    checkItem,
                    isDateFormatMobileEnabled
                )
            )
        }
        /**
         * This starts in parallel with the coroutine above and does not wait for it. The mapping
         * below reads isDateFormatMobileEnabled itself instead of taking it from the state.
         */
        loadStatisticItems(statisticItemUi.id)
    }

    private fun loadStatisticItems(statisticItemId: Int) {
        // The loader is shown before launching. invokeOnCompletion hides it when the job ends,
        // whether it finished, failed or was cancelled.
        showLoader()
        viewModelScope.safeLaunch(
            SiteAuditStatisticItemDetailsViewModelLoadStatisticItemsClosure(exceptionsEmitter)
        ) {
            val components = withContext(
                dispatcherProvider.background(),
                SiteAuditStatisticItemDetailsViewModelLoadStatisticItemsStatisticItemClosure2x1(
                    this@SiteAuditStatisticItemDetailsViewModel,
                    statisticItemId
                )
            )
            // Comments are resolved before work orders. Inside each helper, one background call is
            // made per element, in sequence.
            val commentAttachments = getCommentAttachmentsWithUrls(components.comments)
            val workOrderAttachments = getWorkOrdersAttachments(components.workOrders)
            val isDateFormatMobileEnabled = withContext(
                dispatcherProvider.background(),
                SiteAuditStatisticItemDetailsViewModelInitDataIsDateFormatMobileEnabledClosure2x1(this@SiteAuditStatisticItemDetailsViewModel)
            )

            val commentAttachmentsUi = commentAttachments.map { comment ->
                statisticItemsUiMapper.mapCommentAttachment(
                    model = comment,
                    isDateFormatMobileEnabled = isDateFormatMobileEnabled
                )
            }

            val workOrdersAttachmentsUi = workOrderAttachments.map { orderAttachments ->
                statisticItemsUiMapper.mapWorkOrderAttachment(
                    model = orderAttachments.first,
                    attachments = orderAttachments.second,
                    isDateFormatMobileEnabled = isDateFormatMobileEnabled
                )
            }

            // The list keeps a fixed order: comment values first, then work-order values, then at
            // most one quantity entry at the end.
            val items: ArrayList<StatisticItemValueUi> = arrayListOf()
            items.addAll(commentAttachmentsUi)
            items.addAll(workOrdersAttachmentsUi)

            val quantity = components.quantity
            // A quantity is shown only when it exists, has a non-blank currency and a non-zero
            // value. For example, value 0 is skipped, while value 3 with a non-blank currency is
            // appended.
            if (quantity != null && quantity.currency.isNotBlank() && quantity.value != 0) {
                items.add(StatisticItemValueUi.StatisticItemQuantityUi(quantity.currency, quantity.value))
            }

            // This copies whatever statisticItem the state holds when the line runs, so fields
            // already reduced by initData by then are kept and only itemValues is replaced.
            val statisticItem = stateValue.statisticItem.copy(itemValues = items)
            reduce(SiteAuditStatisticItemDetailsViewModelLoadStatisticItemsClosure2x4(statisticItem))
        }.invokeOnCompletion { hideLoader() }
    }

    /**
     * Returns the comments in their original order, each with every attachment's url filled in
     * from that comment's own background lookup.
     */
    private suspend fun getCommentAttachmentsWithUrls(
        comments: List<StatisticItemComment>
    ): List<StatisticItemComment> = comments.map { comment ->
        val attachmentUrls = withContext(
            dispatcherProvider.background(),
            SiteAuditStatisticItemDetailsViewModelGetCommentAttachmentsWithUrlsAttachmentUrlsClosure2x1(this, comment)
        )
        // Every attachment id must have an entry with the same serverId in attachmentUrls, because
        // first throws NoSuchElementException when no entry matches, and that ends the launched
        // coroutine.
        val attachments = comment.attachments.map { attachment ->
            val attachmentWithUrl =
                attachmentUrls.first { information -> information.serverId == attachment.id }

            attachment.copy(
                url = attachmentWithUrl.url
            )
        }
        comment.copy(
            attachments = attachments
        )
    }

    /**
     * Pairs each work order with the attachment info list fetched for it on the background
     * dispatcher. The input order is kept, and mapWorkOrderAttachment later consumes these pairs.
     */
    private suspend fun getWorkOrdersAttachments(
        workOrders: List<StatisticItemWorkOrder>
    ): List<Pair<StatisticItemWorkOrder, List<WorkOrderAttachmentInfo>>> = workOrders.map { order ->
        val attachments = withContext(
            dispatcherProvider.background(),
            SiteAuditStatisticItemDetailsViewModelGetWorkOrdersAttachmentsAttachmentUrlsClosure2x1(this, order)
        )
        return@map Pair(order, attachments)
    }

    fun onWorkOrderClick(statisticItemValueUi: StatisticItemValueUi) {
        // Clicks on comment or quantity values are ignored. Only a work-order value shows the
        // loader and fetches the order by its id.
        if (statisticItemValueUi is StatisticItemValueUi.StatisticItemWorkOrderUi) {
            showLoader()
            viewModelScope.safeLaunch(SiteAuditStatisticItemDetailsViewModelOnWorkOrderClickClosure(exceptionsEmitter)) {
                val workOrder = workOrderRepository.getWorkOrderById(statisticItemValueUi.id)
                val workOrderDetailsParams = WorkOrderDetailsParams(
                    isModal = false,
                    workOrder = workOrder
                )
                sendEvent(Event.OpenWorkOrderDetailsScreen(workOrderDetailsParams))
            }.invokeOnCompletion { hideLoader() }
        }
    }

    /**
     * Videos are played from a local file, while anything else opens the image viewer. The loader
     * is shown inside the coroutine and hidden when the job completes.
     */
    fun onAttachmentItemClick(
        item: StatisticItemValueUi,
        attachmentUi: AttachmentUi
    ) {
        viewModelScope.safeLaunch(
            SiteAuditStatisticItemDetailsViewModelOnAttachmentItemClickClosure(exceptionsEmitter)
        ) {
            showLoader()
            if (attachmentUi.fileName.isVideo()) {
                // A cache hit avoids the download. A miss fetches the file data in the background
                // and stores it under the same fileName, so the next tap on that file finds it
                // cached.
                val cachedFile = attachmentCache.getCachedFile(attachmentUi.fileName)
                if (cachedFile != null) {
                    sendEvent(
                        Event.ShowVideoAttachmentViewerScreen(
                            Uri.parse(cachedFile.absolutePath ?: "")
                        )
                    )
                } else {
                    val result = withContext(
                        dispatcherProvider.background(),
                        SiteAuditStatisticItemDetailsViewModelOnAttachmentItemClickFileDataClosure2x1(
                            this@SiteAuditStatisticItemDetailsViewModel,
                            attachmentUi
                        )
                    )
                    // On success the bytes are written to the cache and the file is read back from
                    // it to build the uri. On failure an error dialog with a localized message is
                    // sent instead.
                    if (result.isSuccess) {
                        attachmentCache.put(attachmentUi.fileName, ByteArrayInputStream(result.getOrThrow().fileData))
                        val file = attachmentCache.getCachedFile(attachmentUi.fileName)
                        sendEvent(
                            Event.ShowVideoAttachmentViewerScreen(
                                Uri.parse(file?.absolutePath ?: "")
                            )
                        )
                    } else {
                        sendEvent(
                            Event.ShowErrorDialog(
                                resourceProvider.getString(R.string.Cannot_load_video)
                            )
                        )
                    }
                }
            } else {
                // The list passed to the viewer is taken from the clicked value with videos
                // filtered out, and both the tapped attachment and that list are mapped to domain
                // Attachments.
                val attachmentsUi = item.getAttachmentsFromStatisticItem()
                val attachment = attachmentMapper.map(attachmentUi)
                val attachments = attachmentsUi.map {
                    attachmentMapper.map(it)
                }
                sendEvent(Event.ShowImageAttachmentViewerScreen(attachment, attachments))
            }
        }.invokeOnCompletion { hideLoader() }
    }

    fun onShowMoreClick(item: StatisticItemValueUi) {
        // Opens the first non-video attachment of the value. When the value has none, such as a
        // quantity or a value holding only videos, nothing happens.
        val attachments = item.getAttachmentsFromStatisticItem()
        if (attachments.isNotEmpty()) {
            onAttachmentItemClick(item, attachments.first())
        }
    }

    /**
     * The when has a branch for each of the three value kinds and no else. Quantity values carry
     * no attachments, and every video file is filtered out of the result.
     */
    private fun StatisticItemValueUi.getAttachmentsFromStatisticItem(): List<AttachmentUi> =
        when (this) {
            is StatisticItemValueUi.StatisticItemCommentUi -> {
                commentAttachments
            }
            is StatisticItemValueUi.StatisticItemQuantityUi -> {
                listOf()
            }
            is StatisticItemValueUi.StatisticItemWorkOrderUi -> {
                workOrderAttachments
            }
        }.filterNot {
            it.fileName.isVideo()
        }

    /**
     * Both loader helpers change the state through reduce on viewModelScope, so they can be called
     * from completion handlers outside a coroutine.
     */
    private fun showLoader() {
        viewModelScope.reduce(SiteAuditStatisticItemDetailsViewModelShowLoaderClosure)
    }

    private fun hideLoader() {
        viewModelScope.reduce(SiteAuditStatisticItemDetailsViewModelHideLoaderClosure)
    }

    /**
     * Formats the current time with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. The T and Z are
     * quoted, so they appear as literal characters rather than being computed from the time.
     */
    internal fun getCurrentDate(): String {
        return Date().dateToString(
            pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
    }
}
